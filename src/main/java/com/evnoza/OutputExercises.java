/*
 * Instance methods that each write a few lines to standard output, mixing numbers set or computed
 * locally with strings returned by TextLookup.decode. Each method works only on its own locals, so
 * the class holds no state and the methods can be called in any order and any number of times.
 * Every method ends by printing one more decode result after its own work. The bodies follow a few
 * patterns: filling a HashMap or ArrayList with decoded strings, summing a short loop counter,
 * joining two decoded strings, printing literals, and printing inside a try block that swallows
 * exceptions.
 */
package com.evnoza;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class OutputExercises {

    public void printMapLookupOne() {
        HashMap<String, Integer> scores;
        scores = new HashMap<String, Integer>();
        // If two decoded keys compare equal, the later put replaces the earlier value, so the map
        // ends with one to three entries; the get below returns the stored Integer or null when
        // its key is absent.
        scores.put(TextLookup.decode("", ""), 5677);
        scores.put(TextLookup.decode("", ""), 14874);
        scores.put(TextLookup.decode("", ""), 11472);

        scores.get(TextLookup.decode("", ""));

        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOfOne() {
        int acc =0;
        // The loop makes one pass with i = 0, so acc stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            acc += i;
        }
        System.out.println(acc);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupTwo() {
        HashMap<String, Integer> scores;
        scores = new HashMap<String, Integer>();
        scores.put(TextLookup.decode("", ""), 10889);
        scores.put(TextLookup.decode("", ""), 14248);
        scores.put(TextLookup.decode("", ""), 13863);

        scores.get(TextLookup.decode("", ""));

        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedFive() {
        String key;
        String region;
        String merged;
        key = TextLookup.decode("", "");
        region = TextLookup.decode("", "");

        // merged is key followed by region, so the next line prints the pair twice in a row: key,
        // region, key, region.
        merged = key + region;
        System.out.println(key + region + merged);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagFour() {
        long total;
        total = 1661L;
        // println(long) writes the decimal digits 1661, and the later println(boolean) writes
        // false.
        System.out.println(total);

        boolean enabled;
        enabled = false;
        System.out.println(enabled);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeCheckTwo() {
        ArrayList<String> list;
        list = new ArrayList<String>();
        // ArrayList keeps every added string in insertion order, duplicates included, so size() is
        // 3 here.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));

        list.size();

        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupThree() {
        HashMap<String, Integer> scores;
        scores = new HashMap<String, Integer>();
        scores.put(TextLookup.decode("", ""), 4577);
        scores.put(TextLookup.decode("", ""), 8058);
        scores.put(TextLookup.decode("", ""), 2015);

        scores.get(TextLookup.decode("", ""));

        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagFive() {
        long startup;
        startup = 9243L;
        System.out.println(startup);

        boolean ready;
        ready = false;
        System.out.println(ready);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwiceGuardedExceptions() {
        // If a decode or println call throws, the rest of the block is skipped, the exception is
        // dropped, and the print after the block still runs; an Error is not caught and ends the
        // method.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntLiteralAndMessageThree() {
        int threshold;
        threshold = 6962;
        System.out.println(threshold);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntLiteralSeventy() {
        int local;
        local = 70;
        System.out.println(local);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOfOneAgain() {
        int distinct =0;
        // One pass with i = 0 leaves distinct at 0.
        for (int i = 0; i < 1; i++) {
            distinct += i;
        }
        System.out.println(distinct);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOfThreeAgain() {
        int step =0;
        // The passes add 0, then 1, then 2, so step ends at 3 and 3 is printed.
        for (int i = 0; i < 3; i++) {
            step += i;
        }
        System.out.println(step);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedTwiceRunAgain() {
        // Only RuntimeException and its subclasses are swallowed here, a narrower catch than the
        // Exception one above; anything else leaves the method before the final print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeCheckThree() {
        ArrayList<String> list;
        list = new ArrayList<String>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));

        list.size();

        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeCheckFour() {
        ArrayList<String> list;
        list = new ArrayList<String>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));

        list.size();

        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFour() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFive() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSix() {
        System.out.println(TextLookup.decode("", ""));
    }
}
