/*
 * Writes lines to standard output: sums from small loops, fixed integers, a long and the word
 * false, and strings from TextLookup.decode, some after local list, map or concatenation work.
 * Each method builds its own locals and there are no fields, so calls need no order and share
 * nothing. Exception guards around some prints let the final print run even when the block fails.
 */
package com.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoopReport {

    public void printSumTo3() {
        int sum = 0;
        // Three passes, with i = 0, 1 and 2, give sum = 3, which is printed before the decoded
        // line.
        for (int i = 0; i < 3; i++)
            sum += i;
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildListOne() {
        // The list is local to each call, so the three decoded entries never build up. Duplicates
        // are kept, so its size is three after the adds.
        List<String> names = new ArrayList<>();
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildListTwo() {
        List<String> names = new ArrayList<>();
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildListThree() {
        List<String> names = new ArrayList<>();
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerValue() {
        // println(int) prints 193 in decimal; printIntegerValueTwo and printIntegerValueThree do
        // the same with 3 and 63.
        System.out.println(193);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerValueTwo() {
        System.out.println(3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndLookupMap() {
        Map<String, Integer> map = new HashMap<>();
        // Equal decoded keys would collapse into one HashMap entry, with the later put's value,
        // such as 15777 over 6895, replacing the earlier one.
        map.put(TextLookup.decode("", ""), 17147);
        map.put(TextLookup.decode("", ""), 6895);
        map.put(TextLookup.decode("", ""), 15777);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenated() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        // combined joins left and right, so the printed line contains the pair twice: left, right,
        // left, right.
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntime() {
        // A RuntimeException here skips the rest of the block and is dropped, and the print after
        // the block still runs. Checked exceptions are not caught by this guard.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndLookupMapTwo() {
        Map<String, Integer> map = new HashMap<>();
        // This uses the same key-collapsing rule as fillAndLookupMap, with the values 4820, 3201
        // and 8042.
        map.put(TextLookup.decode("", ""), 4820);
        map.put(TextLookup.decode("", ""), 3201);
        map.put(TextLookup.decode("", ""), 8042);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedException() {
        // Catching Exception also swallows checked exceptions, unlike the RuntimeException guards
        // in this class.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerValueThree() {
        System.out.println(63);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeTwo() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        // Prints 5813 in decimal, then false, then the decoded text; printLongAndFlagTwo does the
        // same with 3661.
        System.out.println(5813L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildListFour() {
        List<String> names = new ArrayList<>();
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagTwo() {
        System.out.println(3661L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumTo3Again() {
        int sum = 0;
        // This is the same loop as printSumTo3, so the sum is again 0 + 1 + 2 = 3.
        for (int i = 0; i < 3; i++)
            sum += i;
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints one decoded line; printMessageTwo has the same form.
     */
    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageTwo() {
        System.out.println(TextLookup.decode("", ""));
    }
}
