/*
 * Writes fixed numbers, the literal false, small loop sums and strings returned by
 * TextLookup.decode to standard output, one println per value. The class has no fields, so its
 * methods share no state and can be called in any order. Every method ends by printing one more
 * decoded string. Some methods first fill a local list or join two strings, and three wrap their
 * opening prints in a try/catch that covers only those lines.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;

public class PrintSamples {

    /**
     * If the first decode call or its println throws a RuntimeException, the second guarded print
     * is skipped and control resumes at the unguarded print below; an exception thrown there is
     * not caught and reaches the caller.
     */
    public void printWithRuntimeGuard() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // ignore
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseA() {
        // The L suffix makes this a long literal, so println(long) writes the digits 10630 and a
        // line separator; the next call, println(boolean), writes the text false.
        System.out.println(10630L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntAndText() {
        System.out.println(4);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop runs for i = 0, 1 and 2, so sum is 0 + 1 + 2 = 3 when printed.
     */
    public void printLoopSumThree() {
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeA() {
        // The list is raw, so elements are held as Object; add appends in call order, placing the
        // three decoded strings at indexes 0, 1 and 2.
        ArrayList list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStrings() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        // joined is a followed by b, so the next line prints a, b, a, b in that order; if decode
        // returned null, string concatenation would write the text null in its place.
        String joined = a + b;
        System.out.println(a + b + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeB() {
        ArrayList list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumTwo() {
        int sum = 0;
        // With the bound 2 only i = 0 and i = 1 run, so sum is 0 + 1 = 1.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeC() {
        ArrayList list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Same loop as printLoopSumThree: 0 + 1 + 2 = 3 is printed.
     */
    public void printLoopSumThreeB() {
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntNinetyEight() {
        System.out.println(98);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Catching Exception covers checked and unchecked failures from the two guarded prints; either
     * failure skips the rest of the try block, and the final print still runs outside the guard.
     */
    public void printWithExceptionGuard() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignore
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseB() {
        System.out.println(4393L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Same shape as printWithRuntimeGuard: only the two prints inside try are guarded, and a
     * RuntimeException from the last print propagates.
     */
    public void printWithRuntimeGuardB() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // ignore
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeD() {
        ArrayList list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntSeventyFour() {
        System.out.println(74);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * printText, printTextB and printTextC each print a single decoded string and nothing else.
     */
    public void printText() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextB() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextC() {
        System.out.println(TextLookup.decode("", ""));
    }
}
