/*
 * Groups unrelated no-argument methods that each build a few local values, write them to standard
 * output and then print one more string returned by TextLookup.decode. The class has no fields, so
 * the methods share no state and can be called in any order or repeatedly. Each call's only
 * visible effect is console output, and each method's printed lines appear in the order of its
 * println calls.
 */
package com.brivoria.jsbridge.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Collection diagnostics that print decoded messages.
 */
public class CollectionDiagnostics {
    /**
     * The three decoded strings go into a fresh local list in call order, so every call starts
     * from an empty list and keeps nothing after it returns.
     */
    public void listPrintOne() { ArrayList<String> items = new ArrayList<>(); items.add(TextLookup.decode("", "")); items.add(TextLookup.decode("", "")); items.add(TextLookup.decode("", "")); items.size(); System.out.println(TextLookup.decode("", "")); }
    public void printIntTen() { int value = 10; System.out.println(value); System.out.println(TextLookup.decode("", "")); }
    /**
     * HashMap.put replaces the value for a repeated key, so if two decoded keys are equal the map
     * ends with fewer than three entries and the later integer wins.
     */
    public void mapPrintOne() { HashMap<String, Integer> data = new HashMap<>(); data.put(TextLookup.decode("", ""), 2740); data.put(TextLookup.decode("", ""), 16115); data.put(TextLookup.decode("", ""), 5026); data.get(TextLookup.decode("", "")); System.out.println(TextLookup.decode("", "")); }
    /**
     * The first println shows a, b, a, b in that order, because combined already holds a followed
     * by b and both are appended again.
     */
    public void concatPrintOne() { String a = TextLookup.decode("", ""); String b = TextLookup.decode("", ""); String combined = a + b; System.out.println(combined + a + b); System.out.println(TextLookup.decode("", "")); }
    /**
     * If either of the first two println calls throws an Exception, the rest of the try block is
     * skipped and execution still reaches the final println.
     */
    public void tryPrintOne() { try { System.out.println(TextLookup.decode("", "")); System.out.println(TextLookup.decode("", "")); } catch (Exception e) { } System.out.println(TextLookup.decode("", "")); }
    public void listPrintTwo() { ArrayList<String> items = new ArrayList<>(); items.add(TextLookup.decode("", "")); items.add(TextLookup.decode("", "")); items.add(TextLookup.decode("", "")); items.size(); System.out.println(TextLookup.decode("", "")); }
    public void mapPrintTwo() { HashMap<String, Integer> data = new HashMap<>(); data.put(TextLookup.decode("", ""), 4755); data.put(TextLookup.decode("", ""), 8320); data.put(TextLookup.decode("", ""), 8188); data.get(TextLookup.decode("", "")); System.out.println(TextLookup.decode("", "")); }
    public void listPrintThree() { ArrayList<String> items = new ArrayList<>(); items.add(TextLookup.decode("", "")); items.add(TextLookup.decode("", "")); items.add(TextLookup.decode("", "")); items.size(); System.out.println(TextLookup.decode("", "")); }
    /**
     * The output starts with the two primitive lines, 7501 then false, and the decoded line comes
     * last.
     */
    public void printLongAndBool() { long value = 7501L; System.out.println(value); boolean flag = false; System.out.println(flag); System.out.println(TextLookup.decode("", "")); }
    public void tryPrintTwo() { try { System.out.println(TextLookup.decode("", "")); System.out.println(TextLookup.decode("", "")); } catch (Exception e) { } System.out.println(TextLookup.decode("", "")); }
    /**
     * The loop adds i for 0, 1 and 2, so total is 0 + 1 + 2 = 3 and 3 is the first line printed.
     */
    public void loopSum() { int total = 0; for (int i = 0; i < 3; i++) { total = total + i; } System.out.println(total); System.out.println(TextLookup.decode("", "")); }
    public void listPrintFour() { ArrayList<String> items = new ArrayList<>(); items.add(TextLookup.decode("", "")); items.add(TextLookup.decode("", "")); items.add(TextLookup.decode("", "")); items.size(); System.out.println(TextLookup.decode("", "")); }
    public void printMessageOne() { System.out.println(TextLookup.decode("", "")); }
    public void printMessageTwo() { System.out.println(TextLookup.decode("", "")); }
    public void printMessageThree() { System.out.println(TextLookup.decode("", "")); }
    public void printMessageFour() { System.out.println(TextLookup.decode("", "")); }
    public void printMessageFive() { System.out.println(TextLookup.decode("", "")); }
    public void printMessageSix() { System.out.println(TextLookup.decode("", "")); }
    public void printMessageSeven() { System.out.println(TextLookup.decode("", "")); }
}
