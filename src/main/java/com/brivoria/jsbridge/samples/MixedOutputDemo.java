/*
 * Each method is an independent routine that prints a literal number, a small loop sum, or decoded
 * strings after filling a HashMap or ArrayList with TextLookup.decode results. Every method except
 * the two single-print ones at the end closes by printing one more decoded line. The class has no
 * fields and its methods share no state, so calls can come in any order.
 */
package com.brivoria.jsbridge.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class MixedOutputDemo {
    public void runHashMapSizes() {
        // Equal decoded keys collapse into one entry holding the later value, so the map ends with
        // one to three entries.
        HashMap<String,Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 1406);
        map.put(TextLookup.decode("", ""), 14297);
        map.put(TextLookup.decode("", ""), 3542);
        // The lookup returns null unless its decoded key equals one of the keys inserted above.
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void printNumberFive() {
        // Prints the int literal 5 ahead of the decoded line.
        System.out.println(5);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printNumberFiftyNine() {
        System.out.println(59);
        System.out.println(TextLookup.decode("", ""));
    }
    public void runHashMapRanks() {
        HashMap<String,Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 10715);
        map.put(TextLookup.decode("", ""), 9739);
        map.put(TextLookup.decode("", ""), 168);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void printInsideExceptionTryTwo() {
        // Catching Exception covers failures from either decode or print inside the block; one
        // caught failure skips the remaining print in the block, and the print below still runs.
        try{
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        }catch (Exception ignored){
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void sumLoopFour() {
        int total = 0;
        // The bound is 3, so total becomes 0 + 1 + 2 = 3 before printing.
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printInsideExceptionTryThree() {
        try{
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        }catch (Exception ignored){
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void runListSizeTwo() {
        // Three adds give a list of size 3 at the size() call, with duplicates kept.
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printInsideExceptionTryFour() {
        try{
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        }catch (Exception ignored){
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void sumLoopFive() {
        int total = 0;
        // Same sum as above: 0 + 1 + 2 gives 3.
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }
    public void runHashMapWeights() {
        HashMap<String,Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 12931);
        map.put(TextLookup.decode("", ""), 3378);
        map.put(TextLookup.decode("", ""), 16557);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void sumLoopOneStep() {
        int total = 0;
        // The body runs once with i = 0, so total stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }
    public void sumLoopOneStepTwo() {
        int total = 0;
        // One pass adding 0, so 0 is printed.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printNumberSixteenThousand() {
        // Prints the int literal 16042 before the decoded line.
        System.out.println(16042);
        System.out.println(TextLookup.decode("", ""));
    }
    public void runHashMapGrades() {
        HashMap<String,Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 17910);
        map.put(TextLookup.decode("", ""), 3876);
        map.put(TextLookup.decode("", ""), 15065);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void printInsideExceptionTryFive() {
        try{
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        }catch (Exception ignored){
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void runListSizeThree() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConstantStringTwo() {
        // Prints a single decoded line with no other work.
        System.out.println(TextLookup.decode("", ""));
    }
    public void printStringOnlyTwo() {
        System.out.println(TextLookup.decode("", ""));
    }
}
