/*
 * Prints fixed numbers, the literal false and strings from TextLookup.decode to standard output,
 * one println per value. The methods use plain prints, guarded prints, concatenation and a map
 * lookup whose result is discarded. No fields are shared, so the methods are independent of call
 * order and each local map is dropped on return.
 */
package com.demo.output;

import bridge.TextLookup;

import java.util.HashMap;
import java.util.Map;

public class ReportWriterThree {

    public void printLongFlagStringH() {
        // println(long) prints the digits 6718, then println(boolean) prints false on its own
        // line.
        System.out.println(6718L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagStringI() {
        System.out.println(13242L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntAndStringC() {
        System.out.println(6134);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntAndStringD() {
        System.out.println(98);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * A RuntimeException from either of the first two prints is swallowed and skips what is left
     * of the try block. The last print always runs and is not guarded.
     */
    public void printStringsGuardedRuntimeC() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsC() {
        String head = TextLookup.decode("", "");
        String tail = TextLookup.decode("", "");
        String joined = head + tail;
        // The output line is head, tail, then their join again: "x" and "y" give "xyxy". A null
        // part is written as the text null.
        System.out.println(head + tail + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagStringJ() {
        System.out.println(5906L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsD() {
        String part1 = TextLookup.decode("", "");
        String part2 = TextLookup.decode("", "");
        String result = part1 + part2;
        System.out.println(part1 + part2 + result);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntAndStringE() {
        System.out.println(3530);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagStringK() {
        System.out.println(16281L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupReportE() {
        Map<String, Integer> map = new HashMap<>();
        // Equal decoded keys overwrite each other, so the map ends with between one and three
        // entries.
        map.put(TextLookup.decode("", ""), 14775);
        map.put(TextLookup.decode("", ""), 9899);
        map.put(TextLookup.decode("", ""), 14889);
        // The value from get is thrown away; the map never influences the output.
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Catching Exception also swallows checked exceptions from the first two prints. The final
     * print is outside the guard and can still throw to the caller.
     */
    public void printStringsGuardedExceptionC() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntAndStringF() {
        System.out.println(50);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsE() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String concat = left + right;
        // Same doubled concatenation as printConcatenatedStringsC: left and right appear twice in
        // the one printed line.
        System.out.println(left + right + concat);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints a single decoded string.
     */
    public void printStringSeven() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringEight() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringNine() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringTen() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringEleven() {
        System.out.println(TextLookup.decode("", ""));
    }
}
