/*
 * Prints fixed samples to standard output: single values, long and boolean pairs, loop totals, a
 * three-element list, and a group of prints wrapped in a try block. Each method ends by printing
 * the string returned by TextLookup.decode. With no fields, the methods are independent and can
 * run in any order.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;

public class SafePrintSampler {
    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printOneValue() {
        // The int 1 is written through println(int), followed by the looked-up line.
        System.out.println(1);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        System.out.println(13277L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageAlt() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSum() {
        int total = 0;
        // Bound 1 runs the body once with index 0, so total remains 0.
        for (int index = 0; index < 1; index = index + 1) {
            total = total + index;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntConstant() {
        System.out.println(36);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSecond() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageThird() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumSecond() {
        int total = 0;
        for (int index = 0; index < 1; index = index + 1) {
            total = total + index;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSize() {
        ArrayList<String> labels = new ArrayList<>();
        // Three appends always leave size at 3, duplicates included.
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        int size = labels.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFourth() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagSecond() {
        System.out.println(17036L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFifth() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumThird() {
        int total = 0;
        // Bound 2 adds 0 and then 1, giving total 1, which is printed.
        for (int index = 0; index < 2; index = index + 1) {
            total = total + index;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeAlt() {
        ArrayList<String> labels = new ArrayList<>();
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        int size = labels.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSixth() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSeventh() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedMessages() {
        // If either lookup or print here throws an Exception, the rest of the block is skipped and
        // control passes to the catch; an Error is not caught and propagates.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception error) {
        }
        // Being outside the try, this line still runs after a caught Exception, so at least this
        // text is printed unless an Error escapes.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagThird() {
        // 901 is printed through println(long), then false on its own line.
        System.out.println(901L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
}
