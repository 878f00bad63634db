/*
 * Holds no-argument methods that each print to standard output and keep nothing between calls,
 * because the class has no fields. Some methods print fixed numbers or a long and a boolean, some
 * sum a short counting loop, and some join two decoded strings or fill a local ArrayList. One
 * method wraps its first two prints in a try block that catches Exception. Every method finishes
 * by printing a TextLookup.decode result.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.List;

public class PrimitivePrintingDemo {

    public void printThreeHundredFive() {
        // Prints 305 first, so the decoded text always appears on the line after the number.
        System.out.println(305);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateStringsTwo() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        // Because joined is left plus right, the printed line repeats the pair; with "x" and "y"
        // it reads "xyxy".
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListFour() {
        // Each of the fillList methods builds a new list on every call, so repeated calls never
        // grow a shared list.
        List<String> values = new ArrayList<String>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListFive() {
        List<String> values = new ArrayList<String>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListSix() {
        List<String> values = new ArrayList<String>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithGuardedExceptionCall() {
        try {
            // If a call in this block throws, any later print in the block is skipped and the
            // exception is dropped without output, but the print after the block still runs.
            // Errors are not caught, because Error is not a subclass of Exception.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFortyTwo() {
        System.out.println(42);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThree() {
        int total = 0;
        // Three passes add 0, 1 and 2, so total becomes 3, which is printed.
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateStringsThree() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFifteenThousandTen() {
        System.out.println(15010);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneB() {
        int total = 0;
        // Only i = 0 runs, so 0 is added once and 0 is printed.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolean() {
        // The long 884 prints as "884" and the boolean prints as "false", each on its own line.
        System.out.println(884L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListSeven() {
        List<String> values = new ArrayList<String>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopTwoB() {
        int total = 0;
        // Two passes add 0 and then 1, giving the printed total of 1.
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLargeLongAndBoolean() {
        // Prints 10339 without a suffix, followed by false.
        System.out.println(10339L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneC() {
        int total = 0;
        // This is the same single-pass loop as in sumLoopOneB, so it prints 0.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneD() {
        int total = 0;
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints only the decoded text, one line per call.
     */
    public void printValueSix() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueSeven() {
        System.out.println(TextLookup.decode("", ""));
    }
}
