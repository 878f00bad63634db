/*
 * Every method prints to standard output and finishes with a line taken from TextLookup.decode.
 * Before that, a method may fill a three-element list and take its size, fill and look up a
 * three-entry map, join two decoded strings, print a fixed long and boolean, or print two lines
 * inside a try whose Exception is caught and ignored. There are no fields; each method works only
 * on its own locals, so the methods can run in any order and repeat freely.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrintDemoTwo {

    public void listFillAndSizeA() {
        // The raw ArrayList accepts any Object, including null and repeats, so three adds always
        // leave three elements.
        List listA = new ArrayList();
        listA.add(TextLookup.decode("", ""));
        listA.add(TextLookup.decode("", ""));
        listA.add(TextLookup.decode("", ""));
        // size() here is always 3 and is boxed to Integer to fit the Object variable.
        Object m = listA.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchPrintA() {
        // The catch takes Exception, so it covers RuntimeException and every other Exception
        // subtype thrown by these two calls; a throw from the first call also skips the second,
        // while the line after the catch always runs unless an Error escapes.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThree() {
        int a = 3;
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listFillAndSizeB() {
        List listA = new ArrayList();
        listA.add(TextLookup.decode("", ""));
        listA.add(TextLookup.decode("", ""));
        listA.add(TextLookup.decode("", ""));
        Object j = listA.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndGetC() {
        // Keys are decoded strings and values autoboxed Integers in a raw HashMap; if two puts use
        // equal keys the earlier value is overwritten, so the map can end with one, two or three
        // entries.
        Map instance = new HashMap();

        instance.put(TextLookup.decode("", ""), 12570);
        instance.put(TextLookup.decode("", ""), 14173);
        instance.put(TextLookup.decode("", ""), 7329);

        // get compares by equals and hashCode, returning the matching Integer such as 12570 for
        // the first key when no later put reuses it, or null when no key matches.
        Object b = instance.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatAndPrintD() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        // Since c is a + b, a + b + c prints the two parts twice in order, e.g. "m" and "n" give
        // "mnmn".
        String c = a+b;
        System.out.println(a+b+c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listFillAndSizeC() {
        List listA = new ArrayList();
        listA.add(TextLookup.decode("", ""));
        listA.add(TextLookup.decode("", ""));
        listA.add(TextLookup.decode("", ""));
        Object k = listA.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatAndPrintE() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a+b;
        System.out.println(a+b+c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndGetD() {
        Map instance = new HashMap();

        // Lookup follows the same rule as the other map methods: the last value put under an equal
        // key, here possibly 4727 replacing an earlier one, or null when the key is absent.
        instance.put(TextLookup.decode("", ""), 17141);
        instance.put(TextLookup.decode("", ""), 10408);
        instance.put(TextLookup.decode("", ""), 4727);

        Object c = instance.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void listFillAndSizeD() {
        List listA = new ArrayList();
        listA.add(TextLookup.decode("", ""));
        listA.add(TextLookup.decode("", ""));
        listA.add(TextLookup.decode("", ""));
        Object l = listA.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixtySix() {
        int a = 66;
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatAndPrintF() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a+b;
        System.out.println(a+b+c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolean() {
        // The long prints as its decimal digits, 10836, and the boolean prints as false, each on
        // its own line before the decoded line.
        long a = 10836;
        System.out.println(a);
        boolean b = false;
        System.out.println(b);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listFillAndSizeE() {
        List listA = new ArrayList();
        listA.add(TextLookup.decode("", ""));
        listA.add(TextLookup.decode("", ""));
        listA.add(TextLookup.decode("", ""));
        Object n = listA.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndGetE() {
        Map instance = new HashMap();

        instance.put(TextLookup.decode("", ""), 3383);
        instance.put(TextLookup.decode("", ""), 1801);
        instance.put(TextLookup.decode("", ""), 15591);

        Object d = instance.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchPrintB() {
        // The try matches tryCatchPrintA: any Exception from either line is swallowed and the line
        // after the catch prints in every case where no Error is thrown.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFifty() {
        int a = 50;
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelA() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelB() {
        System.out.println(TextLookup.decode("", ""));
    }
}
