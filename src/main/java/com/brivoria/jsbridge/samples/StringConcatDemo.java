/*
 * Each public method writes to standard output and finishes with a line of text from
 * TextLookup.decode. Most methods join two decoded strings and print the joined result; others
 * print a long and false, a short loop sum, a literal, or fill a local HashMap first. Every value
 * is local to its call, so the methods share no state and can run in any order.
 */
package com.brivoria.jsbridge.samples;

import bridge.TextLookup;

import java.util.HashMap;
import java.util.Map;

public class StringConcatDemo {
    public void printConcatFirst() {
        String p = TextLookup.decode("", "");
        String q = TextLookup.decode("", "");
        // r is p followed by q, so the printed line is p and q written twice; p "x" and q "y" give
        // xyxy.
        String r = p + q;
        System.out.println(p + q + r);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatSecond() {
        String p = TextLookup.decode("", "");
        String q = TextLookup.decode("", "");
        String r = p + q;
        System.out.println(p + q + r);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatThird() {
        String p = TextLookup.decode("", "");
        String q = TextLookup.decode("", "");
        String r = p + q;
        System.out.println(p + q + r);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagOne() {
        // The long overload prints 2023 with no L suffix, and false prints as the word false.
        System.out.println(2023L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatFourth() {
        String p = TextLookup.decode("", "");
        String q = TextLookup.decode("", "");
        String r = p + q;
        System.out.println(p + q + r);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagTwo() {
        System.out.println(467L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopTriple() {
        int i = 0, s = 0;
        // Adds 0, 1 and 2 before i reaches 3, so 3 is printed.
        while (i < 3) { s += i; i = i + 1; }
        System.out.println(s);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutLookupAlt() {
        // Three puts, then one get; when decoded keys are equal, later values such as 5000 replace
        // earlier ones under that key.
        Map<String, Integer> mp = new HashMap<>();
        mp.put(TextLookup.decode("", ""), 6766);
        mp.put(TextLookup.decode("", ""), 8768);
        mp.put(TextLookup.decode("", ""), 5000);
        mp.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumTwo() {
        int i = 0, s = 0;
        // Two passes add 0 and then 1, so 1 is printed.
        while (i < 2) { s += i; i = i + 1; }
        System.out.println(s);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printZeroValue() {
        // Prints the digit 0 on its own line, then the decoded text.
        System.out.println(0);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatFifth() {
        String p = TextLookup.decode("", "");
        String q = TextLookup.decode("", "");
        // String concatenation passes each operand through String.valueOf, so a null p or q prints
        // as null instead of throwing.
        String r = p + q;
        System.out.println(p + q + r);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagThree() {
        // Prints 7268 without a suffix, then false, then the decoded text.
        System.out.println(7268L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntSmallValue() {
        System.out.println(6419);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatSixth() {
        String p = TextLookup.decode("", "");
        String q = TextLookup.decode("", "");
        String r = p + q;
        System.out.println(p + q + r);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCallEta() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCallTheta() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCallIota() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCallKappa() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Like the other one-line printers, this writes only the decoded text.
     */
    public void printCallNu() {
        System.out.println(TextLookup.decode("", ""));
    }
}
