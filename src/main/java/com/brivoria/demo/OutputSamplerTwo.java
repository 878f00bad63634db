/*
 * Every method prints a brief, fixed series of lines to standard output and closes with one line
 * from TextLookup.decode. The series is built from long, int and boolean literals, a one-pass loop
 * sum, string joins, and lists or maps filled with decoded text. There are no fields, so nothing
 * carries over between calls and the methods may run in any order. Collections are local and
 * discarded on return.
 */
package com.brivoria.demo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class OutputSamplerTwo {

    public void printLiterals() {
        // The long literal prints as 5781 with no suffix, and false prints as the word false.
        System.out.println(5781L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConstantFive() {
        System.out.println(5);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConstantFour() {
        System.out.println(4);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOne() {
        int total = 0;
        // The loop body runs once, with index 0, so total stays 0 and 0 is printed.
        for (int index = 0; index < 1; index++) {
            total += index;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenation() {
        String alpha = TextLookup.decode("", "");
        String beta = TextLookup.decode("", "");
        // gamma is alpha followed by beta, so the printed line contains that pair twice in a row.
        String gamma = alpha + beta;
        System.out.println(alpha + beta + gamma);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapValues() {
        HashMap<String, Integer> record = new HashMap<>();
        // HashMap allows one value per key, so if decode gives equal keys the later put wins and
        // the map holds fewer than three entries.
        record.put(TextLookup.decode("", ""), 2072);
        record.put(TextLookup.decode("", ""), 16301);
        record.put(TextLookup.decode("", ""), 5732);
        record.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopTotalOne() {
        int total = 0;
        // There is a single pass adding 0, so the printed sum is 0.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListCount() {
        ArrayList<String> entries = new ArrayList<>();
        // Entries stay in insertion order, and duplicates are kept, giving three elements.
        entries.add(TextLookup.decode("", ""));
        entries.add(TextLookup.decode("", ""));
        entries.add(TextLookup.decode("", ""));
        entries.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeAlt() {
        ArrayList<String> buffer = new ArrayList<>();
        buffer.add(TextLookup.decode("", ""));
        buffer.add(TextLookup.decode("", ""));
        buffer.add(TextLookup.decode("", ""));
        buffer.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapValuesAlt() {
        HashMap<String, Integer> table = new HashMap<>();
        // Puts with equal keys overwrite, so the final value for a repeated key is whichever was
        // put last.
        table.put(TextLookup.decode("", ""), 8397);
        table.put(TextLookup.decode("", ""), 11256);
        table.put(TextLookup.decode("", ""), 8247);
        table.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConstantFourAlt() {
        // The output matches printConstantFour: 4, then a decoded line.
        System.out.println(4);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapCheck() {
        HashMap<String, Integer> values = new HashMap<>();
        // As in the other map methods, a repeated key keeps only its last value.
        values.put(TextLookup.decode("", ""), 10179);
        values.put(TextLookup.decode("", ""), 8141);
        values.put(TextLookup.decode("", ""), 2368);
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenationAlt() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        // combined repeats left followed by right, so the pair is printed twice before the final
        // decoded line.
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCaughtException() {
        // Any Exception from these prints, including a RuntimeException, is caught. The print
        // after the block runs whether or not one was thrown.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints exactly one decoded line, as do the four methods that follow.
     */
    public void printMessageSix() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSeven() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageEight() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageNine() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageTen() {
        System.out.println(TextLookup.decode("", ""));
    }
}
