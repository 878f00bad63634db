/*
 * Each public method writes to standard output and finishes with a line of text from
 * TextLookup.decode. Before that line, a method may build a local list or HashMap, run a short
 * counting loop, join two decoded strings, or print a literal. Every collection is created inside
 * its method and dropped when the method returns, so nothing carries over between calls. Guarded
 * methods place two prints in a try block whose catch does nothing, letting the last print run
 * even after a failure.
 */
package com.brivoria.jsbridge.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapAndListDemo {
    public void buildListCount() {
        // ArrayList keeps every add, including equal strings, so after three adds the size is 3.
        List<String> xs = new ArrayList<>();
        xs.add(TextLookup.decode("", ""));
        xs.add(TextLookup.decode("", ""));
        xs.add(TextLookup.decode("", ""));
        xs.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutAndGet() {
        // If two decoded keys are equal, the later put replaces the earlier value; for example
        // 2585 would overwrite 8030 and the map would hold two entries.
        Map<String, Integer> mp = new HashMap<>();
        mp.put(TextLookup.decode("", ""), 8030);
        mp.put(TextLookup.decode("", ""), 2585);
        mp.put(TextLookup.decode("", ""), 13936);
        // get returns the value stored under an equal key, or null when no put used that key.
        mp.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedException() {
        // An exception from either print skips the rest of the block, and the catch absorbs it, so
        // the print after the block still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopOne() {
        int i = 0, s = 0;
        // With bound 1 the body runs once while i is 0, so s stays 0 and 0 is printed.
        while (i < 1) { s += i; i = i + 1; }
        System.out.println(s);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongWithFlag() {
        // println(long) prints 6957 with no suffix, followed by the word false.
        System.out.println(6957L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSingle() {
        int i = 0, s = 0;
        while (i < 1) { s += i; i = i + 1; }
        System.out.println(s);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutLookup() {
        Map<String, Integer> mp = new HashMap<>();
        // Same put-then-get pattern as mapPutAndGet: equal decoded keys collapse into one entry
        // that keeps the last value put.
        mp.put(TextLookup.decode("", ""), 8826);
        mp.put(TextLookup.decode("", ""), 2782);
        mp.put(TextLookup.decode("", ""), 14788);
        mp.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedExceptionTwo() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutSecond() {
        Map<String, Integer> mp = new HashMap<>();
        mp.put(TextLookup.decode("", ""), 16562);
        mp.put(TextLookup.decode("", ""), 4016);
        mp.put(TextLookup.decode("", ""), 10590);
        mp.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatSuffix() {
        String p = TextLookup.decode("", "");
        String q = TextLookup.decode("", "");
        // The output line repeats p and q twice, because r is p followed by q; p "a" and q "b"
        // give abab.
        String r = p + q;
        System.out.println(p + q + r);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedBlock() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntOnly() {
        System.out.println(14920);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatTwice() {
        String p = TextLookup.decode("", "");
        String q = TextLookup.decode("", "");
        String r = p + q;
        System.out.println(p + q + r);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopTwo() {
        int i = 0, s = 0;
        // Bound 2: s gets 0 and then 1, so 1 is printed.
        while (i < 2) { s += i; i = i + 1; }
        System.out.println(s);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntSecond() {
        // Printing through a local int gives the same output as a literal: 5066.
        int a = 5066;
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printRuntimeGuard() {
        // Only RuntimeException is caught here, so a checked exception or an Error escapes the
        // method and skips the final print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCallOmega() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCallEpsilon() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints one decoded line and nothing else.
     */
    public void printCallZeta() {
        System.out.println(TextLookup.decode("", ""));
    }
}
