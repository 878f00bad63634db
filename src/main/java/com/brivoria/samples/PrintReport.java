/*
 * A set of independent public methods, each writing to standard output either a fixed literal
 * followed by a value from TextLookup.decode, or one or more decoded values. The class has no
 * fields, so the methods share no state and can be called in any order. Every method ends by
 * printing a decoded value after its own output.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;

public class PrintReport {
    public void printNumber44() {
        System.out.println(44);
        // The decoded value goes on its own line after the number, because each println ends its
        // line.
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints first, then second, then their concatenation as one line, so the pair appears twice
     * in a row: with "a" and "b" the line would read "abab". A separate decoded line follows.
     */
    public void concatenateAndPrint() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber27() {
        System.out.println(27);
        System.out.println(TextLookup.decode("", ""));
    }

    public void exerciseListSize() {
        // The raw ArrayList accepts any element type, and it keeps duplicates, so after three adds
        // it holds three elements even if the decoded values are equal.
        ArrayList list = new ArrayList();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        // println(long) prints only the digits, without the L suffix, so the output is 10034 and
        // then false on the next line.
        System.out.println(10034L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber25() {
        System.out.println(25);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagAgain() {
        // Follows the same steps as printLongAndFlag, with the value 12371.
        System.out.println(12371L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void exerciseListSizeAgain() {
        ArrayList list = new ArrayList();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber9() {
        System.out.println(9);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOne() {
        int sum = 0;
        // With the bound 1 the body runs once, with i = 0, so sum stays 0 and the line prints 0.
        for (int i = 0; i < 1; i++) {
            sum = sum + i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrintSecond() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // Concatenates twice, as in concatenateAndPrint, using its own decode calls.
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber13735() {
        System.out.println(13735);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber2() {
        System.out.println(2);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrintThird() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber8() {
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessage() {
        // Prints a single decoded value with no number or structure before it.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageAgain() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageThird() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFourth() {
        System.out.println(TextLookup.decode("", ""));
    }
}
