/*
 * Prints fixed numbers, flags and strings returned by TextLookup.decode to standard output, with
 * one public method per small Java construct: typed literals, counting loops, a HashMap and an
 * ArrayList each given three entries, string concatenation and try/catch blocks. The methods share
 * no fields and hold no state, so they may be called in any order and any number of times. Each
 * method ends by printing one decoded string.
 */
package com.brivoria.console;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConstructPrinter {

    /**
     * Prints three lines in this order: the long 7412, the text false, then a decoded string.
     */
    public void printLongAndFlagOne() {
        final long val = 7412L;
        System.out.println(val);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntTwentyOne() {
        final int val = 21;
        System.out.println(val);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutAndGetOne() {
        Map<String, Integer> map = new HashMap<>();
        // A HashMap keeps one value per key, so if decode gives equal strings for these calls a
        // later put replaces the earlier value and the map holds fewer than three entries.
        map.put(TextLookup.decode("", ""), 3953);
        map.put(TextLookup.decode("", ""), 17678);
        map.put(TextLookup.decode("", ""), 167);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneTermOne() {
        int sum = 0;
        // With bound 1 the body runs once with i = 0, so sum stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSizeOne() {
        List<String> list = new ArrayList<>();
        // An ArrayList keeps duplicates and insertion order, so these three adds always give a
        // list of three elements whatever strings decode returns.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSizeTwo() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagTwo() {
        final long val = 9016L;
        System.out.println(val);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printAfterRuntimeCatchOne() {
        // If either print or its decode call throws a RuntimeException, the rest of the try is
        // skipped and the exception is dropped; the print after the block still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // intentionally empty
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThreeTerms() {
        int sum = 0;
        // i takes 0, 1 and 2, so sum = 0 + 1 + 2 = 3 is printed.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagThree() {
        final long val = 12470L;
        System.out.println(val);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSizeThree() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutAndGetTwo() {
        Map<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 8633);
        map.put(TextLookup.decode("", ""), 1033);
        map.put(TextLookup.decode("", ""), 4347);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printAfterRuntimeCatchTwo() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // intentionally empty
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagFour() {
        final long val = 1498L;
        System.out.println(val);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsOne() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        // c is a followed by b, so the next line prints a, b, a, b in a row; with a = "x" and b =
        // "y" it would print xyxy.
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printAfterExceptionCatch() {
        // Catching Exception rather than RuntimeException also covers checked exceptions, with the
        // same outcome: the try is cut short and the last print still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // intentionally empty
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntFourteen() {
        final int val = 14;
        System.out.println(val);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints a single decoded string and does nothing else.
     */
    public void printLookupValueOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLookupValueTwo() {
        System.out.println(TextLookup.decode("", ""));
    }
}
