/*
 * Writes small loop sums, long and boolean values and joined strings to standard output, and also
 * fills a HashMap and an ArrayList from TextLookup.decode results. Each public method stands alone
 * and ends by printing a decoded line. Some methods wrap their first two prints in a try block
 * that catches RuntimeException, so a failure there still lets the last line print. The class has
 * no fields, so the methods share no state and the call order does not matter.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapAndTryDemo {

    public void printMapValues() {
        // HashMap.put replaces the value when a key is already present. If two decoded keys are
        // equal, the later number wins and the map holds fewer than three entries.
        Map<String, Integer> numbers = new HashMap<>();
        numbers.put(TextLookup.decode("", ""), 12043);
        numbers.put(TextLookup.decode("", ""), 5355);
        numbers.put(TextLookup.decode("", ""), 10628);
        numbers.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOne() {
        int total = 0;
        // The loop body runs once with i = 0, so total stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            total = total + i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOneB() {
        int total = 0;
        // Same single pass as above, so 0 is printed here too.
        for (int i = 0; i < 1; i++) {
            total = total + i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithTryRuntime() {
        // A RuntimeException from either print skips the rest of the block, and the empty catch
        // writes nothing. The print after the block runs in both cases.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSize() {
        List<String> strings = new ArrayList<>();
        strings.add(TextLookup.decode("", ""));
        strings.add(TextLookup.decode("", ""));
        strings.add(TextLookup.decode("", ""));
        strings.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithTryRuntimeB() {
        // Same handling as printWithTryRuntime: only RuntimeException is caught, and the final
        // print always follows.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBool() {
        // println(long) writes 11333, and the next line is the word false.
        long num = 11333L;
        boolean flag = false;
        System.out.println(num);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenated() {
        String text1 = TextLookup.decode("", "");
        String text2 = TextLookup.decode("", "");
        String text3 = text1 + text2;
        // The parts are joined left to right, so text1 and text2 appear, followed by text3, which
        // repeats them.
        System.out.println(text1 + text2 + text3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolB() {
        long num = 8467L;
        boolean flag = false;
        System.out.println(num);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeC() {
        List<String> list = new ArrayList<>();
        // ArrayList keeps duplicates, so three adds give exactly three elements in the order they
        // were added.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedB() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumTwo() {
        int total = 0;
        // The sum is 0 + 1, so 1 is printed.
        for (int i = 0; i < 2; i++) {
            total = total + i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithTryRuntimeC() {
        // Only a RuntimeException is stopped here. An Error leaves the method before the final
        // print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * This method and the five after it each write one decoded line and nothing more.
     */
    public void printLineOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineFour() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineFive() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineSix() {
        System.out.println(TextLookup.decode("", ""));
    }
}
