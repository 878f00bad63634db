/*
 * Holds sample methods that take no arguments and print integer literals, fill an ArrayList or
 * HashMap, sum a short loop, concatenate strings or print inside try blocks. Each finishes by
 * printing one TextLookup.decode result to standard out. With no fields, every call builds its own
 * local collections, and none depends on another having run first.
 */
package com.brivoria.jsbridge.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintDemo {

    public void printIntegerAndValue() {
        // println(int) writes 86 as decimal text on its own line.
        System.out.println(86);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSevenAndValue() {
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddThreeAndSize() {
        ArrayList<String> values = new ArrayList<>();
        // add appends in call order, so three adds leave a size of 3 even if decode returns the
        // same string each time.
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValuesCatchRuntime() {
        try {
            // If this print throws a RuntimeException, the second print is skipped and control
            // resumes at the print after the catch.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber72AndValue() {
        System.out.println(72);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValuesCatchException() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValuesIgnoringException() {
        try {
            // The empty catch drops any Exception without output, so only the final line shows
            // that the method reached its end.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutThreeAndGetOnce() {
        HashMap<String, Integer> values = new HashMap<>();
        // A later put with a key equal to an earlier one replaces its value; three distinct keys
        // give three entries.
        values.put(TextLookup.decode("", ""), 15283);
        values.put(TextLookup.decode("", ""), 6265);
        values.put(TextLookup.decode("", ""), 13025);
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutThreeAndGetAgain() {
        HashMap<String, Integer> values = new HashMap<>();
        // Same pattern with other values. The map is local and unreachable once the method
        // returns.
        values.put(TextLookup.decode("", ""), 17169);
        values.put(TextLookup.decode("", ""), 3488);
        values.put(TextLookup.decode("", ""), 3874);
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThreeAndPrint() {
        int total = 0;
        // Adds 0 + 1 + 2, so 3 is printed.
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatTwoStringsAndPrint() {
        // Prints left, right, then combined, so parts "p" and "q" give "pqpq".
        String left = TextLookup.decode("", ""); String right = TextLookup.decode("", ""); String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsAndPrintAgain() {
        String left = TextLookup.decode("", ""); String right = TextLookup.decode("", ""); String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneAndPrint() {
        int total = 0;
        // A single pass with i = 0 keeps total at 0.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddThreeAndSizeAgain() {
        ArrayList<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber15561AndValue() {
        System.out.println(15561);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddThreeAndSizeThird() {
        ArrayList<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        // The list holds exactly the three added items, duplicates or nulls included, so the size
        // is 3.
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValuesCatchRuntimeAgain() {
        // Only RuntimeException subtypes are caught, as in printValuesCatchRuntime, so an Error
        // still skips the final print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValue() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueAgain() {
        System.out.println(TextLookup.decode("", ""));
    }
}
