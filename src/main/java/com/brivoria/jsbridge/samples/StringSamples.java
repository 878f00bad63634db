/*
 * Prints decoded strings to standard output, most often after joining two of them. Other methods
 * print fixed ints and longs, the literal false, a loop sum, a three-element list build and
 * HashMap inserts. No fields exist, so each method stands alone and calls can come in any order.
 * Every method prints a decoded string as its last step.
 */
package com.brivoria.jsbridge.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class StringSamples {

    /**
     * a + b + joined is evaluated left to right as string concatenation, writing a, b, a, b on one
     * line; a null from decode would appear as the text null.
     */
    public void printConcatenatedStringsC() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String joined = a + b;
        System.out.println(a + b + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Same steps as printConcatenatedStringsC, as are the E, F and G variants below.
     */
    public void printConcatenatedStringsD() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String joined = a + b;
        System.out.println(a + b + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The long literal prints as 12713, then println(boolean) writes false.
     */
    public void printLongAndFalseE() {
        System.out.println(12713L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeG() {
        // Raw list: add appends, so the decoded strings occupy indexes 0 to 2 in call order.
        ArrayList list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntFour() {
        System.out.println(4);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntSeventySeven() {
        System.out.println(77);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsE() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String joined = a + b;
        System.out.println(a + b + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupC() {
        // Keys come from decode, so three entries survive only if they are distinct. For example,
        // if the first two keys are equal, put overwrites and that key maps to 6679, alongside the
        // third key mapped to 11461.
        HashMap map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 13964);
        map.put(TextLookup.decode("", ""), 6679);
        map.put(TextLookup.decode("", ""), 11461);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntSixtyFour() {
        System.out.println(64);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseF() {
        System.out.println(13863L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntTwo() {
        System.out.println(2);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsF() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String joined = a + b;
        System.out.println(a + b + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseG() {
        System.out.println(7827L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Same insert pattern as printMapLookupC; an equal later key overwrites the earlier value, for
     * example 10297 replacing 11532.
     */
    public void printMapLookupD() {
        HashMap map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 11532);
        map.put(TextLookup.decode("", ""), 10297);
        map.put(TextLookup.decode("", ""), 11941);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntTwentySeven() {
        System.out.println(27);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsG() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String joined = a + b;
        System.out.println(a + b + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntOne() {
        System.out.println(1);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * A bound of 1 runs only i = 0, so sum stays 0 and 0 is printed.
     */
    public void printLoopSumOne() {
        int sum = 0;
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints 22, the same value as printIntTwentyTwo in MapSamples, followed by one decoded
     * string.
     */
    public void printIntTwentyTwoB() {
        System.out.println(22);
        System.out.println(TextLookup.decode("", ""));
    }
}
