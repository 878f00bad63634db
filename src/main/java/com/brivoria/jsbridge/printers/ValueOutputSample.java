/*
 * Every public method writes a fixed sequence of lines with System.out.println and finishes with
 * one line from TextLookup.decode. The lines before it are literals (1, 6, 61, 2348, 10827, or a
 * long followed by false), a loop sum of 0, a doubled concatenation of two decoded strings, or two
 * decoded lines guarded by a catch of RuntimeException. Some methods first load decoded strings
 * into a local list or map, which is discarded when the method returns. Without fields, the
 * methods share no state and may run in any order.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValueOutputSample {
    public void printConcatenatedTexts() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        // Evaluated left to right, the line prints first, second, then combined, so first "ab" and
        // second "cd" give "abcdabcd"; a null piece appears as the text null.
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void fillListThenPrint() {
        List<String> list = new ArrayList<>();
        // After three adds the list has exactly three elements in insertion order, duplicates
        // included, so size returns 3.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printSumBelowOne() {
        int sum = 0;
        // With a bound of 1 the loop body runs once with i = 0, so sum stays 0 and the line prints
        // 0.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLongAndFlagThenText() {
        // println(long) prints 11277 with no L, followed by a false line.
        System.out.println(11277L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printOneThenText() {
        System.out.println(1);
        System.out.println(TextLookup.decode("", ""));
    }
    public void fillMapThenPrint() {
        Map<String, Integer> map = new HashMap<>();
        // If two decoded keys are equal, the later put overwrites the earlier value, so the map
        // holds one to three entries.
        map.put(TextLookup.decode("", ""), 3029);
        map.put(TextLookup.decode("", ""), 2129);
        map.put(TextLookup.decode("", ""), 14245);
        // get yields null when the decoded key matches none of the stored keys.
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void printPairGuardedThenText() {
        try {
            // A RuntimeException from either print or decode call is caught and dropped, so the
            // closing print still runs; checked exceptions are not caught here.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLongAndFlagThenTextAgain() {
        // The long 5357 prints as plain digits, then false.
        System.out.println(5357L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printPairGuardedThenTextAgain() {
        try {
            // This guard works like the one above: an unchecked exception skips the rest of the
            // pair, and the final print still runs.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void printSixThenText() {
        // println(int) writes 6 on its own line.
        System.out.println(6);
        System.out.println(TextLookup.decode("", ""));
    }
    public void fillListThenPrintAgain() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printOtherLongAndFlagThenText() {
        // println(long) prints 5660, then false.
        System.out.println(5660L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printCountThenText() {
        System.out.println(2348);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printSixtyOneThenText() {
        System.out.println(61);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLargeCountThenText() {
        // println(int) writes 10827 as a decimal line.
        System.out.println(10827);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printText() {
        // This method and the three after it print a single decoded line and nothing else.
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLine() {
        System.out.println(TextLookup.decode("", ""));
    }
    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }
    public void printNote() {
        System.out.println(TextLookup.decode("", ""));
    }
}
