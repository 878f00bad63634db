/*
 * Each method is a self-contained demo routine that builds a small list, map, sum or string from
 * literals and TextLookup.decode results, then writes to standard output. Every method ends by
 * printing one decoded line. No fields are shared, so the methods can run in any order or
 * repeatedly without affecting each other. Output order follows call order, because everything
 * goes through System.out.println.
 */
package com.brivoria.printdemo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionPrinter {

    /**
     * The list is local and starts empty. ArrayList keeps duplicates and nulls, so it holds
     * exactly three elements whatever decode returns.
     */
    public void buildListCountA() {
        ArrayList<String> bucket = new ArrayList<>();
        bucket.add(TextLookup.decode("", ""));
        bucket.add(TextLookup.decode("", ""));
        bucket.add(TextLookup.decode("", ""));
        bucket.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop body runs once with step 0, so total stays 0 and the first printed line is 0.
     */
    public void sumLoopOneAlt() {
        int total = 0;
        for (int step = 0; step < 1; step++) {
            total = total + step;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The int literal goes through println(int), then one decoded line follows, giving two lines
     * in all.
     */
    public void printSmallIntA() {
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * If either println in the try throws, the rest of the try is skipped and the catch drops the
     * exception. The print after the block runs in both cases, so the method prints one to three
     * lines.
     */
    public void printGuardedTwiceChecked() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Only RuntimeException is caught here. An Error thrown inside the try still leaves the
     * method, and the final print is then skipped.
     */
    public void printGuardedRuntime() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException rex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCombinedText() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // joined is first followed by second, so the printed line holds that pair twice. For
        // example, "ab" and "c" would print "abcabc".
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildListCount() {
        ArrayList<String> bucket = new ArrayList<>();
        bucket.add(TextLookup.decode("", ""));
        bucket.add(TextLookup.decode("", ""));
        bucket.add(TextLookup.decode("", ""));
        bucket.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildAndLookupMapA() {
        // HashMap keeps one value per key. If two decoded keys are equal, the later put replaces
        // the earlier value, and the map ends with fewer than three entries.
        HashMap<String, Integer> store = new HashMap<>();
        store.put(TextLookup.decode("", ""), 14254);
        store.put(TextLookup.decode("", ""), 2648);
        store.put(TextLookup.decode("", ""), 15035);
        store.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildAndLookupMapB() {
        HashMap<String, Integer> store = new HashMap<>();
        // Same pattern as buildAndLookupMapA with other values. Whether a key is taken from the
        // first or a later put depends only on decode results being equal.
        store.put(TextLookup.decode("", ""), 9255);
        store.put(TextLookup.decode("", ""), 1586);
        store.put(TextLookup.decode("", ""), 12065);
        store.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerSmall() {
        System.out.println(49);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerLarge() {
        System.out.println(7824);
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildListCountB() {
        // Three adds to a fresh local list, as in buildListCountA. Nothing survives the call.
        ArrayList<String> bucket = new ArrayList<>();
        bucket.add(TextLookup.decode("", ""));
        bucket.add(TextLookup.decode("", ""));
        bucket.add(TextLookup.decode("", ""));
        bucket.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedTextB() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String joined = first + second;
        // Builds the same doubled pair as printCombinedText, so the output has the shape
        // first+second+first+second.
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeAlt() {
        try {
            // If this print throws a RuntimeException, the second print in the try is skipped and
            // execution jumps to the print after the catch.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException rex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildAndLookupMapC() {
        HashMap<String, Integer> store = new HashMap<>();
        // The integer values are autoboxed to Integer when stored. Equal decoded keys keep only
        // the last value put.
        store.put(TextLookup.decode("", ""), 10227);
        store.put(TextLookup.decode("", ""), 3247);
        store.put(TextLookup.decode("", ""), 6760);
        store.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerSixty() {
        // Prints 62 through println(int).
        System.out.println(62);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints one decoded line and nothing else; printMessageB and printMessageC have the same
     * body.
     */
    public void printMessageA() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageB() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageC() {
        System.out.println(TextLookup.decode("", ""));
    }
}
