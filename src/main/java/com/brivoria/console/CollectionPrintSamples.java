/*
 * Groups console routines that fill a local list or map, sum a short loop, join two decoded
 * strings, or print literals, and each one prints a string from TextLookup.decode as its last
 * output. The class has no fields, so the methods share no state and can be called in any order or
 * repeatedly. Every string is decoded again on each call.
 */
package com.brivoria.console;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionPrintSamples {
    public void printListSizeD() {
        // ArrayList keeps insertion order and duplicates, so after the three adds the list holds
        // three elements even if two decoded strings are equal, and size() returns 3.
        ArrayList<String> names = new ArrayList<String>();
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        int total = names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeA() {
        ArrayList<String> names = new ArrayList<String>();
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        int total = names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeB() {
        ArrayList<String> names = new ArrayList<String>();
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        int total = names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeC() {
        ArrayList<String> names = new ArrayList<String>();
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        int total = names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookup() {
        // HashMap keeps one value per key: if two decoded keys are equal, the later put replaces
        // the earlier value, so the map may hold fewer than three entries.
        HashMap<String, Integer> data = new HashMap<String, Integer>();
        data.put(TextLookup.decode("", ""), 4733);
        data.put(TextLookup.decode("", ""), 14016);
        data.put(TextLookup.decode("", ""), 2721);
        data.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumThree() {
        int sum = 0;
        int i = 0;
        // Runs for i = 0, 1 and 2, so sum becomes 0 + 1 + 2 = 3 and 3 is printed; for a bound n
        // the result is n(n-1)/2.
        while (i < 3) {
            sum += i;
            ++i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedA() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // The printed line is first, then second, then their join again, so each part appears
        // twice; a null part would show as the text null, because string concatenation converts it
        // that way.
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberA() {
        System.out.println(11703);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagB() {
        // The long literal selects println(long), which prints 2852 with no L suffix; the next
        // line prints false through the boolean overload.
        System.out.println(2852L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSingleA() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwelve() {
        System.out.println(12);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSingleC() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSingleE() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirty() {
        System.out.println(30);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOneB() {
        int sum = 0;
        int i = 0;
        // With bound 1 the body runs only for i = 0, which adds nothing, so the printed sum is 0.
        while (i < 1) {
            sum += i;
            ++i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSingleB() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSingleD() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumThreeTwice() {
        int sum = 0;
        int i = 0;
        while (i < 3) {
            sum += i;
            ++i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFiftySeven() {
        System.out.println(57);
        System.out.println(TextLookup.decode("", ""));
    }
}
