/*
 * Groups stateless print routines that write integers, small loop sums and TextLookup.decode text
 * to standard output, one println per line. The class has no fields, so calls share no state and
 * no call order is required. Many methods repeat the same body: printListSize, printListSizeAlt
 * and printListSizeCopy are identical, as are the two guarded methods and the two loop sums. The
 * nine printLabel variants each print a single decoded line.
 */
package com.brivoria.demo;

import bridge.TextLookup;

import java.util.ArrayList;

public class ExceptionPrinter {
    public void printIntValue() {
        // println(int) writes 1606 in decimal, then a decoded line follows.
        int value = 1606;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLongWithFlag() {
        // Prints 17794, then false, then a decoded line, always in that order.
        System.out.println(17794L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLoopSum() {
        int sum = 0;
        // The loop runs for i = 0 and 1, so sum is 0 + 1 = 1 when printed.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printGuardedException() {
        // Any exception thrown by the two prints is caught and discarded. If the first print
        // throws, the second is skipped, but the print after the block still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void printListSize() {
        // This list is local and starts empty on every call. It holds three elements once the adds
        // finish.
        ArrayList<Object> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printGuardedExceptionAlt() {
        // Same guard as printGuardedException: a failure inside the block only cuts it short, and
        // the closing print still happens.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLoopSumAlt() {
        int sum = 0;
        // Same bound as printLoopSum, so the printed sum is again 1.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printListSizeAlt() {
        ArrayList<Object> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printListSizeCopy() {
        ArrayList<Object> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLongWithFlagAlt() {
        // Prints 5638 and false on separate lines before the decoded text.
        System.out.println(5638L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLabel() {
        // Decodes one string and prints it. The other eight label methods do exactly the same.
        String label = TextLookup.decode("", "");
        System.out.println(label);
    }
    public void printLabelFourth() {
        String label = TextLookup.decode("", "");
        System.out.println(label);
    }
    public void printLabelOther() {
        String label = TextLookup.decode("", "");
        System.out.println(label);
    }
    public void printLabelThird() {
        String label = TextLookup.decode("", "");
        System.out.println(label);
    }
    public void printLabelSecond() {
        String label = TextLookup.decode("", "");
        System.out.println(label);
    }
    public void printLabelFifth() {
        String label = TextLookup.decode("", "");
        System.out.println(label);
    }
    public void printLabelSixth() {
        String label = TextLookup.decode("", "");
        System.out.println(label);
    }
    public void printLabelSeventh() {
        String label = TextLookup.decode("", "");
        System.out.println(label);
    }
    public void printLabelEighth() {
        String label = TextLookup.decode("", "");
        System.out.println(label);
    }
}
