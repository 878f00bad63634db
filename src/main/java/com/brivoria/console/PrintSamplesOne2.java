/*
 * Collects console routines with no fields or shared state that print literal numbers, short loop
 * sums, concatenated string pairs or decoded strings, and some wrap two prints in a try. Each one
 * writes to System.out and prints a string from TextLookup.decode last, so the methods can be
 * called in any order.
 */
package com.brivoria.console;

import bridge.TextLookup;

import java.util.ArrayList;

public class PrintSamplesOne2 {
    public void printSeven() {
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSingleA() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOne() {
        int sum = 0;
        int i = 0;
        // Only i = 0 passes the bound, so sum is still 0 when it is printed.
        while (i < 1) {
            sum += i;
            ++i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedCalls() {
        // An Exception from either print ends the try early and is discarded, so the print after
        // the catch still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumTwo() {
        int sum = 0;
        int i = 0;
        // For i = 0 and 1 the sum grows to 0 + 1 = 1, which is then printed.
        while (i < 2) {
            sum += i;
            ++i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStrings() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        // The output is the pair followed by its own join, so each decoded part appears twice.
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedCallsB() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSix() {
        System.out.println(6);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwo() {
        System.out.println(2);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirtyOne() {
        System.out.println(31);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagA() {
        // println(long) prints 12353, then println(boolean) prints false.
        System.out.println(12353L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagC() {
        System.out.println(9295L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printRuntimeGuarded() {
        // Only RuntimeException is caught here: an unchecked exception from either print still
        // lets the final line run, but an Error skips it.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSize() {
        ArrayList<String> items = new ArrayList<String>();
        // The list keeps all three decoded strings in order, duplicates included, so its size is
        // 3.
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        int size = items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedOnce() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagB() {
        System.out.println(14124L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOnce() {
        int sum = 0;
        int i = 0;
        while (i < 1) {
            sum += i;
            ++i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printRuntimeGuardedTwice() {
        // This has the same shape as the guarded method above: a RuntimeException from the first
        // print stops the second print but not the last one.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSingleB() {
        System.out.println(TextLookup.decode("", ""));
    }
}
