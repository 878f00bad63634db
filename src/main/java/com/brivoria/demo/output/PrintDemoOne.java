/*
 * Writes fixed literals and strings from TextLookup.resolve to standard output, with each public
 * method performing one fixed sequence of prints. The class has no fields, so no method depends on
 * another or on call order. Each collection a method builds is local and dropped when the method
 * returns. Every method ends by printing a resolved string, and an exception from resolve or
 * println reaches the caller unless a try block catches it.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.HashMap;

public class PrintDemoOne {

    public void printMessageOne() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printMessageTwo() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printMessageThree() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printMessageFour() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printMessageFive() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printCombined() {
        String first = TextLookup.resolve("", "");
        String second = TextLookup.resolve("", "");
        String combined = first + second;
        // Prints first, then second, then their concatenation, so the pair appears twice on one
        // line: with first "ab" and second "c" the output is "abcabc".
        System.out.println(first + second + combined);
        // A second line follows with a freshly resolved string, separate from the two values
        // above.
        System.out.println(TextLookup.resolve("", ""));
    }

    /**
     * Prints three lines in order: the long literal, false, then a resolved string; the next three
     * methods follow the same pattern with other long literals.
     */
    public void printLongAndFalse() {
        System.out.println(15145L);
        System.out.println(false);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printLongAndFalseAlt() {
        System.out.println(15390L);
        System.out.println(false);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printLongAndFalseThird() {
        System.out.println(14032L);
        System.out.println(false);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printLongAndFalseFourth() {
        System.out.println(16056L);
        System.out.println(false);
        System.out.println(TextLookup.resolve("", ""));
    }

    /**
     * A RuntimeException from either call inside the try is swallowed; if the first print fails,
     * the second is skipped, yet the print after the block still runs.
     */
    public void printInsideTryCatch() {
        try {
            System.out.println(TextLookup.resolve("", ""));
            System.out.println(TextLookup.resolve("", ""));
        } catch (RuntimeException e) {
        }
        // This call is outside the try, so any exception it throws reaches the caller.
        System.out.println(TextLookup.resolve("", ""));
    }

    /**
     * Prints the int literal before the resolved string; the printInt methods below differ only in
     * the literal.
     */
    public void printIntEight() {
        System.out.println(8);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printIntLiteral() {
        System.out.println(13690);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printIntTen() {
        System.out.println(10);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printIntTwentyNine() {
        System.out.println(29);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printIntEighty() {
        System.out.println(80);
        System.out.println(TextLookup.resolve("", ""));
    }

    /**
     * A later put replaces an earlier one when resolve yields an equal key: if all three keys are
     * equal the map ends with one entry holding 1010, and with distinct keys it holds three
     * entries.
     */
    public void fillMapAndGet() {
        HashMap<String, Integer> myMap = new HashMap<>();
        myMap.put(TextLookup.resolve("", ""), 11696);
        myMap.put(TextLookup.resolve("", ""), 14827);
        myMap.put(TextLookup.resolve("", ""), 1010);
        myMap.get(TextLookup.resolve("", ""));
        System.out.println(TextLookup.resolve("", ""));
    }

    /**
     * Follows the same put order rule as fillMapAndGet; with all keys equal only 5240 remains.
     */
    public void fillMapAndGetAlt() {
        HashMap<String, Integer> myMap = new HashMap<>();
        myMap.put(TextLookup.resolve("", ""), 11727);
        myMap.put(TextLookup.resolve("", ""), 1689);
        myMap.put(TextLookup.resolve("", ""), 5240);
        myMap.get(TextLookup.resolve("", ""));
        System.out.println(TextLookup.resolve("", ""));
    }

    /**
     * Likewise, three equal keys leave a single entry with 705.
     */
    public void fillMapAndGetThird() {
        HashMap<String, Integer> myMap = new HashMap<>();
        myMap.put(TextLookup.resolve("", ""), 15767);
        myMap.put(TextLookup.resolve("", ""), 5128);
        myMap.put(TextLookup.resolve("", ""), 705);
        myMap.get(TextLookup.resolve("", ""));
        System.out.println(TextLookup.resolve("", ""));
    }

}
