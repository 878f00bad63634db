/*
 * Prints small loop sums, fixed numbers, booleans and text from TextLookup.decode to standard
 * output. The class has no fields, so there is no shared state and no required call order. Each
 * summing method adds the indices from 0 up to one below its bound into a local total. It prints
 * that total before a decoded message.
 */
package com.evnoza;

import bridge.TextLookup;

import java.util.HashMap;
import java.util.Map;

public class LoopPrinter {
    public void sumRangeOne() {
        int total = 0;

        // With a bound of 1 only index 0 is added, so total stays 0 and 0 is printed.
        for (int index = 0; index < 1; index++) {
            total += index;
        }

        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStrings() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        // Prints left and right followed by their joined copy, so each decoded piece appears twice
        // on the line.
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThreeAndMessage() {
        System.out.println(3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixAndMessage() {
        System.out.println(6);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumRangeTwo() {
        int total = 0;

        // Indices 0 and 1 are added, giving 0 + 1 = 1 as the printed total.
        for (int index = 0; index < 2; index++) {
            total += index;
        }

        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumRangeThree() {
        int total = 0;

        // Indices 0, 1 and 2 give 0 + 1 + 2 = 3, the value printed next.
        for (int index = 0; index < 3; index++) {
            total += index;
        }

        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalse() {
        // Prints 14439 without a suffix, then false.
        System.out.println(14439L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsAlt() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEightyAndMessage() {
        System.out.println(80);
        System.out.println(TextLookup.decode("", ""));
    }

    public void runMapPutGet() {
        Map<String, Integer> directory = new HashMap<>();
        // A repeated decoded key overwrites the earlier value, so three puts can leave fewer than
        // three entries.
        directory.put(TextLookup.decode("", ""), 6739);
        directory.put(TextLookup.decode("", ""), 7745);
        directory.put(TextLookup.decode("", ""), 12466);
        directory.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixtyFourAndMessage() {
        System.out.println(64);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixtyAndMessage() {
        System.out.println(60);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsB() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInTryBlock() {
        // Catching Exception covers both checked and unchecked failures from either print. A
        // failure in the first print skips the second, and an Error still propagates.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception error) {
        }

        // Runs after the try whether or not a caught exception occurred.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFiftyOneAndMessage() {
        System.out.println(51);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageAlt() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageB() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageC() {
        System.out.println(TextLookup.decode("", ""));
    }

}
