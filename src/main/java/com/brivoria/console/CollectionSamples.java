/*
 * Holds independent demonstration methods that write to standard output: number and boolean
 * printing, short summing loops, list and map filling, string joining and prints inside a try
 * block. The class has no fields, so no method depends on another and they can run in any order or
 * more than once. Each method ends by printing the text TextLookup.decode returns for that call,
 * so part of the output comes from that lookup at run time.
 */
package com.brivoria.console;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionSamples {

    /**
     * Prints the int 32 on one line, then the looked-up text on the next line, in call order.
     */
    public void printLiteral32() {
        System.out.println(32);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoListAdd4() {
        // ArrayList.add appends at the end, so the list holds the three looked-up strings in call
        // order, repeats included, and its size is 3.
        ArrayList<String> list = new ArrayList<String>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));

        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolean3() {
        // The L suffix makes this a long, so the println(long) overload prints 14158; the next
        // line prints the word false.
        System.out.println(14158L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLiteral2790() {
        System.out.println(2790);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoMapLookup5() {
        // Keys come from the lookup, so if two calls return equal strings the later put replaces
        // the earlier value and the map holds fewer than three entries.
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 12476);
        map.put(TextLookup.decode("", ""), 6701);
        map.put(TextLookup.decode("", ""), 17876);

        // get returns the value stored under the looked-up key, or null when no such key was put.
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoStringConcat6() {
        String start = TextLookup.decode("", "");
        String middle = TextLookup.decode("", "");
        // merged is start followed by middle, so the printed line is that pair twice: for start
        // "ab" and middle "cd" it prints abcdabcd.
        String merged = start + middle;
        System.out.println(start + middle + merged);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchException4() {
        // If either print here throws an Exception, the rest of the try is skipped and control
        // resumes after the catch, so the final print still runs; an Error is not caught.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolean4() {
        // Prints 8430 through the long overload, then false, then the looked-up text.
        System.out.println(8430L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoStringConcat7() {
        String start = TextLookup.decode("", "");
        String middle = TextLookup.decode("", "");
        // Same joining as demoStringConcat6: the output line holds start and middle twice in a
        // row.
        String merged = start + middle;
        System.out.println(start + middle + merged);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLiteral10() {
        System.out.println(10);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumTwoD() {
        int total = 0;
        // Adds k for k = 0 and k = 1, so total ends at 0 + 1 = 1 before it is printed.
        for (int k = 0; k < 2; k++) {
            total += k;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoMapLookup6() {
        // Same pattern as demoMapLookup5 with other values; equal looked-up keys again collapse
        // into one entry that keeps the later value.
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 10397);
        map.put(TextLookup.decode("", ""), 1382);
        map.put(TextLookup.decode("", ""), 11669);

        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLiteral9B() {
        System.out.println(9);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLiteral70() {
        System.out.println(70);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOne() {
        int acc = 0;
        // The loop runs once with i = 0, so acc stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            acc += i;
        }
        System.out.println(acc);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchRuntime4() {
        // Only RuntimeException and its subclasses are caught; a failure in either print skips the
        // rest of the try, and the print after the block still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoListAdd5() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));

        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoMapLookup7() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 3190);
        map.put(TextLookup.decode("", ""), 1238);
        map.put(TextLookup.decode("", ""), 1401);

        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints one looked-up line and nothing else.
     */
    public void printMessageSeven() {
        System.out.println(TextLookup.decode("", ""));
    }
}
