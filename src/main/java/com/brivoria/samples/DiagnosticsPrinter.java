/*
 * Prints numbers, false flags and decoded labels to standard output through self-contained methods
 * that share no fields, so callers may invoke them in any order. Several build small locals first:
 * a running total from a short loop, a list of three labels, a map from decoded keys to fixed
 * numbers, or a string joined from two decoded parts. The guarded variants put their first two
 * prints in a try that discards any Exception, so the final label is printed even when an earlier
 * print fails.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiagnosticsPrinter {
    public void printIntegerAndLabel() {
        System.out.println(8635);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * A throw from the first print skips the second, and the catch then lets the final print go
     * ahead.
     */
    public void printGuardedLabels() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * c repeats a then b, so the line is the pair twice; with a = "x" and b = "y" it would print
     * "xyxy".
     */
    public void printConcatenatedLabels() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * If two decoded keys are equal, the second put replaces the first value, so the map may end
     * with two entries instead of three.
     */
    public void fillLabelMap() {
        Map<String, Integer> m = new HashMap<>();
        m.put(TextLookup.decode("", ""), 6730);
        m.put(TextLookup.decode("", ""), 8986);
        m.put(TextLookup.decode("", ""), 11870);

        m.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * With a bound of 2 the loop adds 0 and 1, so total prints as 1.
     */
    public void sumSmallSequence() {
        int total = 0;
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedTrace() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        System.out.println(12250L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedLabels() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * As in fillLabelMap, equal decoded keys keep only the last value put.
     */
    public void storeLabelCounts() {
        Map<String, Integer> m = new HashMap<>();
        m.put(TextLookup.decode("", ""), 17639);
        m.put(TextLookup.decode("", ""), 9011);
        m.put(TextLookup.decode("", ""), 14673);

        m.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printOffsetAndFlag() {
        System.out.println(10509L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The guard has the same shape as printGuardedLabels: an Exception in the try ends that block
     * early but not the method.
     */
    public void printSafeLabels() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void accumulateSequence() {
        int total = 0;
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * A bound of 3 adds 0, 1 and 2, giving 3, one more step than accumulateSequence.
     */
    public void accumulateLongerSequence() {
        int total = 0;
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCountAndLabel() {
        System.out.println(53);
        System.out.println(TextLookup.decode("", ""));
    }

    public void collectLabelList() {
        List<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printPlainLabel() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTrailingLabel() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFooterLabel() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSummaryLabel() {
        System.out.println(TextLookup.decode("", ""));
    }
}
