/*
 * Writes fixed numbers and text from TextLookup.decode to standard output, with one independent
 * routine per public method. The class has no fields, so no state passes between calls, and they
 * may be made in any order. Each method uses only its own locals, prints, and returns nothing.
 * Some print a literal, and the long variants also print a false flag. Others sum a short loop,
 * join decoded strings, or fill a local map or list before printing a closing decoded line.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class MetricsReport {
    public void printEightyNine() {
        System.out.println(89);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixtySix() {
        System.out.println(66);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCode9170() {
        // println(long) writes the digits with no suffix, so the output is 9170 on one line and
        // false on the next.
        System.out.println(9170L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber1366() {
        System.out.println(1366);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirtySix() {
        System.out.println(36);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCode2416() {
        System.out.println(2416L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCode7988() {
        System.out.println(7988L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumOfThree() {
        int total = 0;
        // The loop adds i for i = 0, 1, 2, so total is 0 + 1 + 2 = 3 when printed.
        for (int i = 0; i < 3; i++) {
            total = total + i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNine() {
        System.out.println(9);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoined() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // The printed line is first, second, then joined, which is the pair again, so first+second
        // appears twice in a row.
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void lookupFirstEntry() {
        HashMap<String, Integer> prices = new HashMap<String, Integer>();
        // If decode yields the same key more than once, the later put replaces the earlier value
        // and the map holds fewer than three entries.
        prices.put(TextLookup.decode("", ""), 11262);
        prices.put(TextLookup.decode("", ""), 5827);
        prices.put(TextLookup.decode("", ""), 10496);
        prices.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillFirstList() {
        ArrayList<String> items = new ArrayList<String>();
        // Unlike the map keys in lookupFirstEntry, list entries keep insertion order and
        // duplicates are allowed, so the list always holds three elements here.
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void lookupSecondEntry() {
        HashMap<String, Integer> prices = new HashMap<String, Integer>();
        prices.put(TextLookup.decode("", ""), 14138);
        prices.put(TextLookup.decode("", ""), 9471);
        prices.put(TextLookup.decode("", ""), 10680);
        prices.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillSecondList() {
        ArrayList<String> items = new ArrayList<String>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumOfTwo() {
        int total = 0;
        // With bound 2 the loop adds only 0 and 1, so total prints as 1.
        for (int i = 0; i < 2; i++) {
            total = total + i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFortyTwo() {
        System.out.println(42);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillThirdList() {
        ArrayList<String> items = new ArrayList<String>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints one decoded line and nothing else, with no number or flag before it.
     */
    public void printMessageHello() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageOne() {
        System.out.println(TextLookup.decode("", ""));
    }
}
