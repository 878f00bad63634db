/*
 * Each method is a stateless print routine that writes literals, loop sums, joined strings or
 * decoded text to standard output, and each finishes with one line from TextLookup.decode. No
 * fields are kept, so calls can come in any order. Output for a given method repeats as long as
 * decode returns the same strings.
 */
package com.brivoria.printdemo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class LoopAndLogReporter {

    public void printLongAndFlag() {
        // The L literal picks println(long) and false picks println(boolean), which prints the
        // word false. The method writes three lines.
        System.out.println(11755L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOne() {
        // The loop bound of 1 means j is only 0, so total stays 0.
        int total = 0;
        for (int j = 0; j < 1; j++) {
            total = total + j;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedText() {
        String alpha = TextLookup.decode("", "");
        String beta = TextLookup.decode("", "");
        // joined repeats alpha and beta, so the printed line is the pair written twice.
        String joined = alpha + beta;
        System.out.println(alpha + beta + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagSecond() {
        System.out.println(7255L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Catching Exception also covers runtime exceptions, so any exception from either try print is
     * dropped. The closing print then runs.
     */
    public void printGuardedAgain() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildAndCountList() {
        // The list exists only inside this call. ArrayList accepts duplicates, so three adds give
        // three elements.
        ArrayList<String> bucket = new ArrayList<>();
        bucket.add(TextLookup.decode("", ""));
        bucket.add(TextLookup.decode("", ""));
        bucket.add(TextLookup.decode("", ""));
        bucket.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSmallInt() {
        // Prints 80 then a decoded line. printSmallIntAlt does the same with 64.
        System.out.println(80);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSmallIntAlt() {
        System.out.println(64);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedTextAlt() {
        String alpha = TextLookup.decode("", "");
        String beta = TextLookup.decode("", "");
        String joined = alpha + beta;
        System.out.println(alpha + beta + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThree() {
        // j takes 0, 1 and 2, so total goes 0, 1, 3 and 3 is printed.
        int total = 0;
        for (int j = 0; j < 3; j++) {
            total = total + j;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildAndLookupMap() {
        // If decoded keys repeat, each put on an existing key overwrites its value, leaving at
        // most three entries.
        HashMap<String, Integer> store = new HashMap<>();
        store.put(TextLookup.decode("", ""), 10473);
        store.put(TextLookup.decode("", ""), 2768);
        store.put(TextLookup.decode("", ""), 3934);
        store.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerValue() {
        // Prints the int 1393 via println(int) before the decoded line.
        System.out.println(1393);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedOnce() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCombinedText() {
        String alpha = TextLookup.decode("", "");
        String beta = TextLookup.decode("", "");
        String joined = alpha + beta;
        System.out.println(alpha + beta + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopTwo() {
        int total = 0;
        // j takes 0 then 1, so total ends at 0 + 1 = 1.
        for (int j = 0; j < 2; j++) {
            total = total + j;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagThird() {
        // println(long) prints 16245, then false and one decoded line follow.
        System.out.println(16245L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedTwiceAgain() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThreeAlt() {
        int total = 0;
        // Same loop as sumLoopThree, so it also prints 3.
        for (int j = 0; j < 3; j++) {
            total = total + j;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints a single decoded line.
     */
    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }
}
