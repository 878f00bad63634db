/*
 * Prints small constants, loop sums, long and boolean pairs, joined strings and text from
 * TextLookup.resolve to standard output, one println per value. No fields exist, so each method
 * runs on its own with no shared state and no required call order. Every method ends by printing
 * one resolved string.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.ArrayList;

public class ConsoleOutputTwo {

    public void printOneValue() {
        int count = 1;
        System.out.println(count);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printNumberTwo() {
        int count = 2;
        System.out.println(count);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printNumberSeventyThree() {
        int limit = 73;
        System.out.println(limit);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printGuardedPairAlt() {
        // Any Exception from these two prints is caught; if the first throws, the second never
        // runs, and the line after the catch is still printed.
        try {
            System.out.println(TextLookup.resolve("", ""));
            System.out.println(TextLookup.resolve("", ""));
        } catch (Exception e) {
            // ignore
        }
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printNumberNinetyFive() {
        int total = 95;
        System.out.println(total);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printLoopTotal() {
        int sum = 0;
        // The loop adds 0 then 1, so sum is 1 when printed.
        for (int x = 0; x < 2; x++) {
            sum += x;
        }
        System.out.println(sum);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printListSizeReport() {
        // ArrayList keeps equal strings as separate items, so size is 3 after these three adds.
        ArrayList<String> entries = new ArrayList<>();
        entries.add(TextLookup.resolve("", ""));
        entries.add(TextLookup.resolve("", ""));
        entries.add(TextLookup.resolve("", ""));
        int size = entries.size();
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printNumberFiftyNine() {
        int total = 59;
        System.out.println(total);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printLoopSumAlt() {
        int total = 0;
        // This uses the same bound as printLoopTotal: index takes 0 and 1, so total prints as 1.
        for (int index = 0; index < 2; index++) {
            total += index;
        }
        System.out.println(total);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printNumberThree() {
        int total = 3;
        System.out.println(total);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printLongFlagPair() {
        // Printed as 3185 on one line and false on the next.
        long refCode = 3185L;
        boolean flag = false;
        System.out.println(refCode);
        System.out.println(flag);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printJoinedStrings() {
        String first = TextLookup.resolve("", "");
        String second = TextLookup.resolve("", "");
        // The output line holds first, second, then joined again, so parts x and y print as xyxy.
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printLongFlagPairAlt() {
        // Prints 402 and then false, each followed by a line separator.
        long shardId = 402L;
        boolean flag = false;
        System.out.println(shardId);
        System.out.println(flag);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printTitle() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printSubtitle() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printFooterNote() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printSeparator() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printWarning() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printPrompt() {
        System.out.println(TextLookup.resolve("", ""));
    }

}
