/*
 * Writes fixed numbers, the boolean false and TextLookup.decode results to standard output through
 * independent public methods. No method reads or writes a field, so the methods can be called in
 * any order and any number of times. Most methods end by printing one more decode result after
 * their own step. Before that step, some methods build a small raw HashMap or ArrayList, join
 * strings, run a short counting loop or print inside a try block.
 */
package com.brivoria.console;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintProbeAlpha {

    public void printLongFlagFirst() {
        // println(long) prints only the digits, with no L suffix, and the next println(boolean)
        // prints false.
        System.out.println(8884L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntPair() {
        System.out.println(85);
        System.out.println(TextLookup.decode("", ""));
    }

    public void useHashMapLookup() {
        // The raw map stores Integer values boxed from the literals. If decode gives two equal
        // keys, the later put replaces the earlier value, and get returns null when no stored key
        // is equal.
        HashMap map = new HashMap();
        Object key1 = TextLookup.decode("", "");
        Object value1 = 8996;
        map.put(key1, value1);
        Object key2 = TextLookup.decode("", "");
        Object value2 = 11129;
        map.put(key2, value2);
        Object key3 = TextLookup.decode("", "");
        Object value3 = 448;
        map.put(key3, value3);
        Object lookup = TextLookup.decode("", "");
        map.get(lookup);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenated() {
        String s1 = TextLookup.decode("", "");
        String s2 = TextLookup.decode("", "");
        // The printed line holds s1 and s2 twice, because s3 already joins them. A null from
        // decode would appear as the text null.
        String s3 = s1 + s2;
        System.out.println(s1 + s2 + s3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber() {
        System.out.println(4488);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagSecond() {
        System.out.println(17608L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void useArrayListSize() {
        // ArrayList keeps insertion order and accepts duplicates and null, so size() is 3 after
        // these three adds whatever decode returns.
        ArrayList list = new ArrayList();
        Object a = TextLookup.decode("", "");
        list.add(a);
        Object b = TextLookup.decode("", "");
        list.add(b);
        Object c = TextLookup.decode("", "");
        list.add(c);
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInsideTryCatch() {
        try {
            // If either line throws an Exception, the rest of the try block is skipped and the
            // exception is dropped, but the print after the block still runs.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception unused) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInsideRuntimeTryCatch() {
        try {
            // Only a RuntimeException is caught here, so any other throwable escapes and skips the
            // print after the block.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException unused) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopAndPrint() {
        int sum = 0;
        int i = 0;
        // The loop adds 0 and then 1, so the printed sum is 1.
        while (i < 2) {
            sum += i;
            i++;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedAgain() {
        String s1 = TextLookup.decode("", "");
        String s2 = TextLookup.decode("", "");
        String s3 = s1 + s2;
        System.out.println(s1 + s2 + s3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagThird() {
        System.out.println(8382L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntValue() {
        System.out.println(10);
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

    public void printExtra() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFooter() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStatus() {
        System.out.println(TextLookup.decode("", ""));
    }
}
