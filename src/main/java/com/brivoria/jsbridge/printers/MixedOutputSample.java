/*
 * Every public method writes a fixed run of lines to standard output through System.out.println,
 * and each one ends by printing the result of a single TextLookup.decode call. Before that last
 * line a method may print a literal number and false, a concatenation of decoded strings or a loop
 * sum, or it may first fill a local list or map with decoded strings. The class has no fields, so
 * its methods share no state and can be called in any order and any number of times.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MixedOutputSample {
    public void printLongAndFlagThenText() {
        // The long literal goes to the println(long) overload, so the line reads 11516 with no L
        // suffix, and the next line prints the word false.
        System.out.println(11516L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printCountThenText() {
        System.out.println(2942);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConcatenatedTexts() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        // Concatenation runs left to right, so the line holds first, then second, then both again:
        // with first "ab" and second "cd" it prints "abcdabcd".
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printPairSafelyThenText() {
        // Any Exception thrown while decoding or printing the pair is caught and dropped, so the
        // print after the block still runs; if the first print throws, the second one is skipped.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void fillListThenPrint() {
        List<String> list = new ArrayList<>();
        // Each add appends in call order and ArrayList keeps duplicates, so after the three calls
        // the list holds exactly three elements and size returns 3.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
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
        // HashMap keeps one value per key, so if two decoded keys are equal the later put replaces
        // the earlier value, leaving one to three entries.
        map.put(TextLookup.decode("", ""), 12448);
        map.put(TextLookup.decode("", ""), 13771);
        map.put(TextLookup.decode("", ""), 496);
        // get returns the Integer stored under the decoded key, or null when that key matches none
        // of the three entries.
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void fillMapThenPrintAgain() {
        Map<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 2596);
        map.put(TextLookup.decode("", ""), 13648);
        map.put(TextLookup.decode("", ""), 700);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void fillListThenPrintAgain() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printCombinedTexts() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        // If first or second is null, the concatenation writes the text null in its place instead
        // of throwing.
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void populateMapThenPrint() {
        Map<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 11021);
        map.put(TextLookup.decode("", ""), 15595);
        map.put(TextLookup.decode("", ""), 13621);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void printJoinedTexts() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printOtherCountThenText() {
        // The int literal goes to println(int) and prints as the decimal 8764.
        System.out.println(8764);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printSumBelowThree() {
        int sum = 0;
        // The loop runs for i equal to 0, 1 and 2, so sum becomes 0 + 1 + 2 = 3 and the line
        // prints 3.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printFiveThenText() {
        System.out.println(5);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printTwentySixThenText() {
        System.out.println(26);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printText() {
        // This method and the two after it print only one decoded line, with no literal before it.
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLine() {
        System.out.println(TextLookup.decode("", ""));
    }
    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }
}
