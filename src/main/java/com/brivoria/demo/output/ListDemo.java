/*
 * Prints numeric constants, booleans, loop sums, concatenated strings and decoded text to standard
 * output, and fills an ArrayList in one method. With no fields, the methods share no state and can
 * run in any order. Each method closes by printing a TextLookup.decode result.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;

public class ListDemo {
    public void printTextTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDigit() {
        System.out.println(6);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddSize() {
        ArrayList<String> lst = new ArrayList<>();

        // ArrayList allows duplicates, so three adds leave three elements even when decoded values
        // repeat.
        lst.add(TextLookup.decode("", ""));
        lst.add(TextLookup.decode("", ""));
        lst.add(TextLookup.decode("", ""));

        lst.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLargeNumber() {
        System.out.println(13107);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongValue() {
        // Prints 642 through the long overload, then false, before the decoded line.
        System.out.println(642L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerHundred() {
        System.out.println(100);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMark() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedThird() {
        String g = TextLookup.decode("", "");
        String h = TextLookup.decode("", "");
        // c3 is g + h, so the printed line is g, h, g, h joined.
        String c3 = g + h;

        System.out.println(g + h + c3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSmallNumber() {
        System.out.println(61);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagThree() {
        System.out.println(9405L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumIndices1Again() {
        int total = 0;

        // A bound of 1 gives one pass with n = 0, so total prints as 0.
        for (int n = 0; n < 1; n++) {
            total += n;
        }

        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeOne() {
        // A RuntimeException from the first println skips the second, but the line after the catch
        // still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // ignored
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void sumIndices1() {
        int s = 0;

        for (int i = 0; i < 1; i++) {
            s += i;
        }

        System.out.println(s);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlag() {
        System.out.println(11511L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeAgain() {
        // Catches only unchecked exceptions. An Error from either println or decode bypasses the
        // catch and the final line.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
            // intentionally empty
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenated() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        // mix is a + b, so the printed text is a, b, a, b joined into one line.
        String mix = a + b;

        System.out.println(a + b + mix);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        System.out.println(2647L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMediumNumber() {
        System.out.println(18);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumIndices2() {
        int sum = 0;

        // Adds 0 and 1, so sum prints as 1.
        for (int k = 0; k < 2; k++) {
            sum += k;
        }

        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

}
