/*
 * Emits console output made of literal values and strings from TextLookup.lookup. Some methods
 * first route those strings through a local HashMap, ArrayList, loop sum or concatenation. The
 * class holds no fields, so each method is self-contained and can be repeated in any order. Two
 * methods guard their first prints with a catch that discards the exception, so their last line
 * still prints. In printInTryRuntimeTwo that holds when a guarded call throws a RuntimeException,
 * and in printInTryGeneral when it throws any Exception.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ConsoleDemoTwo {

    public void mapLookupReportC() {
        HashMap<String, Integer> map = new HashMap<>();
        // Values go in under lookup keys, and an equal key replaces the stored value. If all three
        // keys were equal, only 9569 would remain, in a single entry.
        map.put(TextLookup.lookup("", ""), 5748);
        map.put(TextLookup.lookup("", ""), 14046);
        map.put(TextLookup.lookup("", ""), 9569);
        map.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printInTryRuntimeTwo() {
        // A RuntimeException from either guarded line ends the block early and is ignored, so the
        // print after the catch always runs unless an Error or other throwable escapes.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (RuntimeException ignored) {
            // ignored
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void concatAndPrint() {
        String first = TextLookup.lookup("", "");
        String second = TextLookup.lookup("", "");
        // joined equals first + second, so the printed text is that pair twice: "p" and "q" give
        // "pqpq".
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printInTryGeneral() {
        // Catching Exception here matches catching RuntimeException in effect. lookup is used
        // unguarded in methods with no throws clause, so it declares no checked exceptions.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (Exception ignored) {
            // ignored
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void listSizeCheck() {
        // ArrayList allows duplicates and nulls, so the list has three entries whatever lookup
        // returns.
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.lookup("", ""));
        list.add(TextLookup.lookup("", ""));
        list.add(TextLookup.lookup("", ""));
        list.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void concatAndEcho() {
        String first = TextLookup.lookup("", "");
        String second = TextLookup.lookup("", "");
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void sumLoopThree() {
        int sum = 0;
        // The loop adds 0, 1 and 2, so 3 is printed.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongFlagThree() {
        // The long overload prints 15688 and the boolean overload prints false.
        System.out.println(15688L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printSmallValue() {
        System.out.println(97);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printValueA() {
        System.out.println(6641);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printValueB() {
        System.out.println(2961);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printCount() {
        System.out.println(53);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongFlagFour() {
        System.out.println(2711L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printValueC() {
        System.out.println(5621);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongFlagFive() {
        System.out.println(10015L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printOne() {
        // println(int) prints 1 ahead of the looked-up text.
        System.out.println(1);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printHeading() {
        // Like the two methods that follow, this prints one lookup result and has no other output.
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printFooterText() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printDetail() {
        System.out.println(TextLookup.lookup("", ""));
    }
}
