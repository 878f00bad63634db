/*
 * Groups demonstration methods that print to standard output: sums from short counted loops,
 * looked-up strings stored in a HashMap or ArrayList, joined strings, literal numbers and
 * booleans, and prints guarded by try blocks. No fields are shared, so each method stands alone
 * and needs no setup call first. Every method's last line prints the text TextLookup.decode
 * returns, so that part of the output is fixed by the lookup, not by this class.
 */
package com.brivoria.console;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class LoopSamples {

    /**
     * The loop adds i for i = 0 and 1, so sum is 1 when printed.
     */
    public void printLoopSumTwo() {
        int sum = 0;
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop adds 0, 1 and 2, so sum is 3 when printed; raising the bound to n would print
     * n(n-1)/2.
     */
    public void printLoopSumThree() {
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoMapLookup1() {
        // Type arguments are written out here instead of the diamond form; the map behaves the
        // same either way.
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        // Values are boxed to Integer on put; if two looked-up keys are equal, the second put
        // overwrites the first and its value wins.
        map.put(TextLookup.decode("", ""), 10738);
        map.put(TextLookup.decode("", ""), 5507);
        map.put(TextLookup.decode("", ""), 13835);

        // Yields the Integer stored under the looked-up key, or null if that key was never put.
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoMapLookup2() {
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        // Same three-put, one-get flow as demoMapLookup1 with different values.
        map.put(TextLookup.decode("", ""), 17304);
        map.put(TextLookup.decode("", ""), 3987);
        map.put(TextLookup.decode("", ""), 14320);

        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoMapLookup3() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 1600);
        map.put(TextLookup.decode("", ""), 12028);
        map.put(TextLookup.decode("", ""), 4740);

        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoStringConcat1() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // joined repeats first + second, so the next line prints first, second, first, second back
        // to back; for "x" and "y" that is xyxy.
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLiteral18() {
        // Prints the int 18, then the looked-up text.
        System.out.println(18);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchRuntime1() {
        // A RuntimeException from either print skips the second print in the try but not the print
        // after the catch.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoStringConcat2() {
        String prefix = TextLookup.decode("", "");
        String value = TextLookup.decode("", "");
        // Same joining as demoStringConcat1: prefix and value appear twice on one line.
        String merged = prefix + value;
        System.out.println(prefix + value + merged);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoListAdd1() {
        ArrayList<String> list = new ArrayList<String>();
        // Appends in call order, so the three looked-up strings sit at indices 0, 1 and 2.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));

        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolean1() {
        // 6128L goes through println(long); false prints as the text false.
        System.out.println(6128L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoStringConcat3() {
        String prefix = TextLookup.decode("", "");
        String value = TextLookup.decode("", "");
        String merged = prefix + value;
        System.out.println(prefix + value + merged);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolean2() {
        System.out.println(6760L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchException1() {
        try {
            // Catching Exception covers runtime failures from either print; control then continues
            // with the last print. An Error still propagates.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLiteral15856() {
        // Prints 15856 as an int, then the looked-up text.
        System.out.println(15856);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLiteral13025() {
        System.out.println(13025);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoListAdd2() {
        // Same list filling as demoListAdd1: three appends give a size of 3.
        ArrayList<String> list = new ArrayList<String>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));

        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageOne() {
        // Prints only the looked-up text.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageTwo() {
        System.out.println(TextLookup.decode("", ""));
    }
}
