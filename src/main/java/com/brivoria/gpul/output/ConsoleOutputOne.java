/*
 * Prints constants, loop sums, concatenated strings and the text of TextLookup.resolve calls to
 * standard output, one println per value. The class holds no fields, so every method stands alone
 * and no call order is required. Each method ends with a printed resolved string. Several first
 * fill a local ArrayList or HashMap with resolved strings, print a long and a boolean, or guard
 * two prints with a try.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ConsoleOutputOne {

    public void printListCountOne() {
        // Three adds give a list of size 3 with duplicates counted, so count is 3.
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.resolve("", ""));
        list.add(TextLookup.resolve("", ""));
        list.add(TextLookup.resolve("", ""));
        int count = list.size();
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printConcatenatedStrings() {
        String left = TextLookup.resolve("", "");
        String right = TextLookup.resolve("", "");
        // The printed line is left, then right, then both again, so parts a and b give abab; a
        // null part would appear as the text null.
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printInTryBlock() {
        // Any Exception from the two calls here is caught, and a throw in the first call skips the
        // second.
        try {
            System.out.println(TextLookup.resolve("", ""));
            System.out.println(TextLookup.resolve("", ""));
        } catch (Exception e) {
            // ignore
        }
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printStringConcatenation() {
        String opening = TextLookup.resolve("", "");
        String closing = TextLookup.resolve("", "");
        String combined = opening + closing;
        System.out.println(opening + closing + combined);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printMapLookupOne() {
        // Keys come from resolve, so if two or all three are equal, the later put replaces the
        // earlier value and the map holds fewer than three entries; get returns null when its key
        // matches none of them.
        HashMap<String, Integer> lookup = new HashMap<>();
        lookup.put(TextLookup.resolve("", ""), 3150);
        lookup.put(TextLookup.resolve("", ""), 5978);
        lookup.put(TextLookup.resolve("", ""), 14052);
        Integer value = lookup.get(TextLookup.resolve("", ""));
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printMapValues() {
        HashMap<String, Integer> bucket = new HashMap<>();
        bucket.put(TextLookup.resolve("", ""), 5056);
        bucket.put(TextLookup.resolve("", ""), 6167);
        bucket.put(TextLookup.resolve("", ""), 2813);
        Integer cost = bucket.get(TextLookup.resolve("", ""));
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printIntegerValue() {
        int refCode = 60;
        System.out.println(refCode);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printLongAndBoolean() {
        long shardId = 10104L;
        // println(long) prints 10104 in decimal and println(boolean) prints false, each on its own
        // line.
        boolean flag = false;
        System.out.println(shardId);
        System.out.println(flag);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printOtherLongAndBoolean() {
        long shardId = 8257L;
        boolean flag = false;
        System.out.println(shardId);
        System.out.println(flag);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printHashMapEntries() {
        // The same duplicate-key rule as printMapLookupOne applies: equal resolved keys keep only
        // the last value, for example 13694 if all three match.
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.resolve("", ""), 2113);
        map.put(TextLookup.resolve("", ""), 8727);
        map.put(TextLookup.resolve("", ""), 13694);
        Integer result = map.get(TextLookup.resolve("", ""));
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printListContents() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.resolve("", ""));
        items.add(TextLookup.resolve("", ""));
        items.add(TextLookup.resolve("", ""));
        int total = items.size();
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printGuardedPair() {
        try {
            System.out.println(TextLookup.resolve("", ""));
            System.out.println(TextLookup.resolve("", ""));
        } catch (Exception e) {
            // skip
        }
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printLoopSum() {
        int sum = 0;
        // With the bound 1 the body runs once, for x = 0, so sum stays 0 and 0 is printed.
        for (int x = 0; x < 1; x++) {
            sum += x;
        }
        System.out.println(sum);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printSmallInteger() {
        int marker = 3;
        System.out.println(marker);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printAnotherInteger() {
        int marker = 45;
        System.out.println(marker);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printBanner() {
        System.out.println(TextLookup.resolve("", ""));    }

    public void printHeader() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printFooter() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printNotice() {
        System.out.println(TextLookup.resolve("", ""));
    }

}
