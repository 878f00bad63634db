/*
 * Groups standalone methods that each write a few lines to standard output and always end with one
 * line obtained from TextLookup.lookup. The class has no fields and the methods share no state, so
 * they can be called in any order and any number of times. Each method builds only locals such as
 * a number, a flag, joined strings, a raw list or a raw map, and prints through
 * System.out.println, which renders numbers in decimal and flags as true or false.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Needed because the ArrayList and HashMap below are used as raw types; without it the add and put
 * calls produce unchecked and rawtypes warnings from javac.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class OutputDemo {

    public void printLongBoolSixth() {
        // println(long) writes the decimal digits, so this method prints 9189, then false, then
        // the looked-up text, each on its own line.
        long value = 9189L;
        boolean flag = false;
        System.out.println(value);
        System.out.println(flag);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printIntTwentyEight() {
        int value = 28;
        System.out.println(value);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printIntNineThousand() {
        int value = 9216;
        System.out.println(value);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printConcatenatedStringsSeventh() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        // c is a followed by b, so the line printed below holds that pair twice: with a as x and b
        // as y it prints xyxy, and under Java string concatenation a null from either lookup shows
        // as the text null.
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printListSizeSecond() {
        ArrayList l = new ArrayList();
        // Each add makes its own lookup call, so three lookups run here, in order, before the one
        // printed at the end.
        l.add(TextLookup.lookup("", ""));
        l.add(TextLookup.lookup("", ""));
        l.add(TextLookup.lookup("", ""));
        l.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printConcatenatedStringsEighth() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printIntSixteenNinetySeven() {
        int value = 1597;
        System.out.println(value);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongBoolSeventh() {
        long value = 9374L;
        boolean flag = false;
        System.out.println(value);
        System.out.println(flag);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMapLookupFifth() {
        HashMap m = new HashMap();
        // Each key comes from its own lookup; if two lookups return equal keys, the later put
        // replaces the earlier value, so with all three keys equal the map ends with one entry
        // mapped to 17931.
        m.put(TextLookup.lookup("", ""), 3249);
        m.put(TextLookup.lookup("", ""), 13376);
        m.put(TextLookup.lookup("", ""), 17931);
        m.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printIntSeventeenThousand() {
        int value = 17699;
        System.out.println(value);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printWithCatchRuntimeFifth() {
        // A RuntimeException from either lookup or println inside the try is caught and dropped;
        // if the first line throws, the second is skipped, but control still reaches the final
        // println below.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printListSizeThird() {
        ArrayList l = new ArrayList();
        l.add(TextLookup.lookup("", ""));
        l.add(TextLookup.lookup("", ""));
        l.add(TextLookup.lookup("", ""));
        l.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printWithCatchExceptionSecond() {
        // Catching Exception covers the same runtime failures as the RuntimeException variants
        // plus any checked exception, and the last line still runs afterwards.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongBoolEighth() {
        long value = 13003L;
        boolean flag = false;
        System.out.println(value);
        System.out.println(flag);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printConcatenatedStringsNinth() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMapLookupSixth() {
        HashMap m = new HashMap();
        m.put(TextLookup.lookup("", ""), 3904);
        m.put(TextLookup.lookup("", ""), 8609);
        m.put(TextLookup.lookup("", ""), 11138);
        m.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageEighth() {
        // Every call performs a fresh lookup rather than reusing an earlier result, and the same
        // holds for the two methods that follow.
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageNinth() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageTenth() {
        System.out.println(TextLookup.lookup("", ""));
    }
}
