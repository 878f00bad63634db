/*
 * Provides stateless void methods that each write a few lines to System.out, mixing int literals,
 * small local lists and maps, a summing loop and string concatenation, and each closing with a
 * line from TextLookup.decode. With no fields, calls are independent and may run in any order;
 * only the shared standard output stream ties them together. Several groups have identical bodies,
 * namely the guarded prints, the list builders, the concatenations and the two methods printing
 * 73, while the map builders differ only in the numbers they store.
 */
package com.brivoria.printdemo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintRoutines {

    public void printTwoThenValue() {
        // Writes 2 and then the decoded text as two separate lines.
        System.out.println(2);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntime() {
        // A RuntimeException from decode or println inside the block is swallowed; the first throw
        // skips whatever remains in the try, and the print after the catch still runs unless an
        // Error escapes.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSize() {
        // Three adds give the local list size 3 regardless of the decoded values; the list is
        // discarded on return, so only the final decoded line reaches the output.
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeRepeat() {
        // Same flow as printGuardedRuntime: a caught RuntimeException ends the block early, but
        // the line after the catch is still printed.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirtyFive() {
        // Writes 35 and then the decoded line.
        System.out.println(35);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSeventyThree() {
        System.out.println(73);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupA() {
        HashMap<String, Integer> scores = new HashMap<>();
        // A later put with an equal decoded key overwrites the earlier one: if the first two keys
        // match, 10337 replaces 7235 and the map ends with two entries.
        scores.put(TextLookup.decode("", ""), 7235);
        scores.put(TextLookup.decode("", ""), 10337);
        scores.put(TextLookup.decode("", ""), 10324);
        scores.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupB() {
        HashMap<String, Integer> scores = new HashMap<>();
        // Same overwrite rule, with 5062, 3289 and 6632 stored in that order, so a full collision
        // leaves only 6632.
        scores.put(TextLookup.decode("", ""), 5062);
        scores.put(TextLookup.decode("", ""), 3289);
        scores.put(TextLookup.decode("", ""), 6632);
        scores.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeRepeat() {
        // Same steps as printListSize: the list reaches size 3, is never printed, and is dropped
        // on return.
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFiftyEight() {
        // Writes 58 and then the decoded line.
        System.out.println(58);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupC() {
        HashMap<String, Integer> scores = new HashMap<>();
        // If all three decoded keys are equal only 15169 survives; distinct keys give three
        // entries.
        scores.put(TextLookup.decode("", ""), 388);
        scores.put(TextLookup.decode("", ""), 16829);
        scores.put(TextLookup.decode("", ""), 15169);
        scores.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSum() {
        int sum = 0;
        // i takes 0 and then 1, so sum becomes 0 + 1 = 1 and 1 is printed.
        for (int i = 0; i < 2; i++) sum += i;
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSeventyThreeRepeat() {
        System.out.println(73);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenated() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        // Concatenation evaluates left to right, so left and right are followed by their joined
        // copy: "x" and "y" give "xyxy", and a null part prints as "null".
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedRepeat() {
        // Same as printConcatenated: the joined pair is printed twice on one line before the
        // closing decoded line.
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedThird() {
        // Same body again; with left "ab" and right "c" the first line would read "abcabc".
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each of these three methods writes exactly one decoded line and does nothing else.
     */
    public void printValueSecond() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueRepeat() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueThird() {
        System.out.println(TextLookup.decode("", ""));
    }
}
