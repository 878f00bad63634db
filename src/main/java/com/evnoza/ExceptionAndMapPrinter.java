/*
 * Groups independent public methods that each write lines to standard output and finish with one
 * more line fetched through TextLookup.lookup; there are no fields, so no state is shared and no
 * call order is required. Before that closing line a method may join two fetched strings, fill a
 * three-element list or a three-entry HashMap, sum a short loop, or print a fixed long and false.
 * Three methods wrap their first two prints in a try block, so a thrown exception skips the rest
 * of that block but never the closing print.
 */
package com.evnoza;

import bridge.TextLookup;

public class ExceptionAndMapPrinter {

    public void concatPrint() {
        // Operands and statements run in source order, so first is fetched before second and both
        // before the closing lookup.
        String first = TextLookup.lookup("", "");
        String second = TextLookup.lookup("", "");
        String combined = first + second;
        // The pieces appear twice on one line: with first "a" and second "b" the output is "abab",
        // because combined already holds "ab".
        System.out.println(first + second + combined);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void fillListPrint() {
        // ArrayList keeps insertion order and accepts duplicates and nulls, so after three adds
        // size is 3 whatever the lookups return.
        java.util.ArrayList<String> items = new java.util.ArrayList<>();
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        int size = items.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void fillMapLookup() {
        java.util.HashMap<String, Integer> counts = new java.util.HashMap<>();
        // HashMap.put replaces the value for an equal key, so if two lookups return equal strings
        // the map holds fewer than three entries and the later number wins; equal keys from the
        // first two puts leave 16424 for that key.
        counts.put(TextLookup.lookup("", ""), 6666);
        counts.put(TextLookup.lookup("", ""), 16424);
        counts.put(TextLookup.lookup("", ""), 9550);
        // get returns null when the key matches none of the put keys; sample is a boxed Integer
        // that can hold that null, whereas unboxing it to int would throw NullPointerException.
        java.lang.Integer sample = counts.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void buildListCount() {
        java.util.ArrayList<String> items = new java.util.ArrayList<>();
        // Three adds in order give a size of 3; equal strings stay separate elements.
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        int size = items.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void joinStrings() {
        String head = TextLookup.lookup("", "");
        String tail = TextLookup.lookup("", "");
        String full = head + tail;
        // Prints head, tail, then full, so a head of "x" and tail of "y" print "xyxy".
        System.out.println(head + tail + full);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printWithCatchException() {
        // If the first print throws, the second is skipped; any Exception is absorbed and control
        // goes on to the print after the catch, while an Error still leaves the method.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (Exception ignored) {
            // suppress exceptions
        }
        // This print sits outside the try, so an exception here reaches the caller.
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printWithCatchRuntime() {
        // Only RuntimeException and its subclasses are absorbed; an Error thrown in the block
        // propagates.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (RuntimeException ignored) {
            // ignore runtime exceptions
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongAndFlagA() {
        // println(long) writes the decimal digits 9918, then println(boolean) writes false.
        long num = 9918L;
        boolean flag = false;
        System.out.println(num);
        System.out.println(flag);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void concatAndEcho() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        String result = a + b;
        System.out.println(a + b + result);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void sumLoopRangeTwo() {
        int total = 0;
        // Two passes add 0 then 1, so total is 1.
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void fillMapCount() {
        java.util.HashMap<String, Integer> counts = new java.util.HashMap<>();
        // Same replace-on-equal-key rule as above: equal keys from the last two puts leave 2756.
        counts.put(TextLookup.lookup("", ""), 4903);
        counts.put(TextLookup.lookup("", ""), 16159);
        counts.put(TextLookup.lookup("", ""), 2756);
        // A key not put above yields null here.
        java.lang.Integer sample = counts.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void concatAndPrintTwo() {
        String left = TextLookup.lookup("", "");
        String right = TextLookup.lookup("", "");
        String composite = left + right;
        System.out.println(left + right + composite);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void listAddCountTwo() {
        java.util.ArrayList<String> items = new java.util.ArrayList<>();
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        int size = items.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void sumSmallLoop() {
        int total = 0;
        // One pass with i = 0 leaves total at 0.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongFlagB() {
        // Writes 17771 then false.
        long num = 17771L;
        boolean flag = false;
        System.out.println(num);
        System.out.println(flag);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void sumLoopSingle() {
        int total = 0;
        // The single pass adds 0, so 0 is printed.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printWithCatchQuiet() {
        // Any Exception from either print is absorbed; the closing print below still runs.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (Exception ignored) {
            // suppress
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageSeven() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageEight() {
        System.out.println(TextLookup.lookup("", ""));
    }
}
