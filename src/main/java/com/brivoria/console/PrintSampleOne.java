/*
 * Stateless instance methods that each write a few lines to standard output, always ending with
 * one line whose text comes from TextLookup.decode. Some print a literal, a loop sum or joined
 * decoded strings first; others fill a list or map, or print inside a try block that swallows
 * unchecked failures. The methods share no fields, so any call order works.
 */
package com.brivoria.console;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintSampleOne {

    public void printInt10126() {
        System.out.println(10126);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddThreeAndSize() {
        ArrayList<String> list = new ArrayList();
        // Strings are appended in call order; ArrayList keeps duplicates, so equal strings still
        // give three entries.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchRuntimeOne() {
        // An unchecked exception from either println or its decode call skips the rest of this
        // block and is dropped by the empty catch.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchExceptionOne() {
        // With no throws clause on this method, only unchecked exceptions can leave this block, so
        // catching Exception acts like the RuntimeException catch above.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt98() {
        System.out.println(98);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt1234() {
        System.out.println(1234);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutThreeAndGetOne() {
        HashMap<String, Integer> map = new HashMap();
        // If two decoded keys are equal, the later put overwrites the earlier value and fewer than
        // three entries remain.
        map.put(TextLookup.decode("", ""), 16926);
        map.put(TextLookup.decode("", ""), 3435);
        map.put(TextLookup.decode("", ""), 7726);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopTwo() {
        int sum = 0;
        // Runs for i = 0 and 1, so sum = 0 + 1 = 1 is printed.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLong383AndFalse() {
        System.out.println(383L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt9() {
        System.out.println(9);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsOne() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        // c is a followed by b, so the next line prints a, b, a, b run together; decoded values x
        // and y would give xyxy.
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLong4328AndFalse() {
        System.out.println(4328L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutThreeAndGetTwo() {
        HashMap<String, Integer> map = new HashMap();
        map.put(TextLookup.decode("", ""), 6155);
        map.put(TextLookup.decode("", ""), 2799);
        map.put(TextLookup.decode("", ""), 9759);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printString1() {
        System.out.println(TextLookup.decode("", ""));

    }

    public void printString2() {
        System.out.println(TextLookup.decode("", ""));

    }

    public void printString3() {
        System.out.println(TextLookup.decode("", ""));

    }

    public void printString4() {
        System.out.println(TextLookup.decode("", ""));

    }

    public void printString5() {
        System.out.println(TextLookup.decode("", ""));

    }

    public void printString6() {
        // Like printString1 through printString5, prints only the decoded text, with the same
        // decode arguments.
        System.out.println(TextLookup.decode("", ""));

    }
}
