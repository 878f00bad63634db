/*
 * Holds independent no-argument methods that fill local maps and lists with decoded strings, print
 * primitive values, sum short counting loops or guard prints with try blocks. Every method ends by
 * printing a string from TextLookup.decode. The class has no fields, so nothing carries over
 * between calls and the methods can run in any order. Output goes only to standard output, and
 * each method's lines appear in the order of its println calls.
 */
package com.brivoria.jsbridge.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Mixed collection and control-flow diagnostics.
 */
public class MixedDiagnostics {
    /**
     * Each call builds a new map. Because put overwrites on an equal key, the three decoded keys
     * give three entries only when they are distinct, and otherwise the later value replaces the
     * earlier one.
     */
    public void mapPrintOne() { HashMap<String, Integer> data = new HashMap<>(); data.put(TextLookup.decode("", ""), 13006); data.put(TextLookup.decode("", ""), 11635); data.put(TextLookup.decode("", ""), 7730); data.get(TextLookup.decode("", "")); System.out.println(TextLookup.decode("", "")); }
    public void mapPrintTwo() { HashMap<String, Integer> data = new HashMap<>(); data.put(TextLookup.decode("", ""), 2109); data.put(TextLookup.decode("", ""), 4997); data.put(TextLookup.decode("", ""), 7601); data.get(TextLookup.decode("", "")); System.out.println(TextLookup.decode("", "")); }
    /**
     * The list is local, so its three entries follow the order of the add calls and are dropped
     * when the method returns.
     */
    public void listPrintOne() { ArrayList<String> items = new ArrayList<>(); items.add(TextLookup.decode("", "")); items.add(TextLookup.decode("", "")); items.add(TextLookup.decode("", "")); items.size(); System.out.println(TextLookup.decode("", "")); }
    public void mapPrintThree() { HashMap<String, Integer> data = new HashMap<>(); data.put(TextLookup.decode("", ""), 5603); data.put(TextLookup.decode("", ""), 7251); data.put(TextLookup.decode("", ""), 11821); data.get(TextLookup.decode("", "")); System.out.println(TextLookup.decode("", "")); }
    public void listPrintTwo() { ArrayList<String> items = new ArrayList<>(); items.add(TextLookup.decode("", "")); items.add(TextLookup.decode("", "")); items.add(TextLookup.decode("", "")); items.size(); System.out.println(TextLookup.decode("", "")); }
    public void mapPrintFour() { HashMap<String, Integer> data = new HashMap<>(); data.put(TextLookup.decode("", ""), 8969); data.put(TextLookup.decode("", ""), 17786); data.put(TextLookup.decode("", ""), 41); data.get(TextLookup.decode("", "")); System.out.println(TextLookup.decode("", "")); }
    public void printIntOne() { int value = 11597; System.out.println(value); System.out.println(TextLookup.decode("", "")); }
    /**
     * With the bound at 2 the loop runs for i = 0 and i = 1, so total becomes 0 + 1 = 1 and 1 is
     * printed.
     */
    public void loopSumTwo() { int total = 0; for (int i = 0; i < 2; i++) { total = total + i; } System.out.println(total); System.out.println(TextLookup.decode("", "")); }
    /**
     * With the bound at 1 only i = 0 runs, so total stays 0 and the first printed line is 0.
     */
    public void loopSumThree() { int total = 0; for (int i = 0; i < 1; i++) { total = total + i; } System.out.println(total); System.out.println(TextLookup.decode("", "")); }
    public void printIntTwo() { int value = 2; System.out.println(value); System.out.println(TextLookup.decode("", "")); }
    /**
     * An Exception from either print inside the try ends that block early. The catch then lets the
     * method continue to the last println.
     */
    public void tryPrintOne() { try { System.out.println(TextLookup.decode("", "")); System.out.println(TextLookup.decode("", "")); } catch (Exception e) { } System.out.println(TextLookup.decode("", "")); }
    public void loopSumFour() { int total = 0; for (int i = 0; i < 1; i++) { total = total + i; } System.out.println(total); System.out.println(TextLookup.decode("", "")); }
    /**
     * The lines come out as 1291, then false, then the decoded string.
     */
    public void printLongAndBool() { long value = 1291L; System.out.println(value); boolean flag = false; System.out.println(flag); System.out.println(TextLookup.decode("", "")); }
    public void listPrintThree() { ArrayList<String> items = new ArrayList<>(); items.add(TextLookup.decode("", "")); items.add(TextLookup.decode("", "")); items.add(TextLookup.decode("", "")); items.size(); System.out.println(TextLookup.decode("", "")); }
    public void tryPrintTwo() { try { System.out.println(TextLookup.decode("", "")); System.out.println(TextLookup.decode("", "")); } catch (Exception e) { } System.out.println(TextLookup.decode("", "")); }
    /**
     * Three passes add 0, 1 and 2, so the printed total is 3.
     */
    public void loopSumFive() { int total = 0; for (int i = 0; i < 3; i++) { total = total + i; } System.out.println(total); System.out.println(TextLookup.decode("", "")); }
    public void printIntThree() { int value = 1; System.out.println(value); System.out.println(TextLookup.decode("", "")); }
    public void printMessageOne() { System.out.println(TextLookup.decode("", "")); }
    public void printMessageTwo() { System.out.println(TextLookup.decode("", "")); }
}
