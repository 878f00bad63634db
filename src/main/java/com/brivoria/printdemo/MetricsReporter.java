/*
 * Writes fixed numbers, false flags and decoded labels to standard output through independent
 * methods that keep no state and need no call order. Each method prints its lines in sequence, and
 * most close with one more TextLookup.decode label. Guarded methods run their first two prints
 * inside a try block, so a caught exception skips only the rest of that block. One method joins
 * two decoded strings before printing them.
 */
package com.brivoria.printdemo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MetricsReporter {
    public void printSmallNumberAndLabel() {
        System.out.println(23);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Catching Exception lets the closing print run even if one of the first two prints fails;
     * when the first throws, the second is skipped.
     */
    public void printGuardedNotice() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void tallyRecordMap() {
        Map<String, Integer> mm = new HashMap<>();
        mm.put(TextLookup.decode("", ""), 5857);
        mm.put(TextLookup.decode("", ""), 122);
        mm.put(TextLookup.decode("", ""), 400);

        mm.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void collectRecordItems() {
        List<String> labels = new ArrayList<>();
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        labels.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWideOffsetAndFlag() {
        System.out.println(16864L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Only RuntimeException is caught, so any other throwable ends the method before the last
     * print runs.
     */
    public void printRuntimeNotice() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printShiftedOffsetAndFlag() {
        System.out.println(17463L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLargeNumberAndLabel() {
        System.out.println(91);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * If decode yields the same key more than once, put overwrites the earlier number, leaving
     * fewer than three entries.
     */
    public void fillRecordMap() {
        Map<String, Integer> h = new HashMap<>();
        h.put(TextLookup.decode("", ""), 17981);
        h.put(TextLookup.decode("", ""), 13809);
        h.put(TextLookup.decode("", ""), 16722);

        h.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop sums 0 + 1 + 2, so acc prints as 3.
     */
    public void accumulateRecordSequence() {
        int acc = 0;
        for (int j = 0; j < 3; j++) {
            acc += j;
        }
        System.out.println(acc);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSpanOffsetAndFlag() {
        System.out.println(3568L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSmallTotalAndLabel() {
        System.out.println(4);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * m is p followed by q, so the printed line holds the pair twice; with p = "a" and q = "b" it
     * would print "abab".
     */
    public void printJoinedNotice() {
        String p = TextLookup.decode("", "");
        String q = TextLookup.decode("", "");
        String m = p + q;
        System.out.println(p + q + m);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Duplicate decoded keys collapse into one entry that keeps the last number put for it.
     */
    public void storeRecordCounts() {
        Map<String, Integer> mm = new HashMap<>();
        mm.put(TextLookup.decode("", ""), 5615);
        mm.put(TextLookup.decode("", ""), 16471);
        mm.put(TextLookup.decode("", ""), 1180);

        mm.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSecondTotalAndLabel() {
        System.out.println(4);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirdTotalAndLabel() {
        System.out.println(4);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printOpeningLabel() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCoreLabel() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTrailingNotice() {
        System.out.println(TextLookup.decode("", ""));
    }
}
