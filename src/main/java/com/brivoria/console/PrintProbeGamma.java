/*
 * Prints fixed integers, longs followed by false, and TextLookup.decode results to standard
 * output, with one independent step per public method. Each method keeps its collections and
 * counters in locals, so calls share no state and can happen in any order. Most methods finish
 * with a separate decode print after their main step.
 */
package com.brivoria.console;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintProbeGamma {

    public void useHashMapLookup() {
        // Values are boxed Integers. A repeated equal key keeps only the last value, and get
        // returns null if no stored key equals the lookup key.
        HashMap map = new HashMap();
        Object key1 = TextLookup.decode("", "");
        Object value1 = 14742;
        map.put(key1, value1);
        Object key2 = TextLookup.decode("", "");
        Object value2 = 2125;
        map.put(key2, value2);
        Object key3 = TextLookup.decode("", "");
        Object value3 = 17639;
        map.put(key3, value3);
        Object key = TextLookup.decode("", "");
        map.get(key);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber() {
        System.out.println(3122);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenated() {
        String p1 = TextLookup.decode("", "");
        String p2 = TextLookup.decode("", "");
        // concatenated repeats p1 + p2, so the printed line contains each decoded part twice.
        String concatenated = p1 + p2;
        System.out.println(p1 + p2 + concatenated);
        System.out.println(TextLookup.decode("", ""));
    }

    public void useArrayListSize() {
        // Adding three elements always gives size() 3, since ArrayList takes duplicates and null.
        ArrayList list = new ArrayList();
        Object i1 = TextLookup.decode("", "");
        list.add(i1);
        Object i2 = TextLookup.decode("", "");
        list.add(i2);
        Object i3 = TextLookup.decode("", "");
        list.add(i3);
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInsideTryCatch() {
        try {
            // An Exception thrown in the block skips any remaining print in it and is ignored, and
            // the print after the block still runs.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception unused) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixValue() {
        System.out.println(6);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntValue() {
        System.out.println(3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printOneValue() {
        System.out.println(1);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagFirst() {
        // The long prints as digits only, followed by false on its own line.
        System.out.println(2169L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagSecond() {
        System.out.println(1780L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirteenValue() {
        System.out.println(13);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEightyValue() {
        System.out.println(80);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopAndPrint() {
        int i = 0;
        int sum = 0;
        // The loop adds 0, 1 and 2, so the printed sum is 3.
        while (i < 3) {
            sum += i;
            i++;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInsideRuntimeTryCatch() {
        try {
            // Only a RuntimeException is caught. Any other throwable escapes and skips the print
            // that follows the block.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException unused) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printText() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNote() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLine() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printHeader() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFooter() {
        System.out.println(TextLookup.decode("", ""));
    }
}
