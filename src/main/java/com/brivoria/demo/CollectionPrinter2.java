/*
 * Provides stateless print routines that each write a few lines to standard output, mixing fixed
 * numbers, small loop sums and text returned by TextLookup.decode. The class declares no fields,
 * so the methods share no state and can be called in any order, any number of times. Each method
 * builds its values locally, prints them, and ends with one more decoded line. Several methods
 * have identical bodies, for example printListSize and printListCount, printLoopSum and
 * printLoopSumAlt, and the three printLabel variants.
 */
package com.brivoria.demo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionPrinter2 {
    public void printListSize() {
        // The list is created on each call, so it always starts empty. After the three add calls
        // it holds three entries in insertion order, and duplicates and nulls are kept as separate
        // elements.
        ArrayList<Object> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printListCount() {
        ArrayList<Object> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConcatenated() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // joined is first followed by second, so the next line prints the pair twice. With first
        // "ab" and second "cd", the output is "abcdabcd".
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLongWithFlag() {
        // println(long) writes the decimal digits 8217, then println(boolean) writes the word
        // false, so the three lines always appear in this order.
        System.out.println(8217L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printGuardedRuntime() {
        // If either print in this block throws an unchecked exception, the exception is dropped
        // and the rest of the block is skipped. The print after the block still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLongWithFlagAlt() {
        System.out.println(11676L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLongWithFlagOther() {
        System.out.println(5863L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLongWithFlagThird() {
        System.out.println(8120L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printIntValue() {
        int label = 2646;
        System.out.println(label);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printGuardedException() {
        // This block catches Exception rather than only RuntimeException, so any exception raised
        // inside it is dropped before the final print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLoopSum() {
        int sum = 0;
        // The loop body runs for i = 0 and i = 1, so sum ends at 0 + 1 = 1, and 1 is printed.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printMapLookup() {
        // The map is filled by three put calls. If two decoded keys are equal, the later value
        // replaces the earlier one, so the map ends up with one to three entries.
        HashMap<String, Integer> gauges = new HashMap<>();
        gauges.put(TextLookup.decode("", ""), 1841);
        gauges.put(TextLookup.decode("", ""), 1926);
        gauges.put(TextLookup.decode("", ""), 14690);
        // get returns the Integer stored under an equal key, or null if none of the three put
        // calls used that key.
        gauges.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLongWithFlagFourth() {
        System.out.println(7250L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLongWithFlagFifth() {
        System.out.println(17920L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLoopSumAlt() {
        int sum = 0;
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConcatenatedAlt() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLabel() {
        // Prints exactly one decoded line. printLabelThird and printLabelOther have the same body.
        String label = TextLookup.decode("", "");
        System.out.println(label);
    }
    public void printLabelThird() {
        String label = TextLookup.decode("", "");
        System.out.println(label);
    }
    public void printLabelOther() {
        String label = TextLookup.decode("", "");
        System.out.println(label);
    }
}
