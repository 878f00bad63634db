/*
 * Prints literal numbers, flags and decoded strings to System.out from independent public methods
 * with no shared state and no required call order. Some methods fill a three-entry ArrayList or
 * HashMap, some join two decoded strings, and one guards two prints with a try block. Every method
 * ends by printing a string from TextLookup.decode.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsoleSampler {

    public void printTwo() {
        System.out.println(2);
        System.out.println(TextLookup.decode("", ""));
    }

    public void guardedPrintRuntimeC() {
        // If decode or println throws a RuntimeException, the remaining statement in this block is
        // skipped and the print after the catch still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // silently caught
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void listFillReport() {
        List<String> list = new ArrayList<>();
        // The three strings are appended in call order, and duplicates are kept, so the size is
        // always three.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLargeInt() {
        // println(int) prints 11326 as plain digits.
        System.out.println(11326);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatAndPrintA() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        // The printed line holds the first and second string twice in a row, first, second, first,
        // second.
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsB() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapStoreLookup() {
        Map<String, Integer> map = new HashMap<>();
        // Equal decoded keys would collapse into one entry holding the last number put for that
        // key.
        map.put(TextLookup.decode("", ""), 2732);
        map.put(TextLookup.decode("", ""), 1174);
        map.put(TextLookup.decode("", ""), 10684);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDecodedF() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDecodedG() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatWithSelf() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // combined is first plus second, not first twice, so the line shows that pair two times.
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDecodedH() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDecodedI() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        // The long prints as 14428 with no suffix, and false follows on its own line.
        System.out.println(14428L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagged() {
        // Same output shape as printLongAndFlag, with 16761 as the number.
        System.out.println(16761L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDecodedL() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDecodedK() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNine() {
        // Prints 9 and then the decoded line.
        System.out.println(9);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapFillAndGetSmall() {
        Map<String, Integer> map = new HashMap<>();
        // The last put for an equal key replaces earlier values, so 8425 would win if all three
        // keys matched.
        map.put(TextLookup.decode("", ""), 560);
        map.put(TextLookup.decode("", ""), 15740);
        map.put(TextLookup.decode("", ""), 8425);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void listSizeReport() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
}
