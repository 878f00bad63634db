/*
 * Each public method is a standalone routine that writes a fixed series of lines to standard
 * output. Every string comes from TextLookup.decode, and every number or boolean is a literal.
 * Methods share no fields and need no call order, since each builds its list or strings as locals.
 * Some wrap their first two prints in try/catch, so a failure there still lets the final print
 * run.
 */
package com.brivoria.printdemo;

import bridge.TextLookup;

/**
 * Demo: ArrayList, try/catch, loop, string concatenation.
 */
public class ListLoopDemo {

    public void listAddAndPrint() {
        // The list is local and starts empty. Adds keep insertion order and accept duplicates, so
        // size() would report 3 here.
        java.util.ArrayList<String> flows = new java.util.ArrayList<>();
        flows.add(TextLookup.decode("", ""));
        flows.add(TextLookup.decode("", ""));
        flows.add(TextLookup.decode("", ""));
        flows.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchRuntimePrint() {
        // If either print throws a RuntimeException, the second print is skipped and the exception
        // is swallowed. Execution then continues at the print after the catch, while an Error
        // still propagates.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException r) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchExceptionPrint() {
        // Catching Exception also covers checked exceptions, but an Error still propagates out of
        // the method.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndPrintB() {
        java.util.ArrayList<String> flows = new java.util.ArrayList<>();
        flows.add(TextLookup.decode("", ""));
        flows.add(TextLookup.decode("", ""));
        flows.add(TextLookup.decode("", ""));
        flows.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntAndString() {
        System.out.println(11625);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolean() {
        // println(long) prints the digits with no L suffix, so this writes 10779; the next call
        // writes false.
        System.out.println(10779L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsA() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        // With a = x and b = y, c is xy and the printed line is xyxy; a null operand would be
        // concatenated as the text null.
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void loopSumPrint() {
        int sum = 0;
        // The bound 1 means one pass with i = 0, so sum stays 0 and the line printed is 0.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchRuntimeRetry() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException r) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSmallInt() {
        System.out.println(3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongBoolTwo() {
        System.out.println(10119L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsTwo() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchRuntimeAlt() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException r) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongBoolThree() {
        System.out.println(6204L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsThree() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The four printLiteral methods differ only in name; each prints one decoded string and
     * nothing else.
     */
    public void printLiteralOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLiteralTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLiteralThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLiteralFour() {
        System.out.println(TextLookup.decode("", ""));
    }
}
