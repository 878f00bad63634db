/*
 * Each public method of SampleOutputThree prints a few lines to standard output and returns
 * nothing, and the class holds no fields. Every method ends by printing a result of
 * TextLookup.decode. The map methods put three decoded keys with fixed Integer values into a local
 * HashMap, then look up a fourth decoded key. Other methods print a literal, a loop sum, a
 * concatenation, or two lines inside a try whose failure is swallowed before the last print.
 */
package com.brivoria.console;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class SampleOutputThree {

    public void printConcatenatedStringsOne() {
        // combined is left followed by right, so the printed line is left and right, then both
        // again.
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberLiteral3688() {
        System.out.println(3688);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInsideTryRuntime() {
        // A RuntimeException from either print ends the block early; the print after the catch
        // runs either way.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
            // runtime failure
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberLiteral6792() {
        System.out.println(6792);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolean() {
        // The L suffix selects println(long), which prints 5200.
        System.out.println(5200L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapThree() {
        // HashMap.put replaces the value of an equal key. If the first and third decoded keys were
        // equal, that entry would hold 10126 and the map would have two entries.
        HashMap<String, Integer> values = new HashMap<>();
        values.put(TextLookup.decode("", ""), 17620);
        values.put(TextLookup.decode("", ""), 12752);
        values.put(TextLookup.decode("", ""), 10126);
        // get returns the Integer stored for an equal key, or null when no put used that key.
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberLiteral9220() {
        System.out.println(9220);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapThreeAlt() {
        HashMap<String, Integer> values = new HashMap<>();
        // This repeats fillMapThree with 14766, 813 and 16269, under the same rule for duplicate
        // keys.
        values.put(TextLookup.decode("", ""), 14766);
        values.put(TextLookup.decode("", ""), 813);
        values.put(TextLookup.decode("", ""), 16269);
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapThreeCopy() {
        HashMap<String, Integer> values = new HashMap<>();
        // Same pattern with 10938, 4632 and 6519.
        values.put(TextLookup.decode("", ""), 10938);
        values.put(TextLookup.decode("", ""), 4632);
        values.put(TextLookup.decode("", ""), 6519);
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapThreeOther() {
        HashMap<String, Integer> values = new HashMap<>();
        // Same pattern with 3138, 6191 and 16461.
        values.put(TextLookup.decode("", ""), 3138);
        values.put(TextLookup.decode("", ""), 6191);
        values.put(TextLookup.decode("", ""), 16461);
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListThree() {
        // The list is local; its three strings are not kept after return.
        ArrayList<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberLiteral17102() {
        System.out.println(17102);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsTwo() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        // combined is built the same way as in printConcatenatedStringsOne.
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumBelowThree() {
        int total = 0;
        // The loop adds 0, 1 and 2, so total prints as 3.
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumBelowOne() {
        int total = 0;
        // The body runs once with i = 0, so total stays 0.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapThreeFinal() {
        HashMap<String, Integer> values = new HashMap<>();
        // The same put-then-get pattern with 6630, 7624 and 1386.
        values.put(TextLookup.decode("", ""), 6630);
        values.put(TextLookup.decode("", ""), 7624);
        values.put(TextLookup.decode("", ""), 1386);
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCallResult() {
        // Prints one decode result only.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCallResultAlt() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCallResultOther() {
        System.out.println(TextLookup.decode("", ""));
    }

}
