/*
 * Holds sample methods that take no arguments and print fixed numbers and booleans, join decoded
 * strings, fill a HashMap or guard prints with try blocks. Each one ends by printing one
 * TextLookup.decode result. The class has no fields, so calls share nothing and need no particular
 * order.
 */
package com.brivoria.jsbridge.samples;

import bridge.TextLookup;

import java.util.HashMap;

public class ConcatDemo {

    public void printLongAndBooleanFirst() {
        // println(long) writes just 229, then the boolean line writes false.
        System.out.println(229L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatTwoStringsAndPrintFirst() {
        // combined joins left and right and is printed again after them, so parts "x" and "y" give
        // "xyxy" on one line.
        String left = TextLookup.decode("", ""); String right = TextLookup.decode("", ""); String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNineAndValue() {
        System.out.println(9);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber8970AndValue() {
        System.out.println(8970);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber46AndValue() {
        System.out.println(46);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber75AndValue() {
        System.out.println(75);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatTwoStringsAndPrintSecond() {
        String left = TextLookup.decode("", ""); String right = TextLookup.decode("", ""); String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsAndPrintThird() {
        String left = TextLookup.decode("", ""); String right = TextLookup.decode("", ""); String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutThreeAndGetThird() {
        HashMap<String, Integer> values = new HashMap<>();
        // Equal decoded keys collapse into one entry, with the last put winning. If all three keys
        // matched, the map would hold only 16518.
        values.put(TextLookup.decode("", ""), 6351);
        values.put(TextLookup.decode("", ""), 5779);
        values.put(TextLookup.decode("", ""), 16518);
        // The get sees the map after all three puts. It returns null for a missing key, and a null
        // key is allowed because HashMap permits one.
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEightAndValue() {
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValuesCatchExceptionSecond() {
        // The empty catch swallows any Exception from the two prints, so a failure in the first
        // skips the second. The print after the block runs unless an Error is thrown.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutThreeAndGetAgain() {
        HashMap<String, Integer> values = new HashMap<>();
        values.put(TextLookup.decode("", ""), 14973);
        values.put(TextLookup.decode("", ""), 14722);
        values.put(TextLookup.decode("", ""), 8645);
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneAndPrintSecond() {
        int total = 0;
        // Bound 1 runs the body once with i = 0, so total stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBooleanSecond() {
        // Same shape as printLongAndBooleanFirst, with 1209 as the long.
        System.out.println(1209L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsAndPrintFourth() {
        String left = TextLookup.decode("", ""); String right = TextLookup.decode("", ""); String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValuesCatchRuntimeSecond() {
        try {
            // This catch is narrower than the Exception catch above: only RuntimeException
            // subtypes are dropped here.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValue() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueOnce() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueTwice() {
        System.out.println(TextLookup.decode("", ""));
    }
}
