/*
 * Stateless instance methods that each write fixed output to standard output, mixing literals with
 * strings returned by TextLookup.decode. The class has no fields, so the methods share no state
 * and can be called in any order. Every method ends by printing one more decoded line after its
 * own work.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.HashMap;

public class DebugPrinter {
    /**
     * Each part is decoded once and reused, so the first println shows the pair twice in a row:
     * parts "ab" and "c" would print "abcabc".
     */
    public void printConcatenatedStringsA() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * A new raw HashMap is built on each call, so nothing carries over between calls. If decode
     * yields equal keys, a later put replaces the earlier value and fewer than three entries
     * remain. The get returns null when its key matches none of them.
     */
    public void fillMapAndLookup() {
        HashMap map = new HashMap();
        map.put(TextLookup.decode("", ""), 7479);
        map.put(TextLookup.decode("", ""), 1073);
        map.put(TextLookup.decode("", ""), 7498);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The int literal goes through println(int). The B to E variants follow the same two-step
     * shape with other numbers.
     */
    public void printIntegerMarkerA() {
        System.out.println(49);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerMarkerB() {
        System.out.println(76);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * A RuntimeException from decode or println inside the try skips the rest of the try and is
     * swallowed, so the closing println still runs. A failure in that last call reaches the
     * caller.
     */
    public void printGuardedRuntimeA() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            ;
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsB() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndLookupB() {
        HashMap map = new HashMap();
        map.put(TextLookup.decode("", ""), 12869);
        map.put(TextLookup.decode("", ""), 86);
        map.put(TextLookup.decode("", ""), 6193);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Same shape as the RuntimeException variants, but the broader catch also absorbs checked
     * exceptions.
     */
    public void printGuardedExceptionA() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            ;
        }

        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * println(long) prints 11530L as 11530 with no suffix, then println(boolean) prints false.
     */
    public void printLongAndBooleanA() {
        System.out.println(11530L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerMarkerC() {
        System.out.println(75);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedExceptionB() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            ;
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerMarkerD() {
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeB() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            ;
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopPrint() {
        int sum = 0;

        // The body runs for i = 0 and 1, so sum ends at 0 + 1 = 1, which is what prints.
        for(int i = 0; i < 2; ++i) {
            sum += i;
        }

        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerMarkerE() {
        System.out.println(4);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBooleanB() {
        System.out.println(4615L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each printMarker method emits one decoded line and nothing else.
     */
    public void printMarkerA() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMarkerB() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMarkerC() {
        System.out.println(TextLookup.decode("", ""));
    }
}
