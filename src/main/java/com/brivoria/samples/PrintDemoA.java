/*
 * Prints fixed int, long and boolean literals together with strings returned by TextLookup.decode,
 * one value per println on standard output. The class holds no fields and its methods take no
 * arguments, so calls share no state and may come in any order. Some methods first pass decoded
 * strings through a local HashMap, an ArrayList, a concatenation or a try block before the last
 * print.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintDemoA {

    /**
     * Joins the two decoded strings into combined, so the first println writes first and second
     * twice in a row; with first "ab" and second "c" it prints abcabc, then a third decoded string
     * goes on its own line.
     */
    public void printJoinedStringsA() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedOutputA() {
        // A RuntimeException from either decode call or println here ends the block early, so a
        // failure on the first line also skips the second; the exception is dropped and control
        // moves on to the final println.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwoAndString() {
        System.out.println(2);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedStringsB() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSeventeenThousandAndString() {
        System.out.println(17853);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printHashMapLookupA() {
        // Keys come from decode, so a put whose key equals an earlier one replaces its value and
        // the map ends up with one to three entries; the lookup key is decoded separately, and get
        // returns null if it matches none of them.
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 6444);
        map.put(TextLookup.decode("", ""), 16038);
        map.put(TextLookup.decode("", ""), 13573);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongBooleanAndStringA() {
        // println(long) writes 9194 with no L suffix, and println(boolean) writes false.
        System.out.println(9194L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNinetyEightAndString() {
        System.out.println(98);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeA() {
        // ArrayList.add keeps duplicates and insertion order, so the list holds exactly three
        // entries.
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printHashMapLookupB() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 9492);
        map.put(TextLookup.decode("", ""), 12047);
        map.put(TextLookup.decode("", ""), 6419);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedStringsC() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedStringsD() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEightyFourAndString() {
        System.out.println(84);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedStringsE() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirtyAndString() {
        System.out.println(30);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeB() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnlyA() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnlyB() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnlyC() {
        System.out.println(TextLookup.decode("", ""));
    }
}
