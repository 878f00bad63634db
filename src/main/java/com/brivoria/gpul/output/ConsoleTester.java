/*
 * Writes literal values and decoded strings to System.out from independent public methods that
 * keep no fields, so they can be called in any order. The methods fill three-entry lists or maps,
 * join strings, run a single-pass loop, or guard prints with try blocks. Every method ends by
 * printing a string from TextLookup.decode.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsoleTester {

    public void collectAndPrintList() {
        List<String> list = new ArrayList<>();
        // ArrayList keeps insertion order and duplicates, so the list always has three entries.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void guardedPrintRuntime() {
        // A RuntimeException from decode or println skips the rest of this block, and the print
        // after the catch still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // silently caught
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        // println(long) prints 2057 without a suffix, then false is printed on its own line.
        System.out.println(2057L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSmallNumber() {
        System.out.println(5);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapLookupDemo() {
        Map<String, Integer> map = new HashMap<>();
        // If decoded keys are equal, HashMap keeps one entry holding the number from the latest
        // put.
        map.put(TextLookup.decode("", ""), 907);
        map.put(TextLookup.decode("", ""), 11692);
        map.put(TextLookup.decode("", ""), 4087);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDecodedD() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutAndGet() {
        Map<String, Integer> map = new HashMap<>();
        // Same pattern as mapLookupDemo; when keys collide, 15286 replaces the earlier values
        // under its key.
        map.put(TextLookup.decode("", ""), 1305);
        map.put(TextLookup.decode("", ""), 11352);
        map.put(TextLookup.decode("", ""), 15286);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDecodedC() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatThreeStrings() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        // The output is first, second, then combined, which repeats first and second, so the pair
        // appears twice.
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFourDigitValue() {
        System.out.println(5137);
        System.out.println(TextLookup.decode("", ""));
    }

    public void guardedPrintException() {
        // catch (Exception e) also takes checked exceptions, unlike the RuntimeException guards in
        // this class, while Errors still propagate.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // silently caught
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void guardedPrintRuntimeB() {
        // A failure in the first print also skips the second, because both share one try block.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // silently caught
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDecodedE() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumSingleIndexB() {
        int sum = 0;
        // The bound 1 lets the body run only for i = 0, so sum stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatAndPrintB() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        // The string is built left to right, so the line reads first, second, first, second.
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDigit() {
        System.out.println(9);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDecodedA() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDecodedB() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDecodedF() {
        System.out.println(TextLookup.decode("", ""));
    }
}
