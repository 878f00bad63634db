/*
 * Each method builds a small value from constants, a short loop, two joined strings, or a
 * three-item list or map, then ends by printing one string returned by TextLookup.decode to
 * standard output. Integer, long, loop and string-pair methods print their value before that
 * string; list, map and printLine methods print only the closing string. The class has no fields,
 * so the methods share no state and may run in any order or repeatedly.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class LoopAndMapPrinter {

    public void printMapLookupC() {
        HashMap<String, Integer> lookup = new HashMap<>();
        // Keys come from TextLookup.decode; if two calls return equal strings, the later put
        // overwrites the earlier value, so the map may end with fewer than three entries.
        lookup.put(TextLookup.decode("", ""), 3679);
        lookup.put(TextLookup.decode("", ""), 6258);
        lookup.put(TextLookup.decode("", ""), 14599);
        lookup.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseC() {
        // Both factors are cast to long, so the product is computed in 64-bit arithmetic; 931 * 0
        // is 0, leaving value = 5566.
        long value = (long) 931 * (long) 0 + 5566;
        boolean truth = false;
        System.out.println(value);
        // println(boolean) writes the text false here.
        System.out.println(truth);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerD() {
        // 3 + 22 is a constant expression, so 25 is printed.
        int number = 3 + 22;
        System.out.println(number);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumA() {
        int sum = 0;
        // The loop runs for i = 0 and i = 1, so sum ends at 0 + 1 = 1.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumB() {
        int sum = 0;
        // A single pass with i = 0 leaves sum at 0.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumC() {
        int sum = 0;
        // The bound matches printLoopSumA, so 1 is printed.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupD() {
        HashMap<String, Integer> lookup = new HashMap<>();
        lookup.put(TextLookup.decode("", ""), 14372);
        lookup.put(TextLookup.decode("", ""), 2094);
        lookup.put(TextLookup.decode("", ""), 16937);
        lookup.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedPairD() {
        String part1 = TextLookup.decode("", "");
        String part2 = TextLookup.decode("", "");
        // combined is part1 followed by part2, so the next line prints the pair twice in a row;
        // Java concatenation renders a null part as the text null rather than throwing.
        String combined = part1 + part2;
        System.out.println(part1 + part2 + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedPairE() {
        String part1 = TextLookup.decode("", "");
        String part2 = TextLookup.decode("", "");
        String combined = part1 + part2;
        System.out.println(part1 + part2 + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeC() {
        ArrayList<String> items = new ArrayList<>();
        // ArrayList.add appends even duplicate strings, so items holds exactly three elements
        // after these calls.
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerE() {
        // Adding 0 leaves 45, which is printed.
        int number = 45 + 0;
        System.out.println(number);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseD() {
        // 883 * 0 is 0 in long arithmetic, so value is 5475.
        long value = (long) 883 * (long) 0 + 5475;
        boolean truth = false;
        System.out.println(value);
        System.out.println(truth);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedPairF() {
        String part1 = TextLookup.decode("", "");
        String part2 = TextLookup.decode("", "");
        String combined = part1 + part2;
        System.out.println(part1 + part2 + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeD() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineE() {
        // Prints only the decoded string, with no computed value before it.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineF() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineG() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineH() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineI() {
        System.out.println(TextLookup.decode("", ""));
    }
}
