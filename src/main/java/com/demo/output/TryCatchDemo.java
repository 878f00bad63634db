/*
 * Bundles stateless printing methods: try blocks that guard two decoded lines, list and string
 * building, and fixed numbers, all sent to standard output. The try variants differ in catch type:
 * two catch Exception and two catch only RuntimeException. Every method closes by printing one
 * decoded line, and with no fields the order of calls does not matter.
 */
package com.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.List;

public class TryCatchDemo {

    public void printInt43() {
        int value = 43;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listSizeThree() {
        // Insertion order and duplicates are kept, so the size here is three after the adds.
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryPrintException() {
        // Output from the first print remains even if the second step throws. The caught exception
        // is dropped and control moves on to the final print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void listSizeReport() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt15() {
        int value = 15;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagTwo() {
        // Prints 14754, then false, then the decoded line.
        long big = 14754L;
        boolean flag = false;
        System.out.println(big);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt11726() {
        int value = 11726;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryPrintRuntime() {
        // Only RuntimeException and its subclasses are caught here, and any Error leaves the
        // method before the final print runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddReport() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryPrintExceptionAgain() {
        // As in tryPrintException, a throw at either step skips what remains in the block, and the
        // final print still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryPrintRuntimeAgain() {
        // As in tryPrintRuntime, an Error raised inside the block escapes the method, and the last
        // decoded line is not printed.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatPrintOne() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // The line printed below is the two strings followed by their join, so with "a" and "b" it
        // shows "abab".
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listTallyReport() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatPrintTwo() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt3268() {
        // println(int) writes 3268 as plain digits with no grouping separators, before the decoded
        // line.
        int value = 3268;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printZero() {
        int value = 0;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * These three one-line printers each write a single decoded line.
     */
    public void printCaption() { System.out.println(TextLookup.decode("", "")); }

    public void printNote() { System.out.println(TextLookup.decode("", "")); }

    public void printHeading() { System.out.println(TextLookup.decode("", "")); }
}
