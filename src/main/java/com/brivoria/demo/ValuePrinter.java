/*
 * Prints int and long literals, the flag false, loop sums and strings returned by
 * TextLookup.decode to standard output, one self-contained public method per construct, including
 * a HashMap, an ArrayList, concatenation and try/catch. With no fields and no shared state, each
 * method can run alone and in any order. Every method finishes by printing a decoded string.
 */
package com.brivoria.demo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValuePrinter {

    public void printIntSixtyNine() {
        // Prints 69, then a decoded string.
        final int val = 69;
        System.out.println(val);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagFive() {
        // Output order is the long 15039, then false, then a decoded string.
        final long val = 15039L;
        System.out.println(val);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutAndGetThree() {
        Map<String, Integer> map = new HashMap<>();
        // Equal keys from decode would collapse into one entry holding the last value put, so the
        // map may hold fewer than three entries.
        map.put(TextLookup.decode("", ""), 10698);
        map.put(TextLookup.decode("", ""), 17295);
        map.put(TextLookup.decode("", ""), 8967);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntTwo() {
        // Prints 203, then a decoded string.
        final int val = 203;
        System.out.println(val);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSizeFour() {
        List<String> list = new ArrayList<>();
        // Three adds always give three elements, because an ArrayList keeps duplicates.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntThree() {
        final int val = 3;
        System.out.println(val);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printAfterRuntimeCatchThree() {
        // A RuntimeException from a print or decode call skips the remaining try lines and is
        // ignored, so the final print still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // intentionally empty
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsOne() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneTermAlt() {
        int sum = 0;
        // Only i = 0 runs, so sum stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneTermTwo() {
        int sum = 0;
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagSix() {
        final long val = 9457L;
        System.out.println(val);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThreeTermsAlt() {
        int sum = 0;
        // i runs 0, 1, 2, giving a printed sum of 3.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutAndGetFour() {
        Map<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 11627);
        map.put(TextLookup.decode("", ""), 834);
        map.put(TextLookup.decode("", ""), 14305);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printAfterExceptionCatchTwo() {
        // The catch takes any Exception, checked ones included, then execution continues to the
        // last print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // intentionally empty
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints a single decoded string.
     */
    public void printLookupValueThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLookupValueFour() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLookupValueFive() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLookupValueSix() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLookupValueSeven() {
        System.out.println(TextLookup.decode("", ""));
    }
}
