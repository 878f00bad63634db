/*
 * Independent public no-argument methods that each write one or more lines to System.out and end
 * by printing a text from TextLookup.decode. They share no fields and need no call order. Each
 * builds its own locals first: a counting loop, a three-element list, a three-entry hash map, or a
 * join of two decoded texts. Lines appear in the order the prints run.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SampleOutputOne {
    public void printMessageOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFour() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * An Exception thrown by either decode call or print in the try skips the rest of the try and
     * is dropped. The print after the block then still runs.
     */
    public void printWithCatchException() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFive() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop body runs once, with k = 0, so sum stays 0 and 0 is printed.
     */
    public void sumLoopOne() {
        int sum = 0;
        int k = 0;
        while (k < 1) {
            sum += k;
            k++;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNineLine() {
        System.out.println(9);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Only RuntimeException and its subclasses are caught. An Error thrown in the try leaves the
     * method and skips the last print.
     */
    public void printWithCatchRuntime() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSix() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLargeInt() {
        System.out.println(15481);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThousandsInt() {
        System.out.println(3688);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDigitEight() {
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * ArrayList keeps duplicates and insertion order, so size is 3 after the three adds, whatever
     * texts decode returns.
     */
    public void demoListSize() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        int size = list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Equal decoded keys overwrite each other, so the map ends with one to three entries and the
     * last put for a key wins. get returns null for an absent key, and the Integer local holds
     * that null without unboxing.
     */
    public void demoHashMapLookup() {
        Map<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 17914);
        map.put(TextLookup.decode("", ""), 17272);
        map.put(TextLookup.decode("", ""), 12863);
        Integer val = map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoMapValues() {
        Map<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 13343);
        map.put(TextLookup.decode("", ""), 650);
        map.put(TextLookup.decode("", ""), 15251);
        Integer v = map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * k takes 0, 1 and 2 before k < 3 fails, so sum is 0 + 1 + 2 = 3.
     */
    public void sumLoopThree() {
        int sum = 0;
        int k = 0;
        while (k < 3) {
            sum += k;
            k++;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDigitNine() {
        System.out.println(9);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The printed line is s1, then s2, then their join, so the pair shows twice: texts "a" and "b"
     * print "abab".
     */
    public void printConcatenatedStrings() {
        String s1 = TextLookup.decode("", "");
        String s2 = TextLookup.decode("", "");
        String joined = s1 + s2;
        System.out.println(s1 + s2 + joined);
        System.out.println(TextLookup.decode("", ""));
    }

}
