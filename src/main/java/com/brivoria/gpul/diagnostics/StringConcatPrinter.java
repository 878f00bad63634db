/*
 * Prints a fixed sequence of console lines from independent methods that keep no shared state.
 * Each method either computes a small constant, sums a two-pass loop, fills a HashMap or ArrayList
 * under decoded keys, concatenates two decoded strings, or prints decoded lines inside a try that
 * swallows Exception. Every method ends by printing a TextLookup.decode result. Because the class
 * has no fields, call order does not matter.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StringConcatPrinter {
    public void buildAndSizeListTwo() {
        ArrayList<String> container = new ArrayList<>();
        // Duplicates and nulls are both accepted, so three adds leave exactly three entries.
        container.add(TextLookup.decode("", ""));
        container.add(TextLookup.decode("", ""));
        container.add(TextLookup.decode("", ""));
        container.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void storeAndFetchMap() {
        Map<String, Integer> ledger = new HashMap<>();
        // The stored values are 14658, 14096 and 10066. Equal decoded keys keep only the last
        // value stored.
        ledger.put(TextLookup.decode("", ""), 14658);
        ledger.put(TextLookup.decode("", ""), 14096);
        ledger.put(TextLookup.decode("", ""), 10066);

        // The result is null when the decoded lookup key matches none of the three stored keys.
        // Being an Integer, it is never unboxed, so nothing throws.
        Integer stored = ledger.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixLiteral() {
        // Prints 6.
        System.out.println(5 + 1);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLargeLiteral() {
        // Prints 4411 (5 * 800 + 411).
        System.out.println(5 * 800 + 411);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedStrings() {
        String head = TextLookup.decode("", "");
        String tail = TextLookup.decode("", "");
        // The printed text is head, tail, head, tail in order, because both is head + tail.
        String both = head + tail;
        System.out.println(head + tail + both);
        System.out.println(TextLookup.decode("", ""));
    }

    public void appendAndSizeList() {
        ArrayList<String> items = new ArrayList<>();
        // Each add appends in order, leaving three elements.
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildAndSizeList() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrint() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        // The printed text is left, right, left, right, because merged repeats the first pair.
        String merged = left + right;
        System.out.println(left + right + merged);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mergeAndPrintStrings() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        // Same concatenation as concatenateAndPrint: a null decode result would print as "null"
        // each time it appears.
        String merged = left + right;
        System.out.println(left + right + merged);
        System.out.println(TextLookup.decode("", ""));
    }

    public void gatherListSize() {
        ArrayList<String> banner = new ArrayList<>();
        // The list grows to three entries regardless of the decoded contents.
        banner.add(TextLookup.decode("", ""));
        banner.add(TextLookup.decode("", ""));
        banner.add(TextLookup.decode("", ""));
        banner.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNineteenLiteral() {
        // Prints 19.
        System.out.println(19);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumTwoLoopValues() {
        int i = 0;
        int sum = 0;
        // The body runs for i = 0 and 1, so sum ends at 0 + 1 = 1.
        while (i < 2) {
            sum += i;
            i++;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedExceptionPair() {
        // Any Exception from the first print skips the second. Control continues after the catch
        // to the final print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignore
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void joinStringPair() {
        String alpha = TextLookup.decode("", "");
        String omega = TextLookup.decode("", "");
        // The printed text is alpha, omega, alpha, omega, because result is alpha + omega.
        String result = alpha + omega;
        System.out.println(alpha + omega + result);
        System.out.println(TextLookup.decode("", ""));
    }

    public void storeAndFetchMapThree() {
        Map<String, Integer> storage = new HashMap<>();
        // The stored values are 4388, 15925 (9727 + 6198) and 16456.
        storage.put(TextLookup.decode("", ""), 4388);
        storage.put(TextLookup.decode("", ""), 9727 + 6198);
        storage.put(TextLookup.decode("", ""), 16456);

        Integer fetched = storage.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * A single decoded line is printed, and any exception from decode reaches the caller.
     */
    public void printMessageThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFour() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFive() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSix() {
        System.out.println(TextLookup.decode("", ""));
    }
}
