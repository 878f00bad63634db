/*
 * Prints constant numbers and decoded strings to standard output, and several methods wrap their
 * prints in a try block that absorbs runtime exceptions. Each public method is self-contained: it
 * creates its own list, strings or loop total, prints, and finishes with one more line from
 * TextLookup.decode. There are no fields, so nothing carries over between calls and no call order
 * is required. Methods with matching names share the same body structure and produce output of the
 * same form.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;

public class ExceptionPrinter {
    public void printLargeNumber() {
        System.out.println(11668);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenationA() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // combined repeats first then second, so the printed line contains the first-then-second
        // sequence twice.
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenationB() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringListB() {
        ArrayList<String> list = new ArrayList<>();
        // The three adds are kept in call order, and equal decoded strings are stored as separate
        // entries.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwentySix() {
        System.out.println(26);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOne() {
        int sum = 0;
        // With a bound of 1 the loop runs once with index 0, so sum stays 0 and 0 is printed.
        for (int index = 0; index < 1; index++){ sum += index; }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCaughtRuntime() {
        try {
            // If this print throws a RuntimeException, the next print is skipped. Either way,
            // control reaches the print after the catch. Throwables that are not RuntimeException,
            // such as Error, propagate out of the method.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }
        // This line runs whether the try block finished normally or a RuntimeException was
        // swallowed. Because it is outside the try, an exception thrown here is not caught.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCaughtRuntimeB() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenationC() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringListC() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenationD() {
        // Same shape as printConcatenationA: two decoded strings, then their pair printed twice on
        // one line.
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumB() {
        int sum = 0;
        // The single pass adds 0, so this prints 0, just as printLoopSumOne does.
        for (int index = 0; index < 1; index++){ sum += index; }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSix() {
        // Prints 6, then a decoded line.
        System.out.println(6);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringListD() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Does no other work and prints one decoded line.
     */
    public void printNoticeE() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNoticeB() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLiteralB() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNoticeC() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNoticeD() {
        System.out.println(TextLookup.decode("", ""));
    }
}
