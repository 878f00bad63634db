/*
 * Writes short, fixed sequences of lines to standard output. Each method works only on its own
 * locals, taking text from StringDecoder.decode and numbers from literals. The class has no
 * fields, so no state passes between methods and they can be called in any order. Several methods
 * first fill a small ArrayList or HashMap and query it, then print one decoded line, so the
 * collection work has no effect on what is printed.
 */
package com.brivoria.printdemo;

import bridge.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintDemoOne {

    public void printListSize() {
        // Three appends in order leave size() at 3 whatever decode returns, because an ArrayList
        // keeps duplicates.
        ArrayList<String> dummyList = new ArrayList<>();
        dummyList.add(StringDecoder.decode("", ""));
        dummyList.add(StringDecoder.decode("", ""));
        dummyList.add(StringDecoder.decode("", ""));
        dummyList.size();

        System.out.println(StringDecoder.decode("", ""));
    }

    public void printLongAndBoolean() {
        // println(long) writes the decimal digits, so this method prints three lines: 8610, then
        // false, then the decoded text.
        long dummyValue = 8610L;

        System.out.println(dummyValue);
        System.out.println(false);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printLongWithFlag() {
        long dummyValue = 4945L;

        System.out.println(dummyValue);
        System.out.println(false);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printMapLookup() {
        // A put whose key equals an earlier one replaces that value, so the map ends with one to
        // three entries depending on whether the decoded keys differ; get yields null for a key
        // that is not present.
        HashMap<String, Integer> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), 9885);
        map.put(StringDecoder.decode("", ""), 7789);
        map.put(StringDecoder.decode("", ""), 8616);

        map.get(StringDecoder.decode("", ""));

        System.out.println(StringDecoder.decode("", ""));
    }

    public void printIntAndText() {
        int localVarInt = 27;

        System.out.println(localVarInt);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printListCount() {
        ArrayList<String> list = new ArrayList<>();
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));

        list.size();
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printConcatenatedStrings() {
        String a = StringDecoder.decode("", "");
        String b = StringDecoder.decode("", "");
        String c;
        // c is a followed by b, so the println below writes a, b, a, b on one line; with a as "x"
        // and b as "y" the output is "xyxy".
        c = a + b;

        System.out.println(a + b + c);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printGuardedOutput() {
        // The catch covers both decode calls and both println calls; if the first statement
        // throws, the second is skipped.
        try {
            System.out.println(StringDecoder.decode("", ""));
            System.out.println(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // exception swallowed
        }
        // Runs whether the try block finished or an exception was caught, since the catch lets
        // control continue here.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printSmallInt() {
        int tempInt = 7;

        System.out.println(tempInt);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printIntegerValue() {
        int tempInt = 15231;

        System.out.println(tempInt);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printLongWithFlagTwo() {
        long dummyValue = 7606L;

        System.out.println(dummyValue);
        System.out.println(false);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printConcatenatedStringsTwo() {
        String a = StringDecoder.decode("", "");
        String b = StringDecoder.decode("", "");
        String c;
        c = a + b;

        System.out.println(a + b + c);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printLongWithFlagThree() {
        // Same shape as the other long-printing methods with a different literal, giving 54, false
        // and the decoded line.
        long dummyValue = 54L;

        System.out.println(dummyValue);
        System.out.println(false);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printElevenValue() {
        int tempInt = 11;

        System.out.println(tempInt);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printMapLookupTwo() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), 14560);
        map.put(StringDecoder.decode("", ""), 5197);
        map.put(StringDecoder.decode("", ""), 16581);

        map.get(StringDecoder.decode("", ""));
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printConcatenatedStringsThree() {
        String a = StringDecoder.decode("", "");
        String b = StringDecoder.decode("", "");
        String c;
        c = a + b;

        System.out.println(a + b + c);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printMapLookupThree() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), 4360);
        map.put(StringDecoder.decode("", ""), 17360);
        map.put(StringDecoder.decode("", ""), 13934);

        map.get(StringDecoder.decode("", ""));
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Prints a single decoded line; printTextAlt below has the same body.
     */
    public void printText() {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printTextAlt() {
        System.out.println(StringDecoder.decode("", ""));
    }
}
