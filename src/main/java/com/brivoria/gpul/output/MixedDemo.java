/*
 * Prints numbers, the value false and strings returned by TextLookup.lookup to standard output
 * from public no-argument methods that hold no fields, so calls are independent and may come in
 * any order. Some methods fill a HashMap or an ArrayList, sum a short loop or guard two prints
 * with a try block. Each method's final print is a lookup result.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class MixedDemo {

    public void printFortySeven() {
        System.out.println(47);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongFlagA() {
        // println(long) prints the digits with no L suffix, here 4859, followed by a line reading
        // false.
        System.out.println(4859L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printTwentySeven() {
        System.out.println(27);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNine() {
        System.out.println(9);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongFlagB() {
        System.out.println(17942L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMapLookupD() {
        HashMap<String, Integer> map = new HashMap<>();
        // Equal keys overwrite earlier values, so only distinct lookup results add entries; the
        // map lives only for this call.
        map.put(TextLookup.lookup("", ""), 3852);
        map.put(TextLookup.lookup("", ""), 15941);
        map.put(TextLookup.lookup("", ""), 9690);
        // The lookup by key leaves the map unchanged and its result, null when absent, is dropped;
        // only the next line prints anything.
        map.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printGuardedRuntime() {
        // Only RuntimeException and its subclasses are caught here; any other throwable leaves the
        // method before the final print.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongFlagC() {
        System.out.println(13001L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMapLookupE() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.lookup("", ""), 13169);
        map.put(TextLookup.lookup("", ""), 17401);
        map.put(TextLookup.lookup("", ""), 1621);
        map.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLoopSumAlt() {
        int sum = 0;
        // With i taking 0 and then 1, sum ends at 1, which is the number printed.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printGuardedSafe() {
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printListSizeAlt() {
        ArrayList<String> list = new ArrayList<>();
        // ArrayList keeps duplicates and insertion order, so the list always holds three elements
        // and size() would give 3, a value this method does not print.
        list.add(TextLookup.lookup("", ""));
        list.add(TextLookup.lookup("", ""));
        list.add(TextLookup.lookup("", ""));
        list.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongFlagD() {
        System.out.println(12305L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLineOne() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLineTwo() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLineThree() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLineFour() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLineFive() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLineSix() {
        System.out.println(TextLookup.lookup("", ""));
    }
}
