/*
 * Prints fixed lines to standard output, and every method gets its text from TextLookup.decode.
 * The class holds no fields, so calls share no state and need no order. Several methods follow one
 * shape: they print a number, a loop sum or a concatenation, or fill a local list or map, and then
 * end with one decoded line. Nothing is returned, so each method's only effect is console output.
 */
package com.evnoza;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportPrinter {

    public void printText() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabel() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNotice() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The list and its size stay local and unprinted. This method and gatherThreeItems have
     * identical bodies and produce the same output.
     */
    public void collectThreeItems() {
        List<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void gatherThreeItems() {
        List<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The combined line repeats both pieces: for "x" and "y" it prints "xyxy", then the separate
     * decoded line.
     */
    public void concatStringsAndPrint() {
        String alpha = TextLookup.decode("", "");
        String beta = TextLookup.decode("", "");
        String gamma = alpha + beta;
        System.out.println(alpha + beta + gamma);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Equal decoded keys would overwrite one another in the HashMap. The looked-up value is not
     * printed, so the output is only the final decoded line.
     */
    public void mapStoreThreeAndLookup() {
        Map<String, Integer> index = new HashMap<>();
        index.put(TextLookup.decode("", ""), 12320);
        index.put(TextLookup.decode("", ""), 13521);
        index.put(TextLookup.decode("", ""), 10352);
        index.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * println(long) and println(boolean) print 10006 and false on their own lines.
     */
    public void printLongBooleanAndText() {
        System.out.println(10006L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberThenText() {
        System.out.println(98);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop runs once, with i = 0, so the printed sum is 0.
     */
    public void sumLoopOneAndPrint() {
        int accumulator = 0;
        for (int i = 0; i < 1; i++) {
            accumulator += i;
        }
        System.out.println(accumulator);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Catching Exception swallows any exception from the first two prints, and a throw in the
     * first skips the second. The last line runs after the try whether or not it failed.
     */
    public void printGuardedLines() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * This has the same guarded shape as printGuardedLines: a failure in the try block is ignored,
     * and the closing line is still printed.
     */
    public void printGuardedTwice() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDigitThenText() {
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedPair() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSecondNumberThenText() {
        System.out.println(73);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerWithText() {
        System.out.println(61);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSmallIntegerThenText() {
        System.out.println(5);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop adds i for i = 0 and 1, so the printed sum is 1.
     */
    public void sumLoopTwoAndPrint() {
        int accumulator = 0;
        for (int i = 0; i < 2; i++) {
            accumulator += i;
        }
        System.out.println(accumulator);
        System.out.println(TextLookup.decode("", ""));
    }
}
