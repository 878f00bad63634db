/*
 * Every method here is independent and takes no arguments: it writes to standard output and always
 * ends by printing a string from TextLookup.decode. The class has no fields, so calls share no
 * state and their order does not matter. Some methods print literals or loop sums before that last
 * line. Others fill a local list or concatenate decoded strings, or guard their first prints with
 * a try block so the last print still happens.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.ArrayList;

public class ListAndLoopPrinter {
    /**
     * A RuntimeException from either line in the try block skips the rest of the block. The print
     * after the catch always runs unless an Error escapes.
     */
    public void printGuardedRuntime() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
            // Ignore this exception
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Catching Exception covers both checked and unchecked failures from the two prints. The print
     * after the catch then still runs.
     */
    public void printGuardedException() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
            // Ignore this exception
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirtySixAndText() {
        System.out.println(36);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeA() {
        // ArrayList.add appends every value, including duplicates and nulls, so the list always
        // holds three elements whatever decode returns.
        final ArrayList<Object> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        // The L suffix selects println(long). Output is 1979, then false, then the decoded line.
        System.out.println(1979L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatA() {
        final String a = TextLookup.decode("", "");
        final String b = TextLookup.decode("", "");
        // c repeats a + b, so the line printed below is a + b twice over. For example, "p" and "q"
        // give pqpq.
        final String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNineAndText() {
        System.out.println(9);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Builds the same three-element local list as printListSizeA. Only the final decoded line
     * reaches the output.
     */
    public void printListSizeB() {
        final ArrayList<Object> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumLoopThree() {
        int sum = 0;
        // Adds 0, 1 and 2, so 3 is printed.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeC() {
        final ArrayList<Object> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeD() {
        final ArrayList<Object> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumLoopTwo() {
        int sum = 0;
        // Two passes add 0 and 1, so 1 is printed.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeE() {
        final ArrayList<Object> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFortyAndText() {
        System.out.println(40);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * printTextA through printTextE each write exactly one decoded line.
     */
    public void printTextA() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextB() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextC() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextD() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextE() {
        System.out.println(TextLookup.decode("", ""));
    }
}
