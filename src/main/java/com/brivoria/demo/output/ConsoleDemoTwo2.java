/*
 * Prints demonstration values to standard output through independent, stateless methods. Each
 * method prints a literal, a loop total, a list or map setup, or output guarded by try and catch,
 * and then prints a line taken from TextLookup.decode. The class has no fields, so no call affects
 * another and they may run in any order. All text shown comes from TextLookup.decode, so output
 * changes only with what that call returns.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ConsoleDemoTwo2 {

    public void demoHashMapGet() {

        // The map gets three entries, 305, 12822 and 1458, under decoded keys; if any keys are
        // equal, the last put for that key wins and the entry count drops.
        HashMap<String, Integer> map = new HashMap<String, Integer>();

        map.put(TextLookup.decode("", ""), 305);

        map.put(TextLookup.decode("", ""), 12822);

        map.put(TextLookup.decode("", ""), 1458);

        map.get(TextLookup.decode("", ""));

        System.out.println(TextLookup.decode("", ""));
    }

    public void printFirstInt() {
        System.out.println(26);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchRuntime() {

        // A RuntimeException from decoding or printing stops the try body at that point and is
        // caught, so the line after the block still prints; other throwables propagate.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // ignored
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagThird() {

        // The L suffix selects println(long), so the output is 6125 and then false, each on its
        // own line.
        System.out.println(6125L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoArrayListCount() {

        // After three adds the list holds exactly three elements in insertion order, including
        // duplicates if decode repeats its text.
        ArrayList<String> arr = new ArrayList<String>();

        arr.add(TextLookup.decode("", ""));

        arr.add(TextLookup.decode("", ""));

        arr.add(TextLookup.decode("", ""));

        arr.size();

        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopTwo() {

        // With bound 2 idx takes 0 and 1, so total = 0 + 1 = 1 and 1 is printed.
        int total = 0;
        for (int idx = 0; idx < 2; idx++) {
            total += idx;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopDoubleA() {

        int total = 0;
        for (int idx = 0; idx < 2; idx++) {
            total += idx;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntFourth() {
        System.out.println(9698);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagFourth() {

        System.out.println(17434L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopFour() {

        // Same trace as sumLoopTwo: a bound of 2 yields a total of 1.
        int total = 0;
        for (int idx = 0; idx < 2; idx++) {
            total += idx;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoArrayListSizeB() {

        ArrayList<String> list = new ArrayList<String>();

        list.add(TextLookup.decode("", ""));

        list.add(TextLookup.decode("", ""));

        list.add(TextLookup.decode("", ""));

        list.size();

        System.out.println(TextLookup.decode("", ""));
    }

    public void demoArrayListTotal() {

        ArrayList<String> m = new ArrayList<String>();

        m.add(TextLookup.decode("", ""));

        m.add(TextLookup.decode("", ""));

        m.add(TextLookup.decode("", ""));

        m.size();

        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThreeY() {

        int total = 0;
        // A bound of 3 adds 0, 1 and 2, so total = 3; in general the result is n(n-1)/2 for bound
        // n, for example 3·2/2 = 3.
        for (int idx = 0; idx < 3; idx++) {
            total += idx;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFive() {

        System.out.println(TextLookup.decode("", ""));
    }

    public void demoArrayListCountB() {

        ArrayList<String> arr = new ArrayList<String>();

        arr.add(TextLookup.decode("", ""));

        arr.add(TextLookup.decode("", ""));

        arr.add(TextLookup.decode("", ""));

        arr.size();

        System.out.println(TextLookup.decode("", ""));
    }

    public void printSevenInt() {
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEightyOne() {
        System.out.println(81);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoArrayListSizeD() {

        ArrayList<String> vals = new ArrayList<String>();

        vals.add(TextLookup.decode("", ""));

        vals.add(TextLookup.decode("", ""));

        vals.add(TextLookup.decode("", ""));

        vals.size();

        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageTen() {

        System.out.println(TextLookup.decode("", ""));
    }

}
