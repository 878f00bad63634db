/*
 * Groups no-argument methods that each write a few lines to standard output. Depending on the
 * method, it prints a fixed number or boolean, a loop sum, joined strings, or fills a local
 * ArrayList or HashMap, and every method ends by printing a value returned by TextLookup.decode.
 * The class has no fields, so its methods share no state and can be called in any order.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapPrintingDemo {

    /**
     * Prints the int literal 14854 on its own line, then the decoded text on the next line.
     */
    public void printFourteenThousandEightHundredFiftyFour() {
        System.out.println(14854);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneE() {
        int total = 0;
        // The bound of 1 runs the body once with i = 0, so total stays 0 and the method prints 0.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirteenThousandSixHundredFortyFour() {
        System.out.println(13644);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateStringsFour() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        // joined already holds left followed by right, so this line shows the pair twice; with
        // left "a" and right "b" it prints "abab".
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListEight() {
        List<String> values = new ArrayList<String>();
        // ArrayList keeps all three decoded strings in the order added, even if some of them are
        // equal.
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneF() {
        int total = 0;
        // This loop is the same single pass as in sumLoopOneE: i takes only the value 0, and the
        // method prints 0.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBooleanTwo() {
        // println of a long writes plain digits, 12731, with no L suffix; false follows on the
        // next line.
        System.out.println(12731L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwoB() {
        System.out.println(2);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateStringsFive() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapOne() {
        Map<String, Integer> values = new HashMap<String, Integer>();
        // If decoded keys come out equal, each later put replaces the earlier value, so the map
        // ends with between one and three entries.
        values.put(TextLookup.decode("", ""), 13799);
        values.put(TextLookup.decode("", ""), 8133);
        values.put(TextLookup.decode("", ""), 17678);
        // HashMap.get returns null instead of throwing when the decoded key was never put.
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirty() {
        System.out.println(30);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNinetyTwo() {
        System.out.println(92);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListNine() {
        List<String> values = new ArrayList<String>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapTwo() {
        Map<String, Integer> values = new HashMap<String, Integer>();
        // These puts follow the same rule on equal keys as fillMapOne, so a repeated key keeps
        // only the last of 14594, 10065 and 16770 given for it.
        values.put(TextLookup.decode("", ""), 14594);
        values.put(TextLookup.decode("", ""), 10065);
        values.put(TextLookup.decode("", ""), 16770);
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Unlike most methods here, this one prints only the decoded text, with no number or
     * collection work before it.
     */
    public void printValueEight() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueNine() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueTen() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueEleven() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueTwelve() {
        System.out.println(TextLookup.decode("", ""));
    }
}
