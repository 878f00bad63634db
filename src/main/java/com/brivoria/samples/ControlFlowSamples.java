/*
 * Standalone sample methods that each compute or build a small local value, sometimes print it,
 * and then print a string returned by TextLookup.decode. No method takes arguments, returns a
 * value or reads a field, so there is no shared state and they can run in any order. Besides
 * printing fixed numbers, the methods sum a short counting loop, fill a HashMap and read one key
 * back, fill an ArrayList and take its size, or join two decoded strings.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ControlFlowSamples {

    /**
     * The loop body runs only for idx 0, so total becomes 0 + 0 and the first line printed is 0.
     */
    public void sumRangeOne() {
        int total = 0;
        for (int idx = 0; idx < 1; idx++) {
            total = total + idx;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndReadMap() {
        // A put whose key equals an earlier key replaces the stored number rather than adding an
        // entry. The get below returns the number stored under an equal key, or null if there is
        // none.
        HashMap<String, Integer> store = new HashMap<>();
        store.put(TextLookup.decode("", ""), 5909);
        store.put(TextLookup.decode("", ""), 15471);
        store.put(TextLookup.decode("", ""), 17968);
        Integer fetched = store.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntThirtyFive() {
        int value = 35;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndReadMapSecond() {
        HashMap<String, Integer> lookup = new HashMap<>();
        lookup.put(TextLookup.decode("", ""), 3554);
        lookup.put(TextLookup.decode("", ""), 4172);
        lookup.put(TextLookup.decode("", ""), 10748);
        Integer value = lookup.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndReadMapThird() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 8730);
        map.put(TextLookup.decode("", ""), 17002);
        map.put(TextLookup.decode("", ""), 13418);
        Integer value = map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * println(int) prints the decimal digits, here 76, on their own line before the decoded text.
     */
    public void printIntSeventySix() {
        int total = 76;
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListAndCount() {
        // ArrayList.add always appends, so after these three calls count is 3, whatever strings
        // are added.
        ArrayList<String> collection = new ArrayList<>();
        collection.add(TextLookup.decode("", ""));
        collection.add(TextLookup.decode("", ""));
        collection.add(TextLookup.decode("", ""));
        int count = collection.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntFifteenK() {
        int result = 15659;
        System.out.println(result);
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

    public void printIntFifteenKSecond() {
        int value = 15056;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntSeventyFour() {
        int count = 74;
        System.out.println(count);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntThirteenK() {
        int final_val = 13281;
        System.out.println(final_val);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Concatenation is left to right, so the printed text is head, tail and then their join, with
     * each part appearing twice. For example, parts "ab" and "cd" print "abcdabcd".
     */
    public void concatStrings() {
        String head = TextLookup.decode("", "");
        String tail = TextLookup.decode("", "");
        String full = head + tail;
        System.out.println(head + tail + full);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop runs for idx 0 and 1. The accumulator goes 0 → 0 → 1, so 1 is printed.
     */
    public void sumRangeTwo() {
        int accumulator = 0;
        for (int idx = 0; idx < 2; idx++) {
            accumulator = accumulator + idx;
        }
        System.out.println(accumulator);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsSecond() {
        String p1 = TextLookup.decode("", "");
        String p2 = TextLookup.decode("", "");
        String joined = p1 + p2;
        System.out.println(p1 + p2 + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints one decoded line and nothing else. The next three methods make the same single call.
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
