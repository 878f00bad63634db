/*
 * Writes numbers, the word false and TextLookup.lookup results to standard output, with each
 * method a self-contained run of println calls over its own locals. With no fields and no return
 * values, the class carries nothing from one call to the next, so call order does not matter. Each
 * method finishes with a println of a lookup result, and the last three methods consist of only
 * that call.
 */
package com.brivoria.printdemo;

import bridge.TextLookup;

public class SamplePrinterTwo {
    public void printNumberNinetyEight() {
        System.out.println(98);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMapLookupOne() {
        java.util.HashMap map = new java.util.HashMap();
        // If two lookups return equal strings, the later put replaces the earlier number, so the
        // map can end with two entries, or with one.
        map.put(TextLookup.lookup("", ""), 8539);
        map.put(TextLookup.lookup("", ""), 7153);
        map.put(TextLookup.lookup("", ""), 12609);
        // HashMap.get returns null rather than throwing when the key is absent.
        map.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printAfterExceptionCatchOne() {
        // If the first print throws, the second is skipped; the catch discards any Exception, and
        // the print after it runs either way.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLoopSumThree() {
        int sum = 0;
        // A bound of 3 gives i = 0, 1, 2, so sum = 0 + 1 + 2 = 3 is printed.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNumberFortySeven() {
        System.out.println(47);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongAndFlagFour() {
        // This prints 2457 with no L, followed by false as text.
        System.out.println(2457L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongAndFlagFive() {
        System.out.println(2196L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMapLookupTwo() {
        java.util.HashMap two = new java.util.HashMap();
        two.put(TextLookup.lookup("", ""), 5257);
        two.put(TextLookup.lookup("", ""), 8480);
        two.put(TextLookup.lookup("", ""), 15779);
        two.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNumberTwentyFour() {
        System.out.println(24);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printStringListTotal() {
        java.util.ArrayList total = new java.util.ArrayList();
        // Duplicates and nulls are kept, so total holds three elements after these adds.
        total.add(TextLookup.lookup("", ""));
        total.add(TextLookup.lookup("", ""));
        total.add(TextLookup.lookup("", ""));
        total.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMapLookupThree() {
        java.util.HashMap three = new java.util.HashMap();
        three.put(TextLookup.lookup("", ""), 1393);
        three.put(TextLookup.lookup("", ""), 2922);
        three.put(TextLookup.lookup("", ""), 10737);
        three.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printStringListCounted() {
        java.util.ArrayList cnt = new java.util.ArrayList();
        cnt.add(TextLookup.lookup("", ""));
        cnt.add(TextLookup.lookup("", ""));
        cnt.add(TextLookup.lookup("", ""));
        cnt.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printSingleSeven() {
        System.out.println(7);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLargeNumber() {
        System.out.println(11903);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMapLookupFour() {
        java.util.HashMap four = new java.util.HashMap();
        four.put(TextLookup.lookup("", ""), 7219);
        four.put(TextLookup.lookup("", ""), 8144);
        four.put(TextLookup.lookup("", ""), 10976);
        four.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLoopSumFour() {
        int s = 0;
        // The bound here is 1, so only i = 0 is added and 0 is printed, unlike the bound of 3 in
        // printLoopSumThree.
        for (int i = 0; i < 1; i++) {
            s += i;
        }
        System.out.println(s);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessage() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageTwo() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageThree() {
        System.out.println(TextLookup.lookup("", ""));
    }
}
