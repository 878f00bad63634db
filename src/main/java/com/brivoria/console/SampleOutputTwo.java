/*
 * Each public method of SampleOutputTwo prints to standard output and returns nothing, and the
 * class keeps no fields between calls. Every method ends by printing a result of
 * TextLookup.decode. Before that, a method may print a literal or a loop sum, join two decoded
 * strings, or fill a local list or map. Three methods wrap two prints in a try that catches
 * Exception, so the print after the catch runs even when one fails.
 */
package com.brivoria.console;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class SampleOutputTwo {

    public void printConcatenatedStringsOne() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        // combined is left then right, so the printed line repeats the pair: left, right, left,
        // right.
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumBelowThree() {
        int total = 0;
        // i takes 0, 1 and 2, so total prints as 3.
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberLiteral() {
        System.out.println(15394);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInsideTryException() {
        // Catching Exception covers checked and runtime exceptions alike, but not an Error, which
        // still propagates.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
            // broad failure
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInsideTryExceptionAlt() {
        // This matches printInsideTryException: a failure inside the try still lets the last print
        // run.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
            // broad failure
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapThree() {
        // put overwrites an equal key, so if two decoded keys matched, the later of 9734, 4720 or
        // 5864 is kept and the map has fewer than three entries.
        HashMap<String, Integer> values = new HashMap<>();
        values.put(TextLookup.decode("", ""), 9734);
        values.put(TextLookup.decode("", ""), 4720);
        values.put(TextLookup.decode("", ""), 5864);
        // get yields the stored Integer for an equal key, or null if none of the three keys
        // matches.
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumBelowOne() {
        int total = 0;
        // The loop body runs only for i = 0, so total prints as 0.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInsideTryExceptionCopy() {
        // This is the same guarded pair of prints with a catch of Exception.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
            // broad failure
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberLiteral201() {
        System.out.println(201);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberLiteral67() {
        System.out.println(67);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberLiteral2953() {
        System.out.println(2953);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumBelowOneCopy() {
        // This gives the same trace as printSumBelowOne: total is 0.
        int total = 0;
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsTwo() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListThreeTwo() {
        // The list is local to this call, so its three strings are gone after return.
        ArrayList<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberLiteral15() {
        System.out.println(15);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCallResult() {
        // Prints a single decode result.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCallResultAlt() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCallResultOther() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCallResultFinal() {
        System.out.println(TextLookup.decode("", ""));
    }

}
