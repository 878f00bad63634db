/*
 * Prints fixed numbers, long and boolean pairs, and text from TextLookup.resolve to standard
 * output, one println per value. Having no fields, the class keeps no state between calls, so its
 * methods are independent and can run in any order. Each method ends by printing one resolved
 * string. Some first build a HashMap from three resolved keys to constant Integer values and look
 * one up, and two wrap a pair of prints in a try that catches any Exception.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.HashMap;

public class ConsoleOutputThree {

    public void printLongValueBig() {
        // shardId is a long, so println prints 3401 and then false on the next line.
        long shardId = 3401L;
        boolean flag = false;
        System.out.println(shardId);
        System.out.println(flag);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printLongValueMedium() {
        long refCode = 439L;
        boolean enabled = false;
        System.out.println(refCode);
        System.out.println(enabled);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printNumberSixtyEight() {
        int total = 68;
        System.out.println(total);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printNumberFortyEight() {
        int count = 48;
        System.out.println(count);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printLongValueLarge() {
        long ruleId = 13360L;
        boolean enabled = false;
        System.out.println(ruleId);
        System.out.println(enabled);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printMapLookupLarge() {
        // If resolve yields equal keys, each later put overwrites the earlier one, so the map may
        // end with one to three entries; get yields the stored Integer, or null when no key
        // matches.
        HashMap<String, Integer> bucket = new HashMap<>();
        bucket.put(TextLookup.resolve("", ""), 15871);
        bucket.put(TextLookup.resolve("", ""), 12868);
        bucket.put(TextLookup.resolve("", ""), 12234);
        Integer cost = bucket.get(TextLookup.resolve("", ""));
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printMapLookupSmall() {
        // With all three keys equal, the map keeps only 17280, the last value put.
        HashMap<String, Integer> bucket = new HashMap<>();
        bucket.put(TextLookup.resolve("", ""), 6227);
        bucket.put(TextLookup.resolve("", ""), 6780);
        bucket.put(TextLookup.resolve("", ""), 17280);
        Integer cost = bucket.get(TextLookup.resolve("", ""));
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printNumberSixtySeven() {
        int total = 67;
        System.out.println(total);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printNumberThirtySeven() {
        int total = 37;
        System.out.println(total);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printLargeNumber() {
        int total = 5875;
        System.out.println(total);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printNumberSixtyFour() {
        int count = 64;
        System.out.println(count);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printNumberNinetyEight() {
        int count = 98;
        System.out.println(count);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printMapTotals() {
        HashMap<String, Integer> bucket = new HashMap<>();
        // The values 2232, 581 and 8810 are autoboxed to Integer; a repeated key keeps only the
        // value put last.
        bucket.put(TextLookup.resolve("", ""), 2232);
        bucket.put(TextLookup.resolve("", ""), 581);
        bucket.put(TextLookup.resolve("", ""), 8810);
        Integer cost = bucket.get(TextLookup.resolve("", ""));
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printGuardedTriple() {
        // An Exception from either call ends the block early and is caught, so the final print
        // still runs.
        try {
            System.out.println(TextLookup.resolve("", ""));
            System.out.println(TextLookup.resolve("", ""));
        } catch (Exception e) {
            // ignore
        }
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printGuardedTripleAlt() {
        // Catches as printGuardedTriple does; the statement after the catch runs whether or not
        // this block threw.
        try {
            System.out.println(TextLookup.resolve("", ""));
            System.out.println(TextLookup.resolve("", ""));
        } catch (Exception e) {
            // skip
        }
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printPlainText() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printDivider() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printCaption() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printSummary() {
        System.out.println(TextLookup.resolve("", ""));
    }

}
