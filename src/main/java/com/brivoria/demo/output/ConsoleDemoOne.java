/*
 * Writes fixed lines to standard output: literal numbers and booleans, and text returned by
 * TextLookup.lookup. Some methods first put that text into a small list or map, sum a short loop,
 * or concatenate it. The class has no fields, and every list, map and sum is a local that lives
 * only for its call, so the methods may be called in any order and any number of times. Every
 * method ends by printing one more lookup result.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ConsoleDemoOne {

    public void printBanner() {
        // println(int) writes the literal in decimal, so 9772 appears on its own line before the
        // looked-up text.
        System.out.println(9772);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void listSizeReportA() {
        // ArrayList keeps duplicates and nulls, so after the three adds it holds three entries
        // even if lookup returns the same text each time.
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.lookup("", ""));
        list.add(TextLookup.lookup("", ""));
        list.add(TextLookup.lookup("", ""));
        list.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void listSizeReportB() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.lookup("", ""));
        list.add(TextLookup.lookup("", ""));
        list.add(TextLookup.lookup("", ""));
        list.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void mapLookupReportA() {
        HashMap<String, Integer> map = new HashMap<>();
        // Keys come from lookup, so equal keys collapse: if the first and third keys are equal,
        // the third put replaces 1056 with 3575 and the map ends with two entries.
        map.put(TextLookup.lookup("", ""), 1056);
        map.put(TextLookup.lookup("", ""), 3210);
        map.put(TextLookup.lookup("", ""), 3575);
        map.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void sumLoopOne() {
        int sum = 0;
        // The bound of 1 gives a single pass with i = 0, so sum stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void concatStrings() {
        String first = TextLookup.lookup("", "");
        String second = TextLookup.lookup("", "");
        // The printed line is the pair written twice, because joined already equals first +
        // second; parts "ab" and "cd" print "abcdabcd".
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongFlagOne() {
        System.out.println(947L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printInTryRuntime() {
        // A RuntimeException from either lookup or println skips the rest of this block and is
        // dropped, yet the line after the catch still prints; an Error is not caught.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (RuntimeException ignored) {
            // ignored
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void joinAndPrint() {
        String first = TextLookup.lookup("", "");
        String second = TextLookup.lookup("", "");
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongAndFlagTwo() {
        // The long and boolean overloads of println write 2964 and false as text.
        System.out.println(2964L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void sumLoopTwo() {
        int sum = 0;
        // Two passes add 0 and then 1, so sum ends at 1.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printSmallNumber() {
        System.out.println(44);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNumber() {
        System.out.println(2836);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNote() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLabel() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printTitle() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printHeader() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printFooter() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printTail() {
        System.out.println(TextLookup.lookup("", ""));
    }
}
