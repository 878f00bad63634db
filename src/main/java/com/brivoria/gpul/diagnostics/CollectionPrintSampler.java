/*
 * Writes fixed sample values to standard output, one method per sample: int constants, a long
 * followed by a boolean, string concatenation, a three-element list, a three-entry map and a short
 * summing loop. Each method ends by printing the string that TextLookup.decode returns. The class
 * has no fields, so the methods share no state and can be called in any order or repeated.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionPrintSampler {
    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntConstant() {
        // println(int) writes the number in decimal on its own line, so 8 appears before the
        // looked-up text.
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        // The L suffix selects println(long), and false then prints as the word false on the next
        // line.
        System.out.println(11812L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenation() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        // combined already holds left followed by right, so this line shows that pair twice; with
        // left "ab" and right "c" it would read "abcabc".
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSize() {
        ArrayList<String> labels = new ArrayList<>();
        // ArrayList.add appends duplicates and nulls alike, so after three adds size is 3 whatever
        // the lookups return.
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        int size = labels.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookup() {
        HashMap<String, Integer> counts = new HashMap<>();
        // HashMap.put replaces the value stored under an equal key, so if two lookups return the
        // same key the map keeps fewer than three entries and the later number wins.
        counts.put(TextLookup.decode("", ""), 15744);
        counts.put(TextLookup.decode("", ""), 16271);
        counts.put(TextLookup.decode("", ""), 10743);
        // get returns null when the key matches none of the three inserted keys, so value may be
        // null; nothing below unboxes it.
        Integer value = counts.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSum() {
        int total = 0;
        // With bound 1 the body runs once, for index 0, so total stays 0 and 0 is printed.
        for (int index = 0; index < 1; index = index + 1) {
            total = total + index;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageAlt() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntConstantAlt() {
        System.out.println(10243);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagAlt() {
        System.out.println(6083L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenationAlt() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        // Same doubling as printConcatenation: the left and right pair appears twice in one line.
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupAlt() {
        HashMap<String, Integer> counts = new HashMap<>();
        counts.put(TextLookup.decode("", ""), 13497);
        counts.put(TextLookup.decode("", ""), 13254);
        counts.put(TextLookup.decode("", ""), 14126);
        Integer value = counts.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumAlt() {
        int total = 0;
        // A single pass again adds only index 0, so this also prints 0.
        for (int index = 0; index < 1; index = index + 1) {
            total = total + index;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntConstantSecond() {
        System.out.println(13344);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenationSecond() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSecond() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumSecond() {
        int total = 0;
        // With bound 2 the body runs for index 0 and index 1, so total becomes 0 + 0 + 1 = 1 and 1
        // is printed.
        for (int index = 0; index < 2; index = index + 1) {
            total = total + index;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printOneValue() {
        System.out.println(10);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntConstantFourth() {
        System.out.println(34);
        System.out.println(TextLookup.decode("", ""));
    }
}
