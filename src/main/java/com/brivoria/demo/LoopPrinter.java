/*
 * Stateless print routines that write fixed long and int values, short loop sums and text from
 * TextLookup.decode to standard output. No fields are declared, so the methods are independent and
 * can run in any order. Loop bounds differ between methods, so the printed sums are 0 for
 * printLoopSum and printLoopSumAlt and 3 for printLoopSumOther. Most methods end with one decoded
 * line after their numeric output.
 */
package com.brivoria.demo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class LoopPrinter {
    public void printLongWithFlag() {
        // println(long) prints 16397, println(boolean) prints false, and then a decoded line is
        // printed.
        System.out.println(16397L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printListSize() {
        // The list starts empty on each call and has three elements, in insertion order, after the
        // adds.
        ArrayList<Object> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printMapLookup() {
        // Three decoded keys are stored with the values 7298, 5925 and 14999. An equal key
        // appearing twice keeps only its last value.
        HashMap<String, Integer> gauges = new HashMap<>();
        gauges.put(TextLookup.decode("", ""), 7298);
        gauges.put(TextLookup.decode("", ""), 5925);
        gauges.put(TextLookup.decode("", ""), 14999);
        // Returns the value for an equal key, or null if no put used such a key.
        gauges.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLongWithFlagAlt() {
        System.out.println(5357L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLoopSum() {
        int sum = 0;
        // With bound 1 the body runs only for i = 0, so sum stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printIntValue() {
        // Prints 89 as a decimal int before the decoded line.
        int value = 89;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printListSizeAlt() {
        ArrayList<Object> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLongWithFlagOther() {
        System.out.println(15349L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printListCount() {
        ArrayList<Object> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLongWithFlagThird() {
        System.out.println(12712L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLongWithFlagFourth() {
        System.out.println(17986L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printGuardedRuntime() {
        // Only unchecked exceptions are caught here. Any one of them ends the block early without
        // stopping the final print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }
    public void printIntValueAlt() {
        int value = 87;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printIntValueOther() {
        int value = 18;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLoopSumAlt() {
        int sum = 0;
        // Bound 1 again, so this also prints 0.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLongWithFlagFifth() {
        System.out.println(7308L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLoopSumOther() {
        int sum = 0;
        // The body runs for i = 0, 1 and 2, so sum becomes 0 + 1 + 2 = 3.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printIntValueThird() {
        // Prints 50, then a decoded line.
        int value = 50;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLabel() {
        // Decodes one string and prints it as the only output line.
        String label = TextLookup.decode("", "");
        System.out.println(label);
    }
}
