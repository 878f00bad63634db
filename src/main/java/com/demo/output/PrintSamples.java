/*
 * Holds public methods with no shared state; each writes fixed output to standard output and ends
 * with a line from TextLookup.decode, so call order does not matter. Two methods guard their first
 * two prints with a try that catches only RuntimeException; an Error thrown there still
 * propagates. The other methods print an int, a long followed by false, a loop sum, or a
 * concatenation. Some instead fill a local HashMap with three decoded keys.
 */
package com.demo.output;

import bridge.TextLookup;

import java.util.HashMap;

public class PrintSamples {
    public void printInTryBlock() {
        // A RuntimeException from either print ends the block early and is ignored; the print
        // after the try then runs, and a failure there is not caught.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // ignore
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInTryBlockRetry() {
        // As in the method above, a RuntimeException here skips to the print after the catch.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // ignore
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerThenText() {
        // The int overload prints 11430 as decimal digits, then the decoded text on the next line.
        System.out.println(11430);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printOneAndText() {
        System.out.println(1);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNinetyNineAndText() {
        System.out.println(99);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFortyFiveAndText() {
        System.out.println(45);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixtyFiveAndText() {
        System.out.println(65);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerAndTextAlt() {
        System.out.println(3499);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolean() {
        // 40L selects println(long), printing 40, then false on its own line.
        System.out.println(40L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongBooleanThird() {
        System.out.println(14107L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongBooleanSecond() {
        System.out.println(4653L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printText() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOne() {
        int t2 = 0;

        // One pass with i = 0 leaves t2 at 0, so 0 is printed.
        for (int i = 0; i < 1; i++) {
            t2 += i;
        }

        System.out.println(t2);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopTwo() {
        int n = 0;

        // t takes 0 and 1, so n ends at 0+1 = 1 and 1 is printed.
        for (int t = 0; t < 2; t++) {
            n += t;
        }

        System.out.println(n);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrint() {
        String x = TextLookup.decode("", "");
        String y = TextLookup.decode("", "");
        // The next print joins x, y and sum_ left to right, so the x+y text appears twice on the
        // line.
        String sum_ = x + y;
        System.out.println(x + y + sum_);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrintAlt() {
        String x = TextLookup.decode("", "");
        String y = TextLookup.decode("", "");
        String sum_ = x + y;
        System.out.println(x + y + sum_);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutGetFirst() {
        HashMap<String, Integer> map = new HashMap<>();

        // If two decoded keys are equal, put overwrites the earlier value, so the later number is
        // the one kept.
        map.put(TextLookup.decode("", ""), 12416);
        map.put(TextLookup.decode("", ""), 8189);
        map.put(TextLookup.decode("", ""), 3094);

        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutGetSecond() {
        HashMap<String, Integer> map = new HashMap<>();

        map.put(TextLookup.decode("", ""), 12979);
        map.put(TextLookup.decode("", ""), 2297);
        map.put(TextLookup.decode("", ""), 1019);

        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutGetThird() {
        HashMap<String, Integer> map = new HashMap<>();

        map.put(TextLookup.decode("", ""), 10028);
        map.put(TextLookup.decode("", ""), 14306);
        map.put(TextLookup.decode("", ""), 15391);

        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
}
