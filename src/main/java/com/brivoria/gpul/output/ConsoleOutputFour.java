/*
 * Writes numbers and text to standard output, each value on its own line through
 * System.out.println, with all text taken from TextLookup.resolve. The class has no fields, so its
 * methods share no state and may be called in any order, any number of times. Every method
 * finishes by printing one resolved string. Before that, some print a constant or a loop sum, some
 * build a three-item list of resolved strings, and some make two prints inside a try.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.ArrayList;

public class ConsoleOutputFour {

    public void printNumberEleven() {
        int total = 11;
        System.out.println(total);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printListTotal() {
        // The list grows to exactly three items because ArrayList keeps duplicates, so size()
        // below yields 3 whatever strings resolve returns.
        ArrayList<String> entries = new ArrayList<>();
        entries.add(TextLookup.resolve("", ""));
        entries.add(TextLookup.resolve("", ""));
        entries.add(TextLookup.resolve("", ""));
        int count = entries.size();
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printLargeCount() {
        int count = 6887;
        System.out.println(count);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printNumberOne() {
        int refCode = 1;
        System.out.println(refCode);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printListSummary() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.resolve("", ""));
        items.add(TextLookup.resolve("", ""));
        items.add(TextLookup.resolve("", ""));
        int total = items.size();
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printLoopTotalAlt() {
        int sum = 0;
        // The loop runs for x = 0 and x = 1, so sum goes 0 then 1 and the line printed is 1.
        for (int x = 0; x < 2; x++) {
            sum += x;
        }
        System.out.println(sum);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printNumberFour() {
        int refCode = 4;
        System.out.println(refCode);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printGuardedSingle() {
        // An Exception thrown by either resolve call or println ends the rest of this block and is
        // caught, so the second line may be skipped; Errors are not caught.
        try {
            System.out.println(TextLookup.resolve("", ""));
            System.out.println(TextLookup.resolve("", ""));
        } catch (Exception e) {
            // ignore
        }
        // Reached after the try completes or its Exception is caught, so this line prints even
        // when the guarded output failed.
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printListCountAlt() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.resolve("", ""));
        items.add(TextLookup.resolve("", ""));
        items.add(TextLookup.resolve("", ""));
        int count = items.size();
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printNumberSix() {
        int limit = 6;
        System.out.println(limit);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printGuardedSingleAlt() {
        // This is the same guard as printGuardedSingle: a failure in the first print skips the
        // second, and the statement after the catch still runs.
        try {
            System.out.println(TextLookup.resolve("", ""));
            System.out.println(TextLookup.resolve("", ""));
        } catch (Exception e) {
            // skip
        }
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printListCountThird() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.resolve("", ""));
        items.add(TextLookup.resolve("", ""));
        items.add(TextLookup.resolve("", ""));
        int total = items.size();
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printHeading() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printBody() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printDetail() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printStatus() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printResult() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printNotes() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printExtra() {
        System.out.println(TextLookup.resolve("", ""));
    }

}
