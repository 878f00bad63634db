/*
 * Provides public methods with no shared fields, each printing a few lines to standard output and
 * ending with a string from TextLookup.decode. Each call stands alone: maps, lists and loop sums
 * are local and rebuilt every time. Some methods print literals or loop sums, one swallows
 * exceptions from its first two lines, and the last six print one decoded line each.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class SampleOutputTwo {
    /**
     * i takes 0 then 1, so the printed sum is 1.
     */
    public void sumLoopToTwo() {
        int sum = 0;
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Catching Exception swallows any exception from the first two lines, checked or unchecked;
     * the third line prints once the try ends normally or through this catch.
     */
    public void printWithIgnoredException() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Equal decoded keys overwrite each other, so only distinct keys keep their values and the map
     * may hold fewer than three entries.
     */
    public void fillMapAndGetFifth() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 2157);
        map.put(TextLookup.decode("", ""), 15662);
        map.put(TextLookup.decode("", ""), 18043);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The output line is a+b repeated, for example "pqpq" when a is "p" and b is "q".
     */
    public void printConcatenatedStringsThree() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printOne() {
        System.out.println(1);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The body runs only for i = 0, so sum stays 0 and 0 is printed.
     */
    public void sumLoopToOne() {
        int sum = 0;
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Three adds always give size 3, since ArrayList accepts repeats and nulls alike.
     */
    public void listAddAndSizeFifth() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSizeSixth() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Writes 12707 and then false, each on its own line, before the decoded line.
     */
    public void printLongAndBooleanAgain() {
        System.out.println(12707L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSevenSeven() {
        System.out.println(77);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsFour() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLargeNumber() {
        System.out.println(12351);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndGetSixth() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 10854);
        map.put(TextLookup.decode("", ""), 14538);
        map.put(TextLookup.decode("", ""), 15140);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Holds only one decode and one println; the methods below it follow the same single-line
     * form.
     */
    public void printMessageFour() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSeven() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFive() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSix() {
        System.out.println(TextLookup.decode("", ""));
    }
}
