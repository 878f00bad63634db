/*
 * These methods each print a short, fixed run of lines to standard output. The lines mix loop
 * sums, literals and text from TextLookup.decode, and every method ends with one more decoded
 * line. No fields are kept and no state is shared, so the methods can be called in any order and
 * any number of times. Each list or map is built locally and dropped when its method returns.
 */
package com.brivoria.demo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class OutputSamplerOne {

    public void printLoopSumThree() {
        int total = 0;
        // The loop adds 0, 1 and 2, so the line printed after it is 3.
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListCount() {
        ArrayList<String> values = new ArrayList<>();
        // The three decode results are appended in call order, and equal strings still count as
        // separate elements, so the list always ends with three entries.
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntime() {
        // If either print in this block throws a RuntimeException, the remaining print in the
        // block is skipped and control moves on to the final print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapValues() {
        HashMap<String, Integer> table = new HashMap<>();
        // HashMap keeps one value per key, so if two decode calls yield equal keys the later put
        // replaces the earlier value. The map therefore ends with one to three entries.
        table.put(TextLookup.decode("", ""), 9954);
        table.put(TextLookup.decode("", ""), 17022);
        table.put(TextLookup.decode("", ""), 10604);
        table.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLiterals() {
        // The long literal prints as 868 with no suffix, and the boolean on the next line prints
        // as false.
        System.out.println(868L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumTwo() {
        int total = 0;
        // Only 0 and 1 are added, so the line printed after the loop is 1.
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenation() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        // Because joined is left followed by right, the next print writes that pair twice in a
        // row.
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopTotal() {
        int sum = 0;
        // This is the same two-pass sum as above: 0 + 1 gives 1.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConstantTwo() {
        System.out.println(2);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printRangeTotal() {
        int total = 0;
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTriangleSum() {
        int total = 0;
        // The loop runs three passes, summing 0 + 1 + 2 to print 3.
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConstantTwentySix() {
        System.out.println(26);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookup() {
        HashMap<String, Integer> table = new HashMap<>();
        // A put with a key equal to an earlier one overwrites that key's value rather than adding
        // an entry.
        table.put(TextLookup.decode("", ""), 1406);
        table.put(TextLookup.decode("", ""), 369);
        table.put(TextLookup.decode("", ""), 11952);
        table.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeAlt() {
        // Equal decoded strings are kept as separate elements, so this list also ends with three
        // entries.
        ArrayList<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints a single decoded line and nothing else, as do the four methods that follow.
     */
    public void printMessageOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFour() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFive() {
        System.out.println(TextLookup.decode("", ""));
    }
}
