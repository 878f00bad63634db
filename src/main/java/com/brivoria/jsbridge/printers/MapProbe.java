/*
 * Stateless methods that print to standard output, combining literal numbers, string
 * concatenation, small local HashMaps, a fixed loop and try/catch guards with strings from
 * TextLookup.decode. With no fields, the methods depend on nothing but their own locals and
 * decode, so callers may invoke them in any order. Each method finishes with a println of one
 * decoded value, and every map it builds is discarded when it returns.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.HashMap;

public class MapProbe {
    public void printIntegerMarkerF() {
        System.out.println(18);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * If decode or println throws a RuntimeException in the try, the remaining guarded line is
     * skipped and the catch does nothing. Execution then continues to the unguarded println, whose
     * own failures propagate.
     */
    public void printGuardedRuntimeC() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            ;
        }

        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Both parts are decoded once, so combined always equals first + second. The printed line is
     * that text twice: "p" and "q" give "pqpq".
     */
    public void printConcatenatedStringsC() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerMarkerG() {
        // The int overload of println prints 293 in decimal.
        System.out.println(293);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsD() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerMarkerH() {
        System.out.println(54);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsE() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsF() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopPrintB() {
        int sum = 0;

        // Summing i over 0 and 1 gives 1, the value printed next.
        for(int i = 0; i < 2; ++i) {
            sum += i;
        }

        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Keys are decoded separately for each put and for the get. Duplicate keys keep only the last
     * value, so with two equal keys the map would hold 2 entries, not 3.
     */
    public void fillMapAndLookupC() {
        HashMap map = new HashMap();
        map.put(TextLookup.decode("", ""), 8831);
        map.put(TextLookup.decode("", ""), 11191);
        map.put(TextLookup.decode("", ""), 16309);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerMarkerI() {
        System.out.println(57);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The catch takes Exception, a wider type than in printGuardedRuntimeC, so checked exceptions
     * are absorbed as well. The final println still runs afterwards.
     */
    public void printGuardedExceptionC() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            ;
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndLookupD() {
        HashMap map = new HashMap();
        map.put(TextLookup.decode("", ""), 2842);
        map.put(TextLookup.decode("", ""), 456);
        map.put(TextLookup.decode("", ""), 5581);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndLookupE() {
        HashMap map = new HashMap();
        map.put(TextLookup.decode("", ""), 3619);
        map.put(TextLookup.decode("", ""), 14824);
        map.put(TextLookup.decode("", ""), 15536);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Values in a HashMap need not be unique, so reusing 17676 here has no effect on the key
     * count. Only the decoded keys decide how many entries remain.
     */
    public void fillMapAndLookupF() {
        HashMap map = new HashMap();
        map.put(TextLookup.decode("", ""), 14776);
        map.put(TextLookup.decode("", ""), 11502);
        map.put(TextLookup.decode("", ""), 17676);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each printMarker method writes exactly one decoded line.
     */
    public void printMarkerD() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMarkerE() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMarkerF() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMarkerG() {
        System.out.println(TextLookup.decode("", ""));
    }
}
