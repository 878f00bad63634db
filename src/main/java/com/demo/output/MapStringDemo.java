/*
 * Collects stateless methods whose output comes from fixed numbers, flags, joined strings and
 * TextLookup.decode results, along with some map and list building. Every method prints a decode
 * result as its final line. With no fields, the methods share nothing and can run in any order.
 */
package com.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapStringDemo {

    public void printInt10() {
        // Prints 10 and then the decoded text as two separate lines.
        int value = 10;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagThree() {
        // The long and the flag each get their own println, so the output is 4783, false, then the
        // decoded text, three lines in that order.
        long big = 4783L;
        boolean flag = false;
        System.out.println(big);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatPrintThree() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt24() {
        int value = 24;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagFive() {
        long big = 9502L;
        boolean flag = false;
        System.out.println(big);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt6() {
        int value = 6;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopTwo() {
        int s = 0;
        // With the bound 1 the loop body runs once, at i = 0, leaving s at 0, which is what gets
        // printed.
        for (int i = 0; i < 1; i++) { s = s + i; }
        System.out.println(s);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatPrintFour() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapLookupTwo() {
        Map<String, Integer> map = new HashMap<>();
        // If decoded keys compare equal, HashMap keeps only the last value put for them, so for
        // example 3735 would replace 11392.
        map.put(TextLookup.decode("", ""), 16389);
        map.put(TextLookup.decode("", ""), 11392);
        map.put(TextLookup.decode("", ""), 3735);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt26() {
        int value = 26;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listSizeTwo() {
        // Three adds leave the size at three even with duplicate strings, since ArrayList does not
        // merge equal elements.
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt16() {
        int value = 16;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatPrintFive() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryPrintExceptionTwo() {
        // The catch covers any Exception thrown by either decode call or println. If the first
        // line throws, the second is skipped, but the line after the block still prints. Errors
        // are not caught.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt40() {
        int value = 40;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each of these four one-line methods prints one decoded line and nothing else.
     */
    public void printLabelTwo() { System.out.println(TextLookup.decode("", "")); }

    public void printBody() { System.out.println(TextLookup.decode("", "")); }

    public void printFooter() { System.out.println(TextLookup.decode("", "")); }

    public void printTail() { System.out.println(TextLookup.decode("", "")); }
}
