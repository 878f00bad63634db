/*
 * Holds console routines with no fields and no shared state that fill a local HashMap or
 * ArrayList, print fixed literals, sum a short loop, or concatenate decoded strings, and each one
 * ends by printing a string from TextLookup.decode. Strings are decoded on every call, so the
 * output depends on what TextLookup returns at that moment, and the methods can run in any order.
 */
package com.brivoria.console;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class MapPrintSamples {
    public void printMapLookupD() {
        // The three puts use decoded keys, and HashMap holds one value per key, so equal keys
        // would leave only the last value stored, for example 14885 in place of an earlier one.
        HashMap<String, Integer> data = new HashMap<String, Integer>();
        data.put(TextLookup.decode("", ""), 556);
        data.put(TextLookup.decode("", ""), 2202);
        data.put(TextLookup.decode("", ""), 14885);
        data.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeG() {
        // Insertion order and duplicates are kept, so three completed adds give a size of 3.
        ArrayList<String> names = new ArrayList<String>();
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        int total = names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupB() {
        HashMap<String, Integer> data = new HashMap<String, Integer>();
        data.put(TextLookup.decode("", ""), 6034);
        data.put(TextLookup.decode("", ""), 16918);
        data.put(TextLookup.decode("", ""), 6568);
        data.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNineSeven() {
        // println(int) writes 9721 as decimal text, and the decoded line follows it.
        System.out.println(9721);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedOutputB() {
        // If either println throws an Exception, the rest of the try is skipped and control
        // reaches the final print; an Error still propagates and skips it.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagD() {
        // println(long) prints 5433 with no L suffix, followed by false from the boolean overload.
        System.out.println(5433L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeF() {
        ArrayList<String> names = new ArrayList<String>();
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        int total = names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSingleG() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagC() {
        System.out.println(10746L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeE() {
        ArrayList<String> names = new ArrayList<String>();
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        int total = names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupC() {
        HashMap<String, Integer> data = new HashMap<String, Integer>();
        data.put(TextLookup.decode("", ""), 9499);
        data.put(TextLookup.decode("", ""), 11723);
        data.put(TextLookup.decode("", ""), 5583);
        data.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOneC() {
        int sum = 0;
        int i = 0;
        // The body runs once, for i = 0, so sum stays 0 and 0 is printed.
        while (i < 1) {
            sum += i;
            ++i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSingleF() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSingleH() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedB() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // The output is first, then second, then their join again: for parts "ab" and "cd" it
        // would be "abcdabcd".
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupA() {
        HashMap<String, Integer> data = new HashMap<String, Integer>();
        // The int values 7121, 4931 and 5276 are autoboxed to Integer when they are stored.
        data.put(TextLookup.decode("", ""), 7121);
        data.put(TextLookup.decode("", ""), 4931);
        data.put(TextLookup.decode("", ""), 5276);
        data.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixty() {
        System.out.println(60);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedC() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFortyThree() {
        System.out.println(43);
        System.out.println(TextLookup.decode("", ""));
    }
}
