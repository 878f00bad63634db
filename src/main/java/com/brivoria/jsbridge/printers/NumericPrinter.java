/*
 * Holds independent print routines that work only on local variables. Most compute a number from
 * constants or a short counting loop and print it, while others join two decoded strings or fill a
 * three-item list or map. Every method finishes by printing a string returned by
 * TextLookup.decode, and the printLine methods print nothing else. Because the class keeps no
 * fields, no call depends on an earlier one.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class NumericPrinter {

    public void printIntegerF() {
        // 19 + 69 folds to the constant 88, which is printed.
        int number = 19 + 69;
        System.out.println(number);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseE() {
        // The long casts keep the multiplication in 64 bits; 868 * 0 is 0, so value is 14230.
        long value = (long) 868 * (long) 0 + 14230;
        boolean truth = false;
        System.out.println(value);
        // Prints the literal text false after the number.
        System.out.println(truth);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumD() {
        int sum = 0;
        // Two passes, i = 0 then i = 1, give sum = 1.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedPairG() {
        String part1 = TextLookup.decode("", "");
        String part2 = TextLookup.decode("", "");
        // The printed text is part1, part2, then combined, which repeats the same two parts, so
        // the pair appears twice; a null part would print as the text null.
        String combined = part1 + part2;
        System.out.println(part1 + part2 + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerG() {
        // 3 + 0 is simply 3.
        int number = 3 + 0;
        System.out.println(number);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseF() {
        // 719 * 0 contributes nothing, leaving value = 7214.
        long value = (long) 719 * (long) 0 + 7214;
        boolean truth = false;
        System.out.println(value);
        System.out.println(truth);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeE() {
        ArrayList<String> items = new ArrayList<>();
        // Each add appends at the end, so the list always reaches three elements even when decoded
        // strings repeat.
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeF() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumE() {
        int sum = 0;
        // The loop body runs once with i = 0, so sum stays 0.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupE() {
        HashMap<String, Integer> lookup = new HashMap<>();
        // Equal decoded keys would collapse into one entry holding the last value put, 7015 if all
        // three keys match.
        lookup.put(TextLookup.decode("", ""), 9592);
        lookup.put(TextLookup.decode("", ""), 10408);
        lookup.put(TextLookup.decode("", ""), 7015);
        lookup.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumF() {
        int sum = 0;
        // Three passes add 0, 1 and 2, so sum ends at 3.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumG() {
        int sum = 0;
        // With bound 1 only i = 0 is added, printing 0.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedPairH() {
        String part1 = TextLookup.decode("", "");
        String part2 = TextLookup.decode("", "");
        String combined = part1 + part2;
        System.out.println(part1 + part2 + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeG() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeH() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerH() {
        // 10 + 10 gives 20.
        int number = 10 + 10;
        System.out.println(number);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineJ() {
        // Only the decoded string is printed.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineK() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineL() {
        System.out.println(TextLookup.decode("", ""));
    }
}
