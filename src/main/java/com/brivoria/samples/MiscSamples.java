/*
 * Independent sample methods, each ending by printing a string from TextLookup.decode after
 * building a small local value. There are no fields, parameters or return values, so calls share
 * nothing and need no order. The kinds of work match the other sample classes: counting-loop sums
 * with limits 2 and 3, map fills followed by a single lookup, list fills followed by size, string
 * joins, printed int or long constants with a false flag, and one method that wraps its prints in
 * a try block.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class MiscSamples {

    /**
     * Each add appends one element, so size is 3 after the third call.
     */
    public void fillListAndCount() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        int size = items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void given() {
        int num = 15;
        System.out.println(num);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop covers idx 0 and 1: total goes 0 → 0 → 1, and 1 is printed.
     */
    public void sumRangeTwo() {
        int total = 0;
        for (int idx = 0; idx < 2; idx++) {
            total = total + idx;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntFiftyTwo() {
        int result = 52;
        System.out.println(result);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The printed text is first, second, then combined, so each part shows up twice, e.g. "x" and
     * "y" give "xyxy".
     */
    public void concatStrings() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Keys that compare equal make a later put overwrite an earlier value. get yields the stored
     * number, or null if no key matches.
     */
    public void fillAndReadMap() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 14994);
        map.put(TextLookup.decode("", ""), 14276);
        map.put(TextLookup.decode("", ""), 7327);
        Integer fetched = map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsSecond() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String text = a + b;
        System.out.println(a + b + text);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndReadMapSecond() {
        HashMap<String, Integer> lookup = new HashMap<>();
        lookup.put(TextLookup.decode("", ""), 12414);
        lookup.put(TextLookup.decode("", ""), 8132);
        lookup.put(TextLookup.decode("", ""), 1064);
        Integer entry = lookup.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * println(long) prints 3766 and println(boolean) prints false, each on its own line.
     */
    public void printLongAndFlag() {
        long omega = 3766L;
        boolean withinBounds = false;
        System.out.println(omega);
        System.out.println(withinBounds);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagSecond() {
        long val = 9574L;
        boolean state = false;
        System.out.println(val);
        System.out.println(state);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumRangeTwoSecond() {
        int total = 0;
        for (int idx = 0; idx < 2; idx++) {
            total = total + idx;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * If decode or println throws any Exception inside the block, the remaining inside print is
     * skipped and the exception is discarded.
     */
    public void printWithCatch() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
            // no-op
        }
        // This line is outside the try block, so it runs whether or not the two prints above
        // completed.
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * With limit 3 the loop adds 0, 1 and 2, so total ends at 3.
     */
    public void sumRangeThree() {
        int total = 0;
        for (int idx = 0; idx < 3; idx++) {
            total = total + idx;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntThirteen() {
        int number = 13;
        System.out.println(number);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListAndCountSecond() {
        ArrayList<String> collection = new ArrayList<>();
        collection.add(TextLookup.decode("", ""));
        collection.add(TextLookup.decode("", ""));
        collection.add(TextLookup.decode("", ""));
        int count = collection.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints a single decoded line. The following three methods do exactly the same.
     */
    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSecond() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageThird() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFourth() {
        System.out.println(TextLookup.decode("", ""));
    }

}
