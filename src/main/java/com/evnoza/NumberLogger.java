/*
 * Writes fixed numbers, a boolean, joined strings and TextLookup.lookup results to standard
 * output, one line per println call. There are no fields, so each public method stands alone and
 * the methods can run in any order. Each method finishes by printing a lookup result. Before that,
 * a method may print a literal, print a concatenation of two lookups, or fill a local list or map.
 */
package com.evnoza;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class NumberLogger {

    public void printFive() {
        System.out.println(5);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printJoinedStrings() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        // c is a followed by b, so the printed line is a, b, a, b with no separator. A null lookup
        // result would appear as the text null.
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNumber16439() {
        System.out.println(16439);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printListSize() {
        ArrayList<String> items = new ArrayList<>();
        // The list keeps all three additions even if the lookups return equal strings.
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongAndBoolean() {
        // println(long) prints the digits 2735 without the L suffix, and the boolean then prints
        // as false on its own line.
        System.out.println(2735L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMapLookup() {
        HashMap<String, Integer> table = new HashMap<>();
        // If the lookups produce equal keys, later puts overwrite earlier ones, so an all-equal
        // case leaves one entry mapped to 8767.
        table.put(TextLookup.lookup("", ""), 9282);
        table.put(TextLookup.lookup("", ""), 5366);
        table.put(TextLookup.lookup("", ""), 8767);
        table.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printListSizeB() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printListSizeC() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void sumLoopOne() {
        int total = 0;
        // The body runs once, for i = 0, so 0 is printed.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printJoinedStringsB() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        // Same concatenation as printJoinedStrings: c is a + b, giving a, b, a, b on one line.
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNumber2071() {
        System.out.println(2071);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNumber54() {
        System.out.println(54);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printListSizeD() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printOne() {
        System.out.println(1);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printThree() {
        System.out.println(3);
        System.out.println(TextLookup.lookup("", ""));
    }

    /**
     * Only the lookup text is printed here, with no numeric line before it.
     */
    public void printPlainText() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printTextB() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printTextC() {
        System.out.println(TextLookup.lookup("", ""));
    }

    /**
     * Writes exactly one line, the lookup result.
     */
    public void printTextD() {
        System.out.println(TextLookup.lookup("", ""));
    }
}
