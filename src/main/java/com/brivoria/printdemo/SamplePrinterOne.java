/*
 * Writes fixed numbers, the word false and text from TextLookup.lookup to standard output, one
 * println per value, and returns nothing. The class has no fields, so it keeps no state between
 * calls and its methods can run in any order; some build and then drop their own local list, map
 * or strings. Every method ends by printing one more lookup result.
 */
package com.brivoria.printdemo;

import bridge.TextLookup;

public class SamplePrinterOne {
    public void printStringListPrinted() {
        // The raw ArrayList accepts any lookup result, including null or repeats, so after the
        // three adds it holds exactly three elements whatever the lookups return.
        java.util.ArrayList printed = new java.util.ArrayList();
        printed.add(TextLookup.lookup("", ""));
        printed.add(TextLookup.lookup("", ""));
        printed.add(TextLookup.lookup("", ""));
        printed.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongAndFlag() {
        // println(long) writes only the digits, so this prints 12633 with no L suffix;
        // println(boolean) then prints false as text.
        System.out.println(12633L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printStringListSize() {
        java.util.ArrayList sl = new java.util.ArrayList();
        sl.add(TextLookup.lookup("", ""));
        sl.add(TextLookup.lookup("", ""));
        sl.add(TextLookup.lookup("", ""));
        sl.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printIntConstant() {
        System.out.println(7143);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printConcatenated() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        // c is a followed by b, so the next line prints the pair twice: with a = "x" and b = "y"
        // it prints xyxy, and a null result would appear as the text null.
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printStringListTwo() {
        java.util.ArrayList two = new java.util.ArrayList();
        two.add(TextLookup.lookup("", ""));
        two.add(TextLookup.lookup("", ""));
        two.add(TextLookup.lookup("", ""));
        two.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongAndFlagPair() {
        System.out.println(4047L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printSingleDigitSeven() {
        System.out.println(7);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printStringListFour() {
        java.util.ArrayList four = new java.util.ArrayList();
        four.add(TextLookup.lookup("", ""));
        four.add(TextLookup.lookup("", ""));
        four.add(TextLookup.lookup("", ""));
        four.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printConcatenatedTwo() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printAfterRuntimeCatch() {
        // If either call in the try throws a RuntimeException, the rest of the block is skipped
        // and the exception is discarded, so the print after the catch still runs; Errors are not
        // caught.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (RuntimeException ex) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLoopSumOne() {
        int s = 0;
        // With a bound of 1 the loop runs once, with i = 0, so s stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            s += i;
        }
        System.out.println(s);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMapLookup() {
        java.util.HashMap map = new java.util.HashMap();
        // A put whose key equals an earlier one replaces that value, so if two lookups return
        // equal strings the map keeps the later number and has fewer than three entries.
        map.put(TextLookup.lookup("", ""), 4061);
        map.put(TextLookup.lookup("", ""), 6196);
        map.put(TextLookup.lookup("", ""), 5936);
        map.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongAndFlagSecond() {
        System.out.println(12464L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLoopSumTwo() {
        int s = 0;
        // A bound of 2 gives i = 0 and then 1, so s = 0 + 1 = 1 is printed.
        for (int i = 0; i < 2; i++) {
            s += i;
        }
        System.out.println(s);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printSingleDigit() {
        System.out.println(5);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongAndFlagThird() {
        System.out.println(8672L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printAfterExceptionCatch() {
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printSmallCount() {
        System.out.println(3);
        System.out.println(TextLookup.lookup("", ""));
    }
}
