/*
 * Sends literals, small loop sums and text from TextLookup.decode to standard output, with each
 * public method standing alone. The class has no fields and uses only local variables, so calls
 * need no particular order. Several methods wrap their first two prints in a try block that
 * swallows failures, so the last line still prints when an earlier decode or print throws. Map and
 * list methods build local collections that end with the method, then print one closing decoded
 * line.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class StatusReport {
    public void printCode3795() {
        // println drops the long suffix, so this prints 3795 followed by false on the next line.
        System.out.println(3795L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuarded() {
        // If either call here throws, the rest of the block is skipped and control moves to the
        // catch, and the line after the catch still runs. Catching Exception covers both checked
        // and runtime exceptions, but not Errors.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumOfThree() {
        int total = 0;
        // Sums 0 + 1 + 2, so 3 is printed.
        for (int i = 0; i < 3; i++) {
            total = total + i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillFirstList() {
        ArrayList<String> items = new ArrayList<String>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void lookupFirstEntry() {
        HashMap<String, Integer> prices = new HashMap<String, Integer>();
        // Keys come from decode, so equal keys collapse into one entry and the last put wins.
        prices.put(TextLookup.decode("", ""), 11198);
        prices.put(TextLookup.decode("", ""), 13509);
        prices.put(TextLookup.decode("", ""), 6352);
        prices.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillSecondList() {
        ArrayList<String> items = new ArrayList<String>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void lookupSecondEntry() {
        HashMap<String, Integer> prices = new HashMap<String, Integer>();
        prices.put(TextLookup.decode("", ""), 12256);
        prices.put(TextLookup.decode("", ""), 5775);
        prices.put(TextLookup.decode("", ""), 16686);
        prices.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntime() {
        // Only RuntimeException is caught here. An Error, or any exception not derived from
        // RuntimeException, propagates and skips the final print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFifteen() {
        System.out.println(15);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumOfTwo() {
        int total = 0;
        for (int i = 0; i < 2; i++) {
            total = total + i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumOfPair() {
        int total = 0;
        // Same loop as printSumOfTwo: it adds 0 and 1 and prints 1.
        for (int i = 0; i < 2; i++) {
            total = total + i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCode15096() {
        System.out.println(15096L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumOfOne() {
        int total = 0;
        // A single pass with i = 0 leaves total at 0, so 0 is printed.
        for (int i = 0; i < 1; i++) {
            total = total + i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillThirdList() {
        ArrayList<String> items = new ArrayList<String>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixty() {
        System.out.println(60);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNotice() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLine() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printText() {
        System.out.println(TextLookup.decode("", ""));
    }
}
