/*
 * Each public method writes its own short sequence to standard output. The sequence mixes fixed
 * numbers, a boolean, loop totals and strings from TextLookup.decode, and every method ends with
 * one more decoded line. The class has no fields, so the methods share no state and may be called
 * alone or in any order. The text printed for each decoded line depends entirely on
 * TextLookup.decode.
 */
package com.evnoza;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class DataReporter {

    public void printNumberAndMessage() {
        System.out.println(37);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEightAndMessage() {
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The methods here declare no throws clause yet call TextLookup.decode outside any try, so
     * decode can throw only unchecked exceptions. If the first print throws, the second is
     * skipped, and the third print runs either way; an Error is not caught.
     */
    public void printWithCheckedGuard() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapLookupSummary() {
        HashMap<String, Integer> map = new HashMap<>();
        // HashMap.put replaces the value for an equal key, so if decode yields equal keys the map
        // holds fewer than three entries and the later number wins. For example, equal first and
        // second keys leave 10083, not 6199.
        map.put(TextLookup.decode("", ""), 6199);
        map.put(TextLookup.decode("", ""), 10083);
        map.put(TextLookup.decode("", ""), 13496);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithRuntimeGuard() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopPrint() {
        int total = 0;
        // The bound of 1 runs the body once with i = 0, so total stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFiftyTwo() {
        System.out.println(52);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapLookupSecond() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 6935);
        map.put(TextLookup.decode("", ""), 7406);
        map.put(TextLookup.decode("", ""), 8942);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrint() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        // left and right are each decoded once and then reused, so the next println writes left,
        // right, left, right as a single line.
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNinetyEight() {
        System.out.println(98);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        // The long and boolean overloads of println write 17280 and false as their plain text.
        System.out.println(17280L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithRuntimeGuardTwo() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopAltPrint() {
        int total = 0;
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listCollectAndSize() {
        ArrayList<String> results = new ArrayList<>();
        // ArrayList.add keeps insertion order, duplicates and nulls, so the list ends with exactly
        // three elements whatever decode returns.
        results.add(TextLookup.decode("", ""));
        results.add(TextLookup.decode("", ""));
        results.add(TextLookup.decode("", ""));
        results.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapLookupThird() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 8211);
        map.put(TextLookup.decode("", ""), 5458);
        map.put(TextLookup.decode("", ""), 5680);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrintSecond() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * No guard wraps this call, so any exception from decode reaches the caller.
     */
    public void printMessageOnly() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFour() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageThird() {
        System.out.println(TextLookup.decode("", ""));
    }
}
