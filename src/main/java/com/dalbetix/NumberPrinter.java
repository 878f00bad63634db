package com.dalbetix;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class NumberPrinter {
    public void printInt25() {
        System.out.println(25);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOne() {
        int sum = 0;
        // Looping once with index 0 adds nothing, so the printed sum is 0.
        for (int index = 0; index < 1; ++index) { sum += index; }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenated() {
        String first = TextLookup.decode("", ""); String second = TextLookup.decode("", "");
        // combined repeats first and second, so the output line is the two strings joined twice in
        // the same order.
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolean() {
        // The long 1681 and the boolean false each go out through their own println overload,
        // giving two lines before the decoded one.
        long value = 1681L; System.out.println(value); System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt93() {
        System.out.println(93);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt11877() {
        System.out.println(11877);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt2583() {
        System.out.println(2583);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndGet() {
        HashMap<String, Integer> data = new HashMap<>();
        // The numbers 7419, 17740 and 8730 go in under three decoded keys; equal keys collapse to
        // the last number put.
        data.put(TextLookup.decode("", ""), 7419); data.put(TextLookup.decode("", ""), 17740);
        data.put(TextLookup.decode("", ""), 8730); data.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedB() {
        String first = TextLookup.decode("", ""); String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt29() {
        System.out.println(29);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBooleanB() {
        // Same pattern as printLongAndBoolean, printing 11357 and then false.
        long value = 11357L; System.out.println(value); System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt40() {
        System.out.println(40);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBooleanC() {
        long value = 3599L; System.out.println(value); System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBooleanD() {
        long value = 3851L; System.out.println(value); System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt12() {
        System.out.println(12);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListAndPrint() {
        // The three decoded strings are kept only in this local list; the line printed afterwards
        // is a separate decode call.
        ArrayList<String> values = new ArrayList<>(); values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", "")); values.add(TextLookup.decode("", "")); values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOneB() {
        int sum = 0;
        // Same single pass as printLoopSumOne: index 0 is added to 0, so 0 is printed.
        for (int index = 0; index < 1; ++index) { sum += index; }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each of these two prints one TextLookup.decode result and nothing else.
     */
    public void printStringA() { System.out.println(TextLookup.decode("", "")); }
    public void printStringB() { System.out.println(TextLookup.decode("", "")); }
}
