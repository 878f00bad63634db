/*
 * Every public method prints a short, fixed sequence to standard output and ends with one line
 * from TextLookup.decode. Before that line a method prints a literal (1, 2, 5, 3559, or 4550
 * followed by false), a doubled concatenation of two decoded strings, or two decoded lines inside
 * a try whose exceptions are discarded. There are no fields, so the methods share no state and
 * need no particular call order.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.HashMap;
import java.util.Map;

public class PrintConstantsSample {
    public void printOneThenText() {
        System.out.println(1);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printOneThenTextAgain() {
        // The output matches printOneThenText: a line reading 1, then one decoded line.
        System.out.println(1);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printPairSafelyThenText() {
        // A caught Exception ends the try early and is dropped, so the closing print still runs
        // even when one of the pair fails.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConcatenatedTexts() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        // With first "ab" and second "cd" this prints "abcdabcd", because combined repeats the
        // first two pieces.
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printTwoThenText() {
        System.out.println(2);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConcatenatedTextsAgain() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void fillMapThenPrint() {
        Map<String, Integer> map = new HashMap<>();
        // Equal decoded keys collapse into one HashMap entry holding the value from the last such
        // put.
        map.put(TextLookup.decode("", ""), 6418);
        map.put(TextLookup.decode("", ""), 7953);
        map.put(TextLookup.decode("", ""), 16607);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void printPairSafelyThenTextAgain() {
        try {
            // This block behaves like the one in printPairSafelyThenText: a thrown Exception skips
            // the rest of the pair but not the final print.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLongAndFlagThenText() {
        // The long 4550 prints without a suffix, and the boolean prints as false.
        System.out.println(4550L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printPairGuardedThenText() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void printCountThenText() {
        System.out.println(3559);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printFiveThenText() {
        System.out.println(5);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printText() {
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLine() {
        System.out.println(TextLookup.decode("", ""));
    }
    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }
    public void printNote() {
        // Like printText, printLine and printMessage, this method and the last two each print
        // exactly one decoded line.
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLabel() {
        System.out.println(TextLookup.decode("", ""));
    }
    public void printEntry() {
        System.out.println(TextLookup.decode("", ""));
    }
    public void printCaption() {
        System.out.println(TextLookup.decode("", ""));
    }
}
