/*
 * Groups sample methods that take no arguments and exercise core Java operations: a HashMap, an
 * ArrayList, an int loop, string concatenation and try blocks. Every method ends by writing one
 * TextLookup.decode result to standard out, and all text values, keys and list items included,
 * come from that call. With no fields, the methods share no state and can run in any order.
 */
package com.brivoria.jsbridge.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionDemo {

    public void mapPutThreeAndGetFirst() {
        HashMap<String, Integer> values = new HashMap<>();
        // Each key comes from its own decode call. If two of them return equal strings, HashMap
        // keeps one entry and the later put overwrites its value, so the map holds one to three
        // entries.
        values.put(TextLookup.decode("", ""), 1182);
        values.put(TextLookup.decode("", ""), 10771);
        values.put(TextLookup.decode("", ""), 12202);
        // The lookup runs after all three puts, so it sees the final value for any repeated key. A
        // key absent from the map yields null, not an exception.
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber39AndValue() {
        System.out.println(39);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThreeAndPrintFirst() {
        int total = 0;
        // With bound 3 the loop adds 0, 1 and 2, so total reaches 3 and the next line prints 3.
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddThreeAndSizeFirst() {
        ArrayList<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        // Unlike the map above, the list keeps duplicates, so its size is 3 whatever strings
        // decode returns.
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutThreeAndGetSecond() {
        HashMap<String, Integer> values = new HashMap<>();
        values.put(TextLookup.decode("", ""), 8138);
        values.put(TextLookup.decode("", ""), 10517);
        values.put(TextLookup.decode("", ""), 6943);
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddThreeAndSizeSecond() {
        ArrayList<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatTwoStringsAndPrintFirst() {
        // combined is left followed by right, so the next line prints the pair twice: parts "ab"
        // and "cd" give "abcdabcd", and a null part appears as the text null.
        String left = TextLookup.decode("", ""); String right = TextLookup.decode("", ""); String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValuesCatchRuntimeFirst() {
        // Only RuntimeException and its subtypes are caught. If one is thrown, the rest of the
        // block is skipped and the print after the catch still runs, while an Error escapes the
        // method.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSevenOnlyAndValue() {
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber41AndValue() {
        System.out.println(41);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatTwoStringsAndPrintSecond() {
        String left = TextLookup.decode("", ""); String right = TextLookup.decode("", ""); String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThreeAndValue() {
        System.out.println(3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBooleanThenValue() {
        // println(long) writes only the digits, 6915, with no suffix, and the next line writes
        // false.
        System.out.println(6915L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopTwoAndPrint() {
        int total = 0;
        // Bound 2 gives 0 + 1, so 1 is printed.
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber15477AndValue() {
        System.out.println(15477);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValuesCatchExceptionFirst() {
        // catch Exception drops checked and unchecked exceptions alike, but an Error thrown here
        // still propagates past the final print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThreeAndPrintSecond() {
        int total = 0;
        // Same bound as the first three-step loop, so this also prints 3.
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValue() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueAgain() {
        System.out.println(TextLookup.decode("", ""));
    }
}
