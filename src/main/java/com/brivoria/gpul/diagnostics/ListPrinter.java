/*
 * Prints fixed numbers, loop sums, a long with a boolean, or concatenated decoded strings to
 * standard output, and every method finishes with a line from TextLookup.decode. Each method keeps
 * its data in locals and the class has no fields, so calls are independent and may come in any
 * order.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.List;

public class ListPrinter {

    public void printSeven() {
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * With the bound at 1, the only pass adds index 0, so 0 is printed.
     */
    public void printLoopZero() {
        int value = 0;
        for (int index = 0; index < 1; index++) {
            value += index;
        }
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Adds 0, 1 and 2 and prints 3; printLoopSumAgain and printLoopTotal run the same loop and
     * print the same value.
     */
    public void printLoopSumThree() {
        int value = 0;
        for (int index = 0; index < 3; index++) {
            value += index;
        }
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints left, right and then their join, so the two strings appear twice in succession; for
     * example, "xy" and "z" give "xyzxyz".
     */
    public void printConcat() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints 14019 and then false, each on its own line, before the decoded line.
     */
    public void printLongFlag() {
        long number = 14019L;
        boolean flag = false;
        System.out.println(number);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumAgain() {
        int value = 0;
        for (int index = 0; index < 3; index++) {
            value += index;
        }
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagB() {
        long number = 4352L;
        boolean flag = false;
        System.out.println(number);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The list grows to three elements even if the decoded strings repeat, because ArrayList keeps
     * duplicates; reading the size leaves the list unchanged.
     */
    public void listAddSize() {
        List<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void listSizeCheck() {
        List<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopTotal() {
        int value = 0;
        for (int index = 0; index < 3; index++) {
            value += index;
        }
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddSizeAgain() {
        List<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void listLength() {
        List<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Follows the same pattern as printLongFlag, with 1204 as the long.
     */
    public void printLongValue() {
        long number = 1204L;
        boolean flag = false;
        System.out.println(number);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints just the decoded line; the library methods after it do the same and produce no other
     * output.
     */
    public void printLibraryAlpha() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLibraryBeta() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLibraryGamma() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLibraryDelta() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLibraryEpsilon() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLibraryZeta() {
        System.out.println(TextLookup.decode("", ""));
    }
}
