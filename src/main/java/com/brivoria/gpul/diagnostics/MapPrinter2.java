/*
 * Prints fixed values, loop sums, decoded string pairs or short map lookups to standard output,
 * and every method closes with a line from TextLookup.decode. Two methods wrap their first prints
 * in a try block that swallows runtime exceptions and leave the closing print unguarded. The class
 * has no fields, so nothing carries over between calls.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.HashMap;
import java.util.Map;

public class MapPrinter2 {

    public void printFour() {
        System.out.println(4);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * A RuntimeException from either decode or println inside the try is dropped. If the first
     * print fails, the second is skipped, and control still reaches the closing print.
     */
    public void printGuardedOnce() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // ignored
        }
        // This print sits outside the try, so an exception here reaches the caller.
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Sums 0, 1 and 2 to print 3; printSumLoop repeats the same computation.
     */
    public void printLoopSum() {
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The output is first, second and then their join, so the pair repeats; "p" and "q" print as
     * "pqpq".
     */
    public void printConcatTwo() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringJoin() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumLoop() {
        int value = 0;
        for (int index = 0; index < 3; index++) {
            value += index;
        }
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValue99() {
        System.out.println(99);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEight() {
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Makes three puts with decoded keys. When keys are equal the later put overwrites the earlier
     * one, so 15877 may be replaced by 4475 or 12173. The get returns null if no put used an equal
     * key.
     */
    public void mapPutGet() {
        Map<String, Integer> values = new HashMap<>();
        values.put(TextLookup.decode("", ""), 15877);
        values.put(TextLookup.decode("", ""), 4475);
        values.put(TextLookup.decode("", ""), 12173);
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints 8783 and then false on separate lines, then the decoded line.
     */
    public void printLongAndBoolean() {
        long number = 8783L;
        boolean flag = false;
        System.out.println(number);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlag() {
        long number = 6636L;
        boolean flag = false;
        System.out.println(number);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutGetAgain() {
        Map<String, Integer> values = new HashMap<>();
        values.put(TextLookup.decode("", ""), 13657);
        values.put(TextLookup.decode("", ""), 13033);
        values.put(TextLookup.decode("", ""), 8003);
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Uses the same guarded pattern as printGuardedOnce: failures inside the try are swallowed,
     * and the final print is not protected.
     */
    public void printGuardedTwice() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagAgain() {
        long number = 4067L;
        boolean flag = false;
        System.out.println(number);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapCounts() {
        Map<String, Integer> values = new HashMap<>();
        values.put(TextLookup.decode("", ""), 17445);
        values.put(TextLookup.decode("", ""), 4138);
        values.put(TextLookup.decode("", ""), 14714);
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints only the decoded line; the three methods after it do the same.
     */
    public void printLibraryValue() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLibraryText() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLibraryItem() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLibraryLine() {
        System.out.println(TextLookup.decode("", ""));
    }
}
