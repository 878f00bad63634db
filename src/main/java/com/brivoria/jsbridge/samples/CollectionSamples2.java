/*
 * Holds small stand-alone sample routines. Each one builds a few local values (literals, loop
 * sums, joined texts, or a freshly filled ArrayList or HashMap), prints some of them to standard
 * output, and always ends by printing one more text from TextLookup.decode. The class has no
 * fields, so the methods share no state and can be called in any order or repeatedly with the same
 * output each time, provided TextLookup.decode behaves the same. Every text comes from
 * TextLookup.decode, and every number is written in the code.
 */
package com.brivoria.jsbridge.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionSamples2 {

    /**
     * The loop adds k for k = 0 and 1, so total ends at 0 + 1 = 1, and 1 is printed before the
     * decoded text.
     */
    public void sumLoopOfTwo() {
        int total = 0;
        for (int k = 0; k < 2; k++) {
            total += k;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listSizeReport() {
        // A new list is built on each call, so entries never carry over between calls. ArrayList
        // keeps duplicates, so after the three adds the size is 3 whatever texts decode returns.
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));

        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedPair() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // combined is first followed by second, so the next line prints the pair twice in a row:
        // first, second, first, second.
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFortyNumber() {
        // println(int) writes the decimal 40 on its own line, ahead of the decoded text.
        int number = 40;
        System.out.println(number);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirtySeven() {
        int number = 37;
        System.out.println(number);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopUpToThree() {
        int total = 0;
        // j takes 0, 1 and 2, so total is 0 + 1 + 2 = 3 when printed.
        for (int j = 0; j < 3; j++) {
            total += j;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddReportAlt() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));

        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void guardedPrintCatchAll() {
        // If either print throws an Exception, the second print is skipped, nothing is reported,
        // and the line after the block still prints. An Error is not an Exception, so it would
        // pass up and skip that last print too.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongLiteralPair() {
        long value = 13300L;
        boolean flag = false;
        // println(long) writes 13300 and println(boolean) writes false, each on its own line.
        System.out.println(value);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedOutput() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String merged = a + b;
        System.out.println(a + b + merged);
        System.out.println(TextLookup.decode("", ""));
    }

    public void guardedPrintFallback() {
        // This method works like guardedPrintCatchAll: an Exception from either print ends the try
        // early, and the trailing print still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTenNumber() {
        int number = 10;
        System.out.println(number);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedTail() {
        String part1 = TextLookup.decode("", "");
        String part2 = TextLookup.decode("", "");
        // result repeats part1 and part2, so the printed line holds the two parts twice.
        String result = part1 + part2;
        System.out.println(part1 + part2 + result);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapLookupReport() {
        HashMap<String, Integer> map = new HashMap<>();
        // Keys are decoded texts. If two of them are equal, the later put replaces the earlier
        // value, so the map ends with one to three entries, and each key keeps the last of 8125,
        // 7397 and 4269 put under it.
        map.put(TextLookup.decode("", ""), 8125);
        map.put(TextLookup.decode("", ""), 7397);
        map.put(TextLookup.decode("", ""), 4269);

        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddReport() {
        ArrayList<String> records = new ArrayList<>();
        records.add(TextLookup.decode("", ""));
        records.add(TextLookup.decode("", ""));
        records.add(TextLookup.decode("", ""));

        records.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongBoolean() {
        // The output is 4357, then false, then the decoded text, each from a separate println.
        long value = 4357L;
        boolean flag = false;
        System.out.println(value);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNine() {
        int number = 9;
        System.out.println(number);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedOutput() {
        String p1 = TextLookup.decode("", "");
        String p2 = TextLookup.decode("", "");
        String joined = p1 + p2;
        System.out.println(p1 + p2 + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPopulateReport() {
        HashMap<String, Integer> container = new HashMap<>();
        // If decoded keys coincide, later puts win, so a shared key maps to 462 or 11866 rather
        // than 5776, depending on which calls collide.
        container.put(TextLookup.decode("", ""), 5776);
        container.put(TextLookup.decode("", ""), 462);
        container.put(TextLookup.decode("", ""), 11866);

        container.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
}
