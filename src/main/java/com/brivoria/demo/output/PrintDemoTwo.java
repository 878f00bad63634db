/*
 * Prints literals, a loop result and strings from TextLookup.resolve to standard output, with each
 * public method performing one fixed sequence of prints. No fields exist, so the methods share no
 * state and may be called in any order or repeatedly. Lists and maps are built locally from
 * resolved strings and discarded on return. Two methods wrap their first prints in try blocks that
 * differ only in the exception type they catch, while all other calls let exceptions reach the
 * caller.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintDemoTwo {

    /**
     * Prints the long literal, then false, then a resolved string; printLongAndFalseThird,
     * printLongAndFalseFourth and printLongAndFalse repeat this with other literals.
     */
    public void printLongAndFalseTwo() {
        System.out.println(4285L);
        System.out.println(false);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printLongAndFalseThird() {
        System.out.println(8071L);
        System.out.println(false);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printLongAndFalseFourth() {
        System.out.println(2708L);
        System.out.println(false);
        System.out.println(TextLookup.resolve("", ""));
    }

    /**
     * Any RuntimeException thrown inside the try is swallowed, so a failure in the first print
     * skips the second, but the print after the block still runs.
     */
    public void printInsideTryCatchRuntime() {
        try {
            System.out.println(TextLookup.resolve("", ""));
            System.out.println(TextLookup.resolve("", ""));
        } catch (RuntimeException e) {
        }
        // This call is outside the try, so its exceptions propagate to the caller.
        System.out.println(TextLookup.resolve("", ""));
    }

    /**
     * Catching Exception would also cover checked exceptions, but resolve declares none, since the
     * same call compiles unguarded elsewhere in this class; an Error passes through both this
     * catch and the RuntimeException one.
     */
    public void printInsideTryCatchException() {
        try {
            System.out.println(TextLookup.resolve("", ""));
            System.out.println(TextLookup.resolve("", ""));
        } catch (Exception e) {
        }
        // This call is outside the try, so its exceptions propagate.
        System.out.println(TextLookup.resolve("", ""));
    }

    /**
     * Prints the int literal before the resolved string, as printIntSeven does with 7.
     */
    public void printIntThirtyFour() {
        System.out.println(34);
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printIntSeven() {
        System.out.println(7);
        System.out.println(TextLookup.resolve("", ""));
        }

    public void printLongAndFalse() {
        System.out.println(12304L);
        System.out.println(false);
        System.out.println(TextLookup.resolve("", ""));
    }

    /**
     * The loop adds i for i = 0 and i = 1, so total is 0 + 1 = 1, and 1 is printed before the
     * resolved string.
     */
    public void printLoopSum() {
        int total = 0;
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.resolve("", ""));
    }

    /**
     * Appends three resolved strings in call order; ArrayList keeps duplicates and nulls, so the
     * list holds three elements even if the strings repeat.
     */
    public void listAddAndSize() {
        ArrayList<String> names = new ArrayList<>();
        names.add(TextLookup.resolve("", ""));
        names.add(TextLookup.resolve("", ""));
        names.add(TextLookup.resolve("", ""));
        names.size();
        System.out.println(TextLookup.resolve("", ""));
    }

    /**
     * Same as listAddAndSize, with each resolve call made in the same order.
     */
    public void listAddAndSizeAlt() {
        ArrayList<String> names = new ArrayList<>();
        names.add(TextLookup.resolve("", ""));
        names.add(TextLookup.resolve("", ""));
        names.add(TextLookup.resolve("", ""));
        names.size();
        System.out.println(TextLookup.resolve("", ""));
    }

    public void listAddAndSizeThird() {
        ArrayList<String> names = new ArrayList<>();
        names.add(TextLookup.resolve("", ""));
        names.add(TextLookup.resolve("", ""));
        names.add(TextLookup.resolve("", ""));
        names.size();
        System.out.println(TextLookup.resolve("", ""));
    }

    /**
     * The fourth copy of the pattern, again adding exactly three resolved strings.
     */
    public void listAddAndSizeFourth() {
        ArrayList<String> names = new ArrayList<>();
        names.add(TextLookup.resolve("", ""));
        names.add(TextLookup.resolve("", ""));
        names.add(TextLookup.resolve("", ""));
        names.size();
        System.out.println(TextLookup.resolve("", ""));
    }

    /**
     * When resolve yields equal keys, the later put overwrites the value: two equal first keys
     * leave 17151 under that key, and three equal keys leave one entry with 9177.
     */
    public void mapPutAndGet() {
        HashMap<String, Integer> myMap = new HashMap<>();
        myMap.put(TextLookup.resolve("", ""), 12251);
        myMap.put(TextLookup.resolve("", ""), 17151);
        myMap.put(TextLookup.resolve("", ""), 9177);
        myMap.get(TextLookup.resolve("", ""));
        System.out.println(TextLookup.resolve("", ""));
    }

    /**
     * Follows the same put order rule; with all keys equal only 1951 remains.
     */
    public void mapPutAndGetAlt() {
        HashMap<String, Integer> myMap = new HashMap<>();
        myMap.put(TextLookup.resolve("", ""), 4937);
        myMap.put(TextLookup.resolve("", ""), 15748);
        myMap.put(TextLookup.resolve("", ""), 1951);
        myMap.get(TextLookup.resolve("", ""));
        System.out.println(TextLookup.resolve("", ""));
    }

    /**
     * Each printMessage method prints one resolved string and nothing else.
     */
    public void printMessageOne() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printMessageTwo() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printMessageThree() {
        System.out.println(TextLookup.resolve("", ""));
    }

    public void printMessageFour() {
        System.out.println(TextLookup.resolve("", ""));
    }
}
