/*
 * Each method prints to standard output using only local values and strings returned by
 * TextLookup.decode, ending with one decoded closing line. Numeric methods print a constant or
 * long first, string-pair methods print two parts followed by their join, and list and map methods
 * build three entries without printing them. The guarded methods wrap their first two prints in a
 * try block, so a failure there still lets the closing line print. No fields are shared, so call
 * order does not matter.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class StringAndListPrinter {

    public void printConcatenatedPairA() {
        String part1 = TextLookup.decode("", "");
        String part2 = TextLookup.decode("", "");
        // combined repeats part1 then part2, so the following line shows the pair twice.
        String combined = part1 + part2;
        System.out.println(part1 + part2 + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeA() {
        ArrayList<String> items = new ArrayList<>();
        // ArrayList keeps duplicates and insertion order, so three adds always leave three
        // elements.
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseA() {
        // 930 * 0 is 0 in long arithmetic, giving value = 17200.
        long value = (long) 930 * (long) 0 + 17200;
        boolean truth = false;
        System.out.println(value);
        System.out.println(truth);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerA() {
        // 25 + 56 is the constant 81.
        int number = 25 + 56;
        System.out.println(number);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupA() {
        HashMap<String, Integer> lookup = new HashMap<>();
        // A repeated decoded key replaces the earlier value, so fewer than three entries can
        // remain.
        lookup.put(TextLookup.decode("", ""), 10935);
        lookup.put(TextLookup.decode("", ""), 12779);
        lookup.put(TextLookup.decode("", ""), 8136);
        lookup.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedLinesA() {
        // If a decode or println call in this block throws an Exception, the rest of the block is
        // skipped and the exception is discarded, so the second line may not appear; an Error is
        // not caught and still propagates.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception notFound) {
        }
        // This print sits outside the try, so it runs whether or not the guarded lines completed.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedLinesB() {
        // Same guard as printGuardedLinesA: a failure on the first line also suppresses the
        // second.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception notFound) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedPairB() {
        String part1 = TextLookup.decode("", "");
        String part2 = TextLookup.decode("", "");
        String combined = part1 + part2;
        System.out.println(part1 + part2 + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseB() {
        // 465 * 0 is 0, so value is 1.
        long value = (long) 465 * (long) 0 + 1;
        boolean truth = false;
        System.out.println(value);
        System.out.println(truth);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupB() {
        HashMap<String, Integer> lookup = new HashMap<>();
        lookup.put(TextLookup.decode("", ""), 6554);
        lookup.put(TextLookup.decode("", ""), 12231);
        lookup.put(TextLookup.decode("", ""), 16905);
        lookup.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedLinesC() {
        // A caught Exception here skips only the remaining guarded print; the closing line below
        // still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception notFound) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerB() {
        // The literal 6 is printed as is.
        int number = 6;
        System.out.println(number);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerC() {
        // The literal 71 is printed directly.
        int number = 71;
        System.out.println(number);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeB() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedPairC() {
        String part1 = TextLookup.decode("", "");
        String part2 = TextLookup.decode("", "");
        String combined = part1 + part2;
        System.out.println(part1 + part2 + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineA() {
        // Prints a single decoded string and nothing else.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineB() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineC() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineD() {
        System.out.println(TextLookup.decode("", ""));
    }
}
