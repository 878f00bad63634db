/*
 * Groups stand-alone print routines with no shared state, so callers may invoke them in any order.
 * Each writes literals, results of small local map, list or loop work, or strings from
 * TextLookup.decode, and always finishes with one more decoded line. Two routines wrap their first
 * two prints in try blocks, so a failure there is dropped silently and only the final line is
 * guaranteed to appear.
 */
package com.brivoria.jsbridge.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class MapListPrinterOne {
    public void printMapLookup() {
        HashMap<String, Integer> map = new HashMap<>();
        // If decode returns the same key more than once, HashMap.put overwrites the earlier value,
        // so the map can end with fewer than three entries.
        map.put(TextLookup.decode("", ""), 17069);
        map.put(TextLookup.decode("", ""), 7524);
        map.put(TextLookup.decode("", ""), 540);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void printMapLookupAlt() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 16453);
        map.put(TextLookup.decode("", ""), 6710);
        map.put(TextLookup.decode("", ""), 9191);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void printListSize() {
        ArrayList<String> list = new ArrayList<>();
        // ArrayList keeps duplicates, so these three adds always leave three elements regardless
        // of what decode returns.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConstant() {
        System.out.println(94);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printListSizeAlt() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLoopSumOne() {
        int sum = 0;
        // The bound of 1 runs the body once with index 0, so sum stays 0 and 0 is printed.
        for (int index = 0; index < 1; index++) {
            sum += index;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printAroundCatchException() {
        // If either print or its decode throws an Exception, any later statement in this block is
        // skipped and the exception is discarded; an Error is not caught and still propagates out
        // of the method.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        // This print sits outside the try, so it runs whether or not the block above failed with a
        // caught exception.
        System.out.println(TextLookup.decode("", ""));
    }
    public void printMapLookupThird() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 5514);
        map.put(TextLookup.decode("", ""), 15941);
        map.put(TextLookup.decode("", ""), 6000);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLoopSumThree() {
        int sum = 0;
        // The body adds 0, 1 and 2, giving a printed sum of 3.
        for (int index = 0; index < 3; index++) {
            sum += index;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConstantAlt() {
        System.out.println(83);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConstantThird() {
        System.out.println(46);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConstantFourth() {
        // Printed as the plain decimal 2939, followed on the next line by the decoded string.
        System.out.println(2939);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printTryRuntimeCatch() {
        // Only RuntimeException and its subclasses are caught here, so an Error passes through;
        // after a caught failure the rest of the block is skipped but the print after it still
        // runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConstantFifth() {
        System.out.println(5678);
        System.out.println(TextLookup.decode("", ""));
    }
    /**
     * printMessage shares this exact body with printMessageB through printMessageE: a single
     * decoded string and nothing else.
     */
    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }
    public void printMessageB() {
        System.out.println(TextLookup.decode("", ""));
    }
    public void printMessageC() {
        System.out.println(TextLookup.decode("", ""));
    }
    public void printMessageD() {
        System.out.println(TextLookup.decode("", ""));
    }
    public void printMessageE() {
        System.out.println(TextLookup.decode("", ""));
    }
}
