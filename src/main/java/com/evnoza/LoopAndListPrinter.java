/*
 * Holds independent public methods with no fields and no required call order; each writes lines to
 * standard output and ends with a line fetched through TextLookup.lookup. Before that closing line
 * a method may print a fixed int, a fixed long followed by false, a loop total, or two fetched
 * strings joined, while the list methods build a three-element list and print only the closing
 * line.
 */
package com.evnoza;

import bridge.TextLookup;

public class LoopAndListPrinter {

    public void printLongAndFlag() {
        // println(long) writes 17661, then println(boolean) writes false.
        long num = 17661L;
        boolean flag = false;
        System.out.println(num);
        System.out.println(flag);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printConstantOne() {
        int value = 1;
        System.out.println(value);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLoopSumOne() {
        int total = 0;
        // One pass with i = 0 adds 0, so total prints as 0.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongAndFlagB() {
        // Writes 14686 then false.
        long val = 14686L;
        boolean flag = false;
        System.out.println(val);
        System.out.println(flag);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void fillListAndCount() {
        // Three adds into an ArrayList give size 3 regardless of duplicates or nulls, since
        // neither is rejected.
        java.util.ArrayList<String> items = new java.util.ArrayList<>();
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        int size = items.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void concatStrings() {
        // Both lookups run before the join, in source order.
        String left = TextLookup.lookup("", "");
        String right = TextLookup.lookup("", "");
        String combined = left + right;
        // With left "a" and right "b" this prints "abab", because combined already holds "ab".
        System.out.println(left + right + combined);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNumberSample() {
        // println(int) writes the decimal digits 94.
        int value = 94;
        System.out.println(value);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void sumLoopRangeOne() {
        int total = 0;
        // The loop runs once with i = 0, so total stays 0.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void buildList() {
        java.util.ArrayList<String> items = new java.util.ArrayList<>();
        // Elements keep insertion order; the list is local and dropped when the method returns.
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        int size = items.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void concatAndPrint() {
        String head = TextLookup.lookup("", "");
        String tail = TextLookup.lookup("", "");
        String full = head + tail;
        // Each piece appears twice: head, tail, then full.
        System.out.println(head + tail + full);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void sumLoopRangeThree() {
        int total = 0;
        // Three passes add 0, 1 and 2, so total is 3.
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongFlagSample() {
        // Writes 15830 then false.
        long val = 15830L;
        boolean flag = false;
        System.out.println(val);
        System.out.println(flag);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongValue() {
        // Writes 4960 then false.
        long val = 4960L;
        boolean flag = false;
        System.out.println(val);
        System.out.println(flag);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageOne() {
        // Writes exactly one fetched line.
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageTwo() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageThree() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageFour() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageFive() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageSix() {
        System.out.println(TextLookup.lookup("", ""));
    }
}
