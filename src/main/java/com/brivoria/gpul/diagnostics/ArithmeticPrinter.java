/*
 * Prints fixed numbers, small loop sums and text from TextLookup.decode to standard output, one
 * case per method. The class holds no fields, so each method stands alone and their call order
 * does not matter. Every method ends by printing one more decoded line, and some wrap their first
 * two prints in a try with an empty catch.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.List;

public class ArithmeticPrinter {

    public void printGuardedByException() {
        // If decode or println throws an Exception, the rest of this block is skipped and control
        // resumes after the catch, so the trailing line prints either way.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConstant57() {
        // println(int) writes the digits 57 followed by a line break.
        System.out.println(57);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedByExceptionAlt() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConstant1() {
        System.out.println(1);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOfTwo() {
        int accumulator = 0;
        // The loop runs with i = 0 and then i = 1, so the accumulator goes 0, 0, 1 and the printed
        // sum is 1.
        for (int i = 0; i < 2; i++) {
            accumulator += i;
        }
        System.out.println(accumulator);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOfTwoAlt() {
        int accumulator = 0;
        for (int i = 0; i < 2; i++) {
            accumulator += i;
        }
        System.out.println(accumulator);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongLiteralAndFlag() {
        // The long overload prints only the digits, 16620, with no L suffix; the boolean then
        // prints as false.
        System.out.println(16620L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedByRuntimeException() {
        // Only RuntimeException and its subclasses are caught here; an Error from either call
        // still propagates and the final print is not reached.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedByRuntimeExceptionAlt() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongLiteralAndFlagAlt() {
        System.out.println(15833L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongLiteralAndFlagSecond() {
        System.out.println(9495L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOfThree() {
        int total = 0;
        // Adds 0, 1 and 2, so total ends at 3.
        for (int index = 0; index < 3; index++) {
            total += index;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongLiteralAndFlagThird() {
        System.out.println(13757L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOfTwoSecond() {
        int accumulator = 0;
        for (int i = 0; i < 2; i++) {
            accumulator += i;
        }
        System.out.println(accumulator);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListOfThreeItems() {
        // Each decode result is appended in call order, so the list holds three entries, equal
        // strings included, when size is queried.
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringFour() {
        System.out.println(TextLookup.decode("", ""));
    }
}
