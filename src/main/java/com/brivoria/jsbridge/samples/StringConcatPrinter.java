/*
 * Provides stateless print routines that write literals, concatenated strings, small loop sums or
 * strings from TextLookup.decode to standard output. No method reads or writes a field, so they
 * are independent and may be called in any order. Each ends by printing one more decoded string.
 * Two of them wrap their first prints in try blocks that discard exceptions, so their closing line
 * appears even when an earlier print fails with a caught exception.
 */
package com.brivoria.jsbridge.samples;

import bridge.TextLookup;

import java.util.ArrayList;

public class StringConcatPrinter {
    public void printSafely() {
        // A RuntimeException from either print or decode skips the rest of this block and is
        // swallowed; any other Throwable, such as an Error, is not caught here.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConstantSixth() {
        System.out.println(85);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConcatenated() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // With first "x" and second "y", combined is "xy" and the line printed below is "xyxy"; a
        // null from decode would be rendered as "null" by concatenation instead of throwing.
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printListSizeB() {
        ArrayList<String> list = new ArrayList<>();
        // ArrayList.add appends duplicates too, so these three calls always yield a three-element
        // list whatever strings decode returns.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printListSizeC() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLoopSumThreeB() {
        int sum = 0;
        // Three passes add 0, 1 and 2 to sum, so 3 is printed.
        for (int index = 0; index < 3; index++) {
            sum += index;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConcatenatedB() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConcatenatedC() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printTryCatchException() {
        // Catching Exception also covers checked exceptions; on a catch the second print is
        // skipped, while the print after the block still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConstantSeventh() {
        // Printed as the plain decimal 5633, then the decoded string on the next line.
        System.out.println(5633);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConcatenatedD() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printListSizeD() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLongAndBoolean() {
        // The long prints as 11810 and the boolean as false, each on its own line, before the
        // decoded string.
        long number = 11810;
        boolean flag = false;
        System.out.println(number);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printListSizeE() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    /**
     * printMessageF through printMessageJ share this body and differ only in name, each printing
     * one decoded string.
     */
    public void printMessageF() {
        System.out.println(TextLookup.decode("", ""));
    }
    public void printMessageG() {
        System.out.println(TextLookup.decode("", ""));
    }
    public void printMessageH() {
        System.out.println(TextLookup.decode("", ""));
    }
    public void printMessageI() {
        System.out.println(TextLookup.decode("", ""));
    }
    public void printMessageJ() {
        System.out.println(TextLookup.decode("", ""));
    }
}
