/*
 * Prints numbers and text from TextLookup.decode to standard output, in some methods after loading
 * three entries into a local HashMap<String, Integer>. The class has no fields, so the methods
 * share no state and need no call order, and every method ends by printing one decoded line. In
 * the guarded methods a failure inside the try block cuts short only that block, so the last print
 * still runs.
 */
package com.demo.output;

import bridge.TextLookup;

import java.util.HashMap;

public class PrintDemoThree {


    public void fillAndLookupMapThree() {
        HashMap<String, Integer> ages = new HashMap<>();
        // The int literals are autoboxed to Integer by the generic map's put, where the raw map in
        // PrintDemoOne boxes them explicitly.
        ages.put(TextLookup.decode("", ""), 12251);
        ages.put(TextLookup.decode("", ""), 10342);
        ages.put(TextLookup.decode("", ""), 15666);
        // Equal decoded keys overwrite each other: if only the first two matched, the map would
        // hold two entries and that key would map to 10342.
        ages.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCountLabelThree() {
        System.out.println(52);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrintThree() {
        String firstThree = TextLookup.decode("", "");
        String lastThree = TextLookup.decode("", "");
        // key is firstThree followed by lastThree, so the next line prints that pair twice: "x"
        // and "y" would print "xyxy".
        String key = firstThree + lastThree;
        System.out.println(firstThree + lastThree + key);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberLabelThree() {
        System.out.println(76);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithGuardedOutputThree() {
        // Any Exception from these two lines is dropped, so a failure on the first line skips the
        // second line but not the print after the block.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedPairThree() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildScoreMapThree() {
        HashMap<String, Integer> scores = new HashMap<>();
        scores.put(TextLookup.decode("", ""), 7129);
        scores.put(TextLookup.decode("", ""), 6802);
        scores.put(TextLookup.decode("", ""), 6396);
        scores.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildRankMapThree() {
        HashMap<String, Integer> ranks = new HashMap<>();
        ranks.put(TextLookup.decode("", ""), 15855);
        ranks.put(TextLookup.decode("", ""), 708);
        ranks.put(TextLookup.decode("", ""), 15121);
        ranks.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSingleDigitLabelThree() {
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedPairAltThree() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeThree() {
        // Only RuntimeException and its subclasses are caught here. An Error thrown inside would
        // pass through and skip the final print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSevenAltLabelThree() {
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEightLabelThree() {
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwentyFiveLabelThree() {
        System.out.println(25);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNinetyOneLabelThree() {
        System.out.println(91);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tallyRecordsThree() {
        HashMap<String, Integer> counts = new HashMap<>();
        counts.put(TextLookup.decode("", ""), 3039);
        counts.put(TextLookup.decode("", ""), 12791);
        counts.put(TextLookup.decode("", ""), 412);
        // If a decoded key matches none of the three entries, get returns null, and nothing uses
        // the result.
        counts.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNineLabelThree() {
        System.out.println(9);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEightAltLabelThree() {
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints a fixed message.
     */
    public void printLabelThree() {
        // The text is whatever TextLookup.decode returns for these arguments, written with a
        // trailing line separator.
        System.out.println(TextLookup.decode("", ""));
    }
}
