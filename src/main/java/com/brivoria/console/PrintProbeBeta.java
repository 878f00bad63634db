/*
 * Prints values to standard output, with each public method doing one small independent step and
 * then printing a TextLookup.decode result. Some steps fill a raw HashMap or ArrayList, join
 * decoded strings, sum a short loop, or print a long and false. Several methods repeat the same
 * step under a different name, and each builds its own local collections. No state is kept between
 * calls, so the methods do not depend on each other or on call order.
 */
package com.brivoria.console;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintProbeBeta {

    public void useHashMapLookup() {
        // Three puts box the literals as Integer values. Keys compare by equals, so equal decoded
        // keys leave only the last value, and get on an absent key yields null.
        HashMap map = new HashMap();
        Object key1 = TextLookup.decode("", "");
        Object value1 = 2395;
        map.put(key1, value1);
        Object key2 = TextLookup.decode("", "");
        Object value2 = 3930;
        map.put(key2, value2);
        Object key3 = TextLookup.decode("", "");
        Object value3 = 3502;
        map.put(key3, value3);
        Object key = TextLookup.decode("", "");
        map.get(key);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopAndPrint() {
        int sum = 0;
        int i = 0;
        // With the bound 1, only i = 0 is added, so the printed sum is 0.
        while (i < 1) {
            sum += i;
            i++;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenated() {
        String a1 = TextLookup.decode("", "");
        String a2 = TextLookup.decode("", "");
        String a3 = a1 + a2;
        // a3 already equals a1 + a2, so the printed text is a1 a2 a1 a2 run together, with null
        // shown as the word null.
        System.out.println(a1 + a2 + a3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedAgain() {
        String b1 = TextLookup.decode("", "");
        String b2 = TextLookup.decode("", "");
        String b3 = b1 + b2;
        System.out.println(b1 + b2 + b3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void useArrayListSize() {
        // The list accepts duplicate and null elements, so size() is 3 after the three adds.
        ArrayList list = new ArrayList();
        Object x = TextLookup.decode("", "");
        list.add(x);
        Object y = TextLookup.decode("", "");
        list.add(y);
        Object z = TextLookup.decode("", "");
        list.add(z);
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedThird() {
        String c1 = TextLookup.decode("", "");
        String c2 = TextLookup.decode("", "");
        String c3 = c1 + c2;
        System.out.println(c1 + c2 + c3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagFirst() {
        // The long prints as plain digits, and the following line prints false.
        System.out.println(5761L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntValue() {
        System.out.println(5);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagSecond() {
        System.out.println(3383L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void useArrayListSizeAgain() {
        // The adds are the same as in useArrayListSize, but each call makes a fresh list, so
        // elements never carry over between calls.
        ArrayList list = new ArrayList();
        Object x = TextLookup.decode("", "");
        list.add(x);
        Object y = TextLookup.decode("", "");
        list.add(y);
        Object z = TextLookup.decode("", "");
        list.add(z);
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void useArrayListSizeThird() {
        ArrayList list = new ArrayList();
        Object x = TextLookup.decode("", "");
        list.add(x);
        Object y = TextLookup.decode("", "");
        list.add(y);
        Object z = TextLookup.decode("", "");
        list.add(z);
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void useArrayListSizeFourth() {
        ArrayList list = new ArrayList();
        Object x = TextLookup.decode("", "");
        list.add(x);
        Object y = TextLookup.decode("", "");
        list.add(y);
        Object z = TextLookup.decode("", "");
        list.add(z);
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntPair() {
        System.out.println(3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopAndPrintAgain() {
        int sum = 0;
        int i = 0;
        // The bound 2 adds 0 and 1, so this prints 1, while sumLoopAndPrint prints 0.
        while (i < 2) {
            sum += i;
            i++;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInsideTryCatch() {
        // An Exception from either print or decode ends the try block at once and is swallowed,
        // but the final print still runs. An Error is not caught.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception unused) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInsideTryCatchAgain() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception unused) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printExtra() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNote() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLine() {
        System.out.println(TextLookup.decode("", ""));
    }
}
