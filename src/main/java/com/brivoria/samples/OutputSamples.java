/*
 * Sample methods that each print a decoded string from TextLookup.decode, usually after building
 * and sometimes printing a local value. Nothing is stored in fields and nothing is returned, so
 * every method stands alone and the order of calls does not matter. The bodies fall into a few
 * shapes repeated with different numbers: printing an int constant, printing a long constant
 * followed by a false boolean, summing a loop with limit 1, 2 or 3, adding three items to a list
 * and taking its size, putting three entries into a map and reading one back, joining two strings,
 * or printing a message alone.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class OutputSamples {

    /**
     * println(int) writes 30 as decimal text, then the decoded line follows on the next line.
     */
    public void printIntThirty() {
        int value = 30;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * If two decoded keys are equal, the later put replaces the earlier number. The get returns
     * the number under an equal key, or null when no key matches.
     */
    public void fillAndReadMap() {
        HashMap<String, Integer> dict = new HashMap<>();
        dict.put(TextLookup.decode("", ""), 16089);
        dict.put(TextLookup.decode("", ""), 5493);
        dict.put(TextLookup.decode("", ""), 3483);
        Integer fetched = dict.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop visits num 0, 1 and 2, so total goes 0 → 0 → 1 → 3, and 3 is printed.
     */
    public void sumRangeThree() {
        int total = 0;
        for (int num = 0; num < 3; num++) {
            total = total + num;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Three appends leave size at 3, since ArrayList keeps duplicates and never rejects an add.
     */
    public void fillListAndCount() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        int size = items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The long 2040 and then the word false are printed on separate lines before the decoded text.
     */
    public void printLongAndFlag() {
        long widened = 2040L;
        boolean flag = false;
        System.out.println(widened);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagSecond() {
        long widened = 10884L;
        boolean flag = false;
        System.out.println(widened);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntFiftyNine() {
        int result = 59;
        System.out.println(result);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntThirtySix() {
        int number = 36;
        System.out.println(number);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagThird() {
        long total = 11643L;
        boolean active = false;
        System.out.println(total);
        System.out.println(active);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * With limit 2 the loop adds 0 and 1, so 1 is printed.
     */
    public void sumRangeTwo() {
        int total = 0;
        for (int num = 0; num < 2; num++) {
            total = total + num;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndReadMapSecond() {
        HashMap<String, Integer> dict = new HashMap<>();
        dict.put(TextLookup.decode("", ""), 9413);
        dict.put(TextLookup.decode("", ""), 8326);
        dict.put(TextLookup.decode("", ""), 12556);
        Integer fetched = dict.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListAndCountSecond() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        int size = items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop body runs once, with step 0, so total stays 0.
     */
    public void sumRangeOne() {
        int total = 0;
        for (int step = 0; step < 1; step++) {
            total = total + step;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Same shape as the other list methods: three appends, so size is 3.
     */
    public void fillListAndCountThird() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        int size = items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListAndCountFourth() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        int size = items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntFourteenK() {
        int output = 14547;
        System.out.println(output);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Output is part1, part2 and then combined, so each part repeats, e.g. "ab" and "c" print
     * "abcabc".
     */
    public void concatStrings() {
        String part1 = TextLookup.decode("", "");
        String part2 = TextLookup.decode("", "");
        String combined = part1 + part2;
        System.out.println(part1 + part2 + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints just one decoded line, as does printMessageSecond.
     */
    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSecond() {
        System.out.println(TextLookup.decode("", ""));
    }

}
