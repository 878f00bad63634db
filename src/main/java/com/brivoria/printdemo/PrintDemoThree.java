/*
 * Prints literal numbers, the constant false and decoded text to standard output from methods that
 * share no fields, so call order does not matter. Numeric methods print a value, sometimes
 * followed by false, and then a decoded line. Other methods fill a local list or map before
 * printing one decoded line.
 */
package com.brivoria.printdemo;

import bridge.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintDemoThree {

    public void printLongWithFlagA() {
        // Prints 2692, then false, then the decoded text, one per line.
        long testLength = 2692L;

        System.out.println(testLength);
        System.out.println(false);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printConcatenatedStringsD() {
        String a = StringDecoder.decode("", "");
        String b = StringDecoder.decode("", "");
        String c;
        // c repeats a followed by b, so the next println writes the pair twice in a row on one
        // line.
        c = a + b;

        System.out.println(a + b + c);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printLongWithFlagB() {
        long testLength = 3391L;

        System.out.println(testLength);
        System.out.println(false);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printLongWithFlagC() {
        long testLength = 7808L;

        System.out.println(testLength);
        System.out.println(false);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printLoopSumB() {
        int temp = 0;
        // The bound 1 lets the body run once, with i at 0, so temp stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            temp += i;
        }

        System.out.println(temp);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printSmallIntB() {
        int tempInt = 6479;

        System.out.println(tempInt);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printIntB() {
        int tempInt = 5907;

        System.out.println(tempInt);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printMapLookupF() {
        HashMap<String, Integer> map = new HashMap<>();
        // Equal decoded keys make later puts replace earlier values, and get gives null when its
        // key was not put.
        map.put(StringDecoder.decode("", ""), 14870);
        map.put(StringDecoder.decode("", ""), 1055);
        map.put(StringDecoder.decode("", ""), 1544);

        map.get(StringDecoder.decode("", ""));
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printSixty() {
        int count = 60;

        System.out.println(count);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printLongWithFlagD() {
        long testLength = 7320L;

        System.out.println(testLength);
        System.out.println(false);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printListCountE() {
        ArrayList<String> list = new ArrayList<>();
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));

        // Three appends leave the size at 3 even if the decoded strings are equal.
        list.size();
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printListCountF() {
        ArrayList<String> list = new ArrayList<>();
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));

        list.size();
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printTenThousand() {
        int count = 10205;

        System.out.println(count);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printGuardedOutputB() {
        // Only RuntimeException and its subclasses are caught here, so an Error thrown inside
        // leaves the method before the final println.
        try {
            System.out.println(StringDecoder.decode("", ""));
            System.out.println(StringDecoder.decode("", ""));
        } catch (RuntimeException e2) {
            // exception swallowed
        }
        // Reached after the try block completes or after a RuntimeException is caught in it.
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * This and the four methods below share one body that prints a single decoded line.
     */
    public void printTextF() {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printTextG() {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printTextH() {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printTextI() {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printTextJ() {
        System.out.println(StringDecoder.decode("", ""));
    }
}
