/*
 * Independent public methods each print to standard output. They build concatenated strings, a
 * HashMap or an ArrayList from TextLookup.decode results, and each finishes with one more decoded
 * line. Without fields there is no shared state and no required call order. The methods differ
 * only in the numbers they store or print and in whether a try wraps the first prints.
 */
package com.evnoza;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ListReporter {

    public void concatenateAndPrintList() {
        // The two decode calls run in source order, left first. joined reuses both values, so the
        // output line reads left, right, left, right.
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapLookupList() {
        HashMap<String, Integer> map = new HashMap<>();
        // The map is local and discarded on return. If decoded keys are equal, put keeps only the
        // later value; for example, equal first and second keys leave 9473 in place of 15124.
        map.put(TextLookup.decode("", ""), 15124);
        map.put(TextLookup.decode("", ""), 9473);
        map.put(TextLookup.decode("", ""), 2524);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapLookupListTwo() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 6538);
        map.put(TextLookup.decode("", ""), 5046);
        map.put(TextLookup.decode("", ""), 2787);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrintListTwo() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapLookupListThree() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 11567);
        map.put(TextLookup.decode("", ""), 2006);
        map.put(TextLookup.decode("", ""), 10711);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrintListThree() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listCollectAndSizeList() {
        ArrayList<String> results = new ArrayList<>();
        // The list keeps all three results in insertion order, duplicates and nulls included, so
        // it always holds three elements.
        results.add(TextLookup.decode("", ""));
        results.add(TextLookup.decode("", ""));
        results.add(TextLookup.decode("", ""));
        results.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithExceptionGuardList() {
        // If either print in the try throws, the rest of the try is skipped and control falls to
        // the last print. decode is called unguarded in methods that declare no checked
        // exceptions, so only unchecked exceptions can arise here. Catching Exception therefore
        // covers the same cases as a RuntimeException guard.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithExceptionGuardListTwo() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwoThousandEightHundredFiftyEight() {
        // println(int) writes 2858 as decimal digits before the decoded line.
        System.out.println(2858);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrintListFour() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixtySix() {
        System.out.println(66);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapLookupListFour() {
        HashMap<String, Integer> map = new HashMap<>();
        // Same collapse rule as above: equal second and third keys would keep 4181 and drop 12170.
        map.put(TextLookup.decode("", ""), 6360);
        map.put(TextLookup.decode("", ""), 12170);
        map.put(TextLookup.decode("", ""), 4181);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void listCollectAndSizeListTwo() {
        ArrayList<String> results = new ArrayList<>();
        results.add(TextLookup.decode("", ""));
        results.add(TextLookup.decode("", ""));
        results.add(TextLookup.decode("", ""));
        results.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Unlike the guarded methods, an exception from decode here propagates to the caller.
     */
    public void printMessageList() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageListTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageListThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageListFour() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageListFive() {
        System.out.println(TextLookup.decode("", ""));
    }
}
