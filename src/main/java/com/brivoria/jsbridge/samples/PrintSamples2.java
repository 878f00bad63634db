/*
 * Collects sample routines that print decoded texts, sums over short index ranges, literal
 * numbers, and the contents built into a fresh ArrayList or HashMap. Each method works only on its
 * own locals and ends with a println of a TextLookup.decode result, so no call depends on an
 * earlier one. Collections are rebuilt from three decoded texts on every call and are gone when
 * the method returns.
 */
package com.brivoria.jsbridge.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintSamples2 {

    public void printBanner() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNotice() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printHeader() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStrings() {
        String partA = TextLookup.decode("", "");
        String partB = TextLookup.decode("", "");
        // combined is partA then partB, so the printed line holds the two parts twice: partA,
        // partB, partA, partB.
        String combined = partA + partB;

        System.out.println(partA + partB + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedStrings() {
        String chunk1 = TextLookup.decode("", "");
        String chunk2 = TextLookup.decode("", "");
        // joined repeats chunk1 and chunk2, so the line shows both chunks twice.
        String joined = chunk1 + chunk2;

        System.out.println(chunk1 + chunk2 + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListAndCount() {
        // ArrayList keeps every add, duplicates included, so the list holds exactly 3 entries
        // here, and likewise in collectListAndCount.
        ArrayList<String> storage = new ArrayList<>();
        storage.add(TextLookup.decode("", ""));
        storage.add(TextLookup.decode("", ""));
        storage.add(TextLookup.decode("", ""));

        storage.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndLookup() {
        HashMap<String, Integer> tracker = new HashMap<>();
        // Equal decoded keys collapse into one entry holding the last value put, so the map has
        // one to three entries drawn from 9945, 5592 and 86.
        tracker.put(TextLookup.decode("", ""), 9945);
        tracker.put(TextLookup.decode("", ""), 5592);
        tracker.put(TextLookup.decode("", ""), 86);

        tracker.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumIndicesBelowTwo() {
        int total = 0;

        // idx is 0 and then 1, so total is 1 when printed.
        for (int idx = 0; idx < 2; idx++) {
            total += idx;
        }

        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void populateMapWithValues() {
        HashMap<String, Integer> tracker = new HashMap<>();
        // As in fillMapAndLookup, a repeated key keeps only the later of 10794, 3243 and 12389.
        tracker.put(TextLookup.decode("", ""), 10794);
        tracker.put(TextLookup.decode("", ""), 3243);
        tracker.put(TextLookup.decode("", ""), 12389);

        tracker.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void collectListAndCount() {
        ArrayList<String> container = new ArrayList<>();
        container.add(TextLookup.decode("", ""));
        container.add(TextLookup.decode("", ""));
        container.add(TextLookup.decode("", ""));

        container.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void populateMapAndRead() {
        HashMap<String, Integer> tracker = new HashMap<>();
        // Puts run in order 8447, 11778, 917, so a key shared by the last two maps to 917.
        tracker.put(TextLookup.decode("", ""), 8447);
        tracker.put(TextLookup.decode("", ""), 11778);
        tracker.put(TextLookup.decode("", ""), 917);

        tracker.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLiteralValues() {
        long amount = 4767L;
        boolean flag = false;

        // Writes 4767 and then false, each on its own line.
        System.out.println(amount);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumIndicesBelowThree() {
        int accumulator = 0;

        // i takes 0, 1 and 2, so accumulator reaches 3.
        for (int i = 0; i < 3; i++) {
            accumulator += i;
        }

        System.out.println(accumulator);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithRuntimeCatch() {
        // A RuntimeException from either print skips the remaining try line, is discarded, and
        // lets the trailing print run. Other throwables are not caught.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
            // swallow
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberAndLiteral() {
        int value = 43;

        // Prints 43 before the decoded text.
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedPair() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        // merged is left then right, so the output line repeats the pair.
        String merged = left + right;

        System.out.println(left + right + merged);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolean() {
        long id = 5249L;
        boolean ready = false;

        // Prints 5249, then false, then the decoded text.
        System.out.println(id);
        System.out.println(ready);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSeparator() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFooter() {
        System.out.println(TextLookup.decode("", ""));
    }
}
