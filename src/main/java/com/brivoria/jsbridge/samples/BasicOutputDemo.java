/*
 * Each public method writes lines to standard output and ends by printing text returned by
 * TextLookup.decode. Some print a number, a loop sum or a boolean first, some wrap two prints in a
 * try block, and some fill a local list or join strings. No fields are shared, so the methods hold
 * no state between calls and can run in any order.
 */
package com.brivoria.jsbridge.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.List;

public class BasicOutputDemo {
    public void printIntLiteral() {
        System.out.println(2813);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSum() {
        int i = 0, s = 0;
        // The sum takes i before it is incremented, so s goes 0, 1, 3 over i = 0, 1, 2 and the
        // loop stops at i = 3, printing 3.
        while (i < 3) { s += i; i = i + 1; }
        System.out.println(s);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeSecond() {
        // If the first print, or the decode feeding it, throws a RuntimeException, the second
        // print is skipped and the catch absorbs the exception, so the print after the block still
        // runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntLiteralSecond() {
        System.out.println(14156);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListAndSize() {
        // ArrayList keeps duplicates and insertion order, so the three adds give size 3 even when
        // the decoded strings are equal.
        List<String> xs = new ArrayList<>();
        xs.add(TextLookup.decode("", ""));
        xs.add(TextLookup.decode("", ""));
        xs.add(TextLookup.decode("", ""));
        xs.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumAlt() {
        int i = 0, s = 0;
        // Same loop as printLoopSum, so 3 is printed again.
        while (i < 3) { s += i; i = i + 1; }
        System.out.println(s);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSmallInt() {
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntime() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListCount() {
        List<String> xs = new ArrayList<>();
        xs.add(TextLookup.decode("", ""));
        xs.add(TextLookup.decode("", ""));
        xs.add(TextLookup.decode("", ""));
        xs.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeThird() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        // The long overload of println prints 12038 with no L suffix, and the boolean prints as
        // the word false.
        System.out.println(12038L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberValue() {
        int a = 31;
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildListSize() {
        List<String> xs = new ArrayList<>();
        xs.add(TextLookup.decode("", ""));
        xs.add(TextLookup.decode("", ""));
        xs.add(TextLookup.decode("", ""));
        xs.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * This catch takes any Exception, not only RuntimeException, but a failure still skips just
     * the rest of the try block before the final print.
     */
    public void printGuardedAll() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenated() {
        String p = TextLookup.decode("", "");
        String q = TextLookup.decode("", "");
        // r already holds p followed by q, so the printed line is p, q, p, q in order; with p "a"
        // and q "b" it reads abab.
        String r = p + q;
        System.out.println(p + q + r);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints only the decoded text, with no value before it.
     */
    public void printCallDelta() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCallAlpha() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCallBeta() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCallGamma() {
        System.out.println(TextLookup.decode("", ""));
    }
}
