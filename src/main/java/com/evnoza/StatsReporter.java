/*
 * Standalone methods print loop totals, long constants with a false flag, concatenated decoded
 * strings and values placed in local maps. Each method then closes with a decoded line. No fields
 * exist, so no state carries between calls and order does not matter. Every printed string comes
 * from TextLookup.decode, so the text depends on that method alone.
 */
package com.evnoza;

import bridge.TextLookup;

import java.util.HashMap;

public class StatsReporter {

    public void sumLoopToTwoAndPrint() {
        int total = 0;
        // With bound 2 the body runs for i = 0 and i = 1, so total becomes 0 + 1 = 1 and 1 is
        // printed. The single-pass loops further down print 0.
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagAlpha() {
        // The long overload prints 1692, then the boolean overload prints false, then the decoded
        // line follows.
        System.out.println(1692L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrintFirst() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapLookupAlpha() {
        HashMap<String, Integer> map = new HashMap<>();
        // put overwrites on equal keys, so equal first and second decoded keys leave 1379 rather
        // than 16707, and the map holds two entries instead of three.
        map.put(TextLookup.decode("", ""), 16707);
        map.put(TextLookup.decode("", ""), 1379);
        map.put(TextLookup.decode("", ""), 12514);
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

    public void mapLookupBeta() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 8362);
        map.put(TextLookup.decode("", ""), 9419);
        map.put(TextLookup.decode("", ""), 17747);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithExceptionGuardStats() {
        // A throw from the first print skips the second, and the final print still runs. Because
        // decode can throw only unchecked exceptions, this Exception catch behaves like the
        // RuntimeException one further down.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrintThird() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSix() {
        System.out.println(6);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithRuntimeGuardStats() {
        // Only RuntimeException is caught; an Error raised in the try passes through and skips the
        // final print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagBeta() {
        System.out.println(9940L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopAndPrintStats() {
        int total = 0;
        // One pass with i = 0 leaves total at 0, so 0 is printed.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapLookupGamma() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 12002);
        map.put(TextLookup.decode("", ""), 3159);
        map.put(TextLookup.decode("", ""), 13417);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrintFourth() {
        // left and right are decoded once each, and joined reuses them, so the line is left,
        // right, left, right.
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopAltPrintStats() {
        int total = 0;
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrintFifth() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThreeHundredTwentyThree() {
        System.out.println(323);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * There is no try here, so any exception from decode ends the method before anything is
     * printed.
     */
    public void printMessageAlpha() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageBeta() {
        System.out.println(TextLookup.decode("", ""));
    }
}
