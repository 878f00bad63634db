/*
 * Holds independent sample routines. Each prints a fixed value, a loop sum or a doubled string
 * join, fills a three-element list, or prints inside a guarded try block, and then prints one
 * string from TextLookup.decode. Several routines only print the decoded string. With no fields,
 * calls share no state and may run in any order.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.List;

public class PrintSuiteTwo {
    public void printLongFlagF() {
        // println(long) drops the L suffix, so 2754 is printed, followed by false.
        System.out.println(2754L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringAfterTryA() {
        // An exception from either print here ends the block early and is swallowed, so execution
        // continues to the print after the catch.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignore) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOne() {
        int total = 0;
        // The loop runs only for i = 0, so 0 is printed.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsB() {
        String prefix = TextLookup.decode("", "");
        String suffix = TextLookup.decode("", "");
        String combined = prefix + suffix;
        // combined already holds prefix + suffix, so the output shows the pair twice in a row: a
        // and b give abab.
        System.out.println(prefix + suffix + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsC() {
        String prefix = TextLookup.decode("", "");
        String suffix = TextLookup.decode("", "");
        String combined = prefix + suffix;
        System.out.println(prefix + suffix + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntSeventyOne() {
        System.out.println(71);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeA() {
        // ArrayList accepts repeated and null elements, so bookings always holds three entries
        // after these adds.
        List<String> bookings = new ArrayList<>();
        bookings.add(TextLookup.decode("", ""));
        bookings.add(TextLookup.decode("", ""));
        bookings.add(TextLookup.decode("", ""));
        bookings.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumThreeAgain() {
        int total = 0;
        // The sum runs over i = 0, 1 and 2, giving total = 3.
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagG() {
        System.out.println(11694L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringAfterTryB() {
        // The guard works as in printStringAfterTryA: a failure in the block is swallowed, and the
        // print below still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignore) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeB() {
        List<String> bookings = new ArrayList<>();
        bookings.add(TextLookup.decode("", ""));
        bookings.add(TextLookup.decode("", ""));
        bookings.add(TextLookup.decode("", ""));
        bookings.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagH() {
        System.out.println(14749L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each of the seven printStringOnly methods makes exactly one decode call and prints its
     * result followed by a line break.
     */
    public void printStringOnlyA() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnlyB() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnlyC() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnlyD() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnlyE() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnlyF() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnlyG() {
        System.out.println(TextLookup.decode("", ""));
    }
}
