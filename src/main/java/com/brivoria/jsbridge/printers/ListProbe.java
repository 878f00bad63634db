/*
 * Standalone probes that write to standard output, filling local HashMap and ArrayList instances
 * or printing literals beside strings from TextLookup.decode. There are no fields, so the methods
 * keep no shared state and have no required call order. Each collection is created inside its
 * method and dropped on return, and each method closes with one printed decoded line.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ListProbe {
    /**
     * Three puts go into a map local to this call. Equal decoded keys collapse into one entry
     * holding the last value, and the final get returns null if its key matches no entry.
     */
    public void fillMapAndLookupG() {
        HashMap map = new HashMap();
        map.put(TextLookup.decode("", ""), 8337);
        map.put(TextLookup.decode("", ""), 15451);
        map.put(TextLookup.decode("", ""), 13617);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerMarkerJ() {
        System.out.println(66);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerMarkerK() {
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The bound of 1 runs the body once with i = 0, so sum stays 0 and 0 is printed.
     */
    public void sumLoopPrintC() {
        int sum = 0;

        for(int i = 0; i < 1; ++i) {
            sum += i;
        }

        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Any RuntimeException in the guarded prints is absorbed, so the trailing println always gets
     * its turn. Only an exception from that last call propagates.
     */
    public void printGuardedRuntimeD() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            ;
        }

        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The output line holds both parts and then their concatenation again. For parts "x" and "yz"
     * it prints "xyzxyz".
     */
    public void printConcatenatedStringsG() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndLookupH() {
        HashMap map = new HashMap();
        map.put(TextLookup.decode("", ""), 11976);
        map.put(TextLookup.decode("", ""), 15572);
        map.put(TextLookup.decode("", ""), 16894);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndLookupI() {
        HashMap map = new HashMap();
        map.put(TextLookup.decode("", ""), 17676);
        map.put(TextLookup.decode("", ""), 4730);
        map.put(TextLookup.decode("", ""), 18000);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndLookupJ() {
        HashMap map = new HashMap();
        map.put(TextLookup.decode("", ""), 15346);
        map.put(TextLookup.decode("", ""), 9302);
        map.put(TextLookup.decode("", ""), 14720);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerMarkerL() {
        System.out.println(52);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * println(long) prints 17826 without the L suffix, then println(boolean) prints false.
     */
    public void printLongAndBooleanC() {
        System.out.println(17826L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBooleanD() {
        System.out.println(5123L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerMarkerM() {
        System.out.println(16965);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerMarkerN() {
        System.out.println(48);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * ArrayList keeps duplicates and insertion order, so size is always 3 after these adds,
     * whatever decode returns. By contrast, in the map methods equal keys collapse into fewer
     * entries.
     */
    public void fillListAndSize() {
        ArrayList list = new ArrayList();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each of these four methods only prints a single decoded string.
     */
    public void printMarkerH() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMarkerL() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMarkerJ() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMarkerK() {
        System.out.println(TextLookup.decode("", ""));
    }
}
