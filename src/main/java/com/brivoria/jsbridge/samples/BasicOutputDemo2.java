/*
 * Each method is a standalone routine that writes to standard output. It builds a small value (two
 * decoded strings joined together, a HashMap or ArrayList filled from TextLookup.decode results, a
 * loop sum, or a literal number) and then prints a line produced by TextLookup.decode. The class
 * has no fields and its methods share no state, so they can be called in any order and as often as
 * needed. Every string it prints or stores comes from TextLookup.decode.
 */
package com.brivoria.jsbridge.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class BasicOutputDemo2 {
    /**
     * Prints the two decoded parts and then their concatenation, so the line reads first, second,
     * first, second; parts "a" and "b" would give "abab".
     */
    public void printConcatenatedStrings(){
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void runHashMapLookup() {
        // If two of the decoded keys are equal strings, HashMap keeps only the value from the
        // later put, so the map may hold fewer than three entries.
        HashMap<String,Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 7420);
        map.put(TextLookup.decode("", ""), 5540);
        map.put(TextLookup.decode("", ""), 5564);
        // The lookup key is decoded on its own, so get finds a value only if that key equals one
        // of the three keys inserted above; otherwise it yields null.
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void printNumberConstant() {
        // Prints the int literal 50 before the decoded line.
        System.out.println(50);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConcatenatedPair() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void runHashMapScores() {
        HashMap<String,Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 16991);
        map.put(TextLookup.decode("", ""), 17712);
        map.put(TextLookup.decode("", ""), 2093);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void runHashMapCounts() {
        HashMap<String,Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 17773);
        map.put(TextLookup.decode("", ""), 7905);
        map.put(TextLookup.decode("", ""), 3772);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void runHashMapTotals() {
        HashMap<String,Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 8848);
        map.put(TextLookup.decode("", ""), 14309);
        map.put(TextLookup.decode("", ""), 5331);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void printInsideTryBlock() {
        // Only a RuntimeException from the calls inside the block is caught. If the first print
        // throws one, the second is skipped, and the print after the block runs either way.
        try{
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        }catch (RuntimeException ignored){
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void printInsideRuntimeTry() {
        try{
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        }catch (RuntimeException ignored){
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void runHashMapValues() {
        HashMap<String,Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 15636);
        map.put(TextLookup.decode("", ""), 6956);
        map.put(TextLookup.decode("", ""), 9755);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void sumLoopTwo() {
        int total = 0;
        // Adds i for i = 0 and 1, so total is 0 + 1 = 1 when printed.
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }
    public void runHashMapRates() {
        HashMap<String,Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 8551);
        map.put(TextLookup.decode("", ""), 1005);
        map.put(TextLookup.decode("", ""), 9673);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void runListSize() {
        // ArrayList keeps duplicates, so the list holds three elements by the time size() is
        // reached, even if the decoded strings are equal.
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printInsideExceptionTry() {
        // Catches any Exception rather than only RuntimeException; after a caught failure the rest
        // of the block is skipped and the trailing print still runs.
        try{
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        }catch (Exception ignored){
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void sumLoopThree() {
        int total = 0;
        // Adds 0 + 1 + 2, so the printed total is 3.
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConcatenatedTriple() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConcatenatedQuad() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConstantString() {
        // Prints one decoded line and does nothing else.
        System.out.println(TextLookup.decode("", ""));
    }
    public void printStringOnly() {
        System.out.println(TextLookup.decode("", ""));
    }
}
