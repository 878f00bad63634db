/*
 * Prints a series of fixed samples to standard output, each method standing alone: a number, a
 * long with a boolean, joined strings, a list built from three looked-up strings, a map holding
 * three numbers, or the result of a tiny loop. Every method finishes by printing what
 * TextLookup.decode returns. There are no fields, so calls do not affect each other and need no
 * particular order.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintSampler {
    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntConstant() {
        System.out.println(86);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        // Printing a long literal goes through println(long); the boolean false that follows is
        // written as the text false.
        System.out.println(4482L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenation() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        // Since combined is left plus right, the printed text is that pair repeated, for example
        // "xy" and "z" give "xyzxyz".
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSize() {
        ArrayList<String> labels = new ArrayList<>();
        // Each add appends to the end, so the list holds three elements and size is 3 even if the
        // lookups return equal strings.
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        int size = labels.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookup() {
        HashMap<String, Integer> counts = new HashMap<>();
        // Keys come from the lookup; if two of them are equal, put overwrites, so the later value
        // replaces 1605 or 17535 and the map ends up smaller.
        counts.put(TextLookup.decode("", ""), 1605);
        counts.put(TextLookup.decode("", ""), 17535);
        counts.put(TextLookup.decode("", ""), 10117);
        // value is null when the requested key is absent; it is only held here, never unboxed, so
        // a miss cannot throw.
        Integer value = counts.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSum() {
        int total = 0;
        // Bound 2 makes two passes, adding 0 and then 1, so total ends at 1.
        for (int index = 0; index < 2; index = index + 1) {
            total = total + index;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageAlt() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntConstantAlt() {
        System.out.println(5603);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagAlt() {
        System.out.println(4238L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenationAlt() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        // combined repeats left and right, so this line contains the pair twice.
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeAlt() {
        ArrayList<String> labels = new ArrayList<>();
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        // As in printListSize, three appends give a size of 3.
        int size = labels.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupAlt() {
        HashMap<String, Integer> counts = new HashMap<>();
        counts.put(TextLookup.decode("", ""), 10863);
        counts.put(TextLookup.decode("", ""), 4088);
        counts.put(TextLookup.decode("", ""), 14642);
        // A lookup that misses all three keys leaves value null, as in printMapLookup.
        Integer value = counts.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntConstantSecond() {
        System.out.println(12883);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagSecond() {
        // Same long-then-boolean pattern: 1048 and then false, each on its own line.
        System.out.println(1048L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenationSecond() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeSecond() {
        ArrayList<String> labels = new ArrayList<>();
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        int size = labels.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupSecond() {
        HashMap<String, Integer> counts = new HashMap<>();
        // Later puts with an equal key overwrite earlier ones, as in printMapLookup.
        counts.put(TextLookup.decode("", ""), 4054);
        counts.put(TextLookup.decode("", ""), 3650);
        counts.put(TextLookup.decode("", ""), 16204);
        Integer value = counts.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagThird() {
        // println(long) writes 15110 before the boolean line.
        System.out.println(15110L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
}
