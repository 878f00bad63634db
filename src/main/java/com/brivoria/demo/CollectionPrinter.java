/*
 * Prints numbers and strings returned by TextLookup.decode to standard output, one independent
 * public method per construct: filling a HashMap and an ArrayList, counting loops, int literals,
 * string concatenation and try/catch. The class has no fields, so nothing carries over between
 * calls and call order does not matter. Each method's last output line is a decoded string.
 */
package com.brivoria.demo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionPrinter {

    public void mapPutAndGetFive() {
        Map<String, Integer> map = new HashMap<>();
        // The map ends up with at most three entries; if decode returns equal keys, a later put
        // overwrites the earlier value instead of adding an entry.
        map.put(TextLookup.decode("", ""), 3530);
        map.put(TextLookup.decode("", ""), 8725);
        map.put(TextLookup.decode("", ""), 14777);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printAfterRuntimeCatchFour() {
        // A RuntimeException thrown inside the try stops it at that point and is swallowed, so
        // none, one or both of the first two lines appear, and the print after the block still
        // runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // intentionally empty
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntSixThousandNineHundred() {
        // Prints 6922, then a decoded string.
        final int val = 6922;
        System.out.println(val);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSizeFive() {
        List<String> list = new ArrayList<>();
        // ArrayList accepts duplicates, so these three adds always leave three elements in
        // insertion order.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThreeTermsTwo() {
        int sum = 0;
        // Bound 3 sums 0 + 1 + 2, so 3 is printed.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsTwo() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        // a + b + c repeats the pair: with a = "p" and b = "q" the printed line is pqpq.
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneTermThree() {
        int sum = 0;
        // Bound 1 runs only i = 0, so the printed sum is 0.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntOne() {
        final int val = 1;
        System.out.println(val);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneTermFour() {
        int sum = 0;
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntFiveThousandEightHundred() {
        // Prints 5895, then a decoded string.
        final int val = 5895;
        System.out.println(val);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printAfterRuntimeCatchOne() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // intentionally empty
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSizeSix() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopTwoTerms() {
        int sum = 0;
        // Bound 2 adds 0 and then 1, so 1 is printed.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSizeSeven() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsThreeAlt() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints one decoded string and nothing more.
     */
    public void printLookupValueEight() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLookupValueNine() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLookupValueTen() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLookupValueEleven() {
        System.out.println(TextLookup.decode("", ""));
    }
}
