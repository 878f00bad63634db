/*
 * Groups independent public methods that share no fields and need no call order; each writes lines
 * to standard output and ends with a line fetched through TextLookup.lookup. Before that closing
 * line a method may print a fixed int or a fixed long with false, sum a loop, join two fetched
 * strings, fill a three-element list, or fill a three-entry HashMap and read one key back. One
 * method wraps two prints in a try that absorbs only runtime exceptions.
 */
package com.evnoza;

import bridge.TextLookup;

public class MixedOutputPrinter {

    public void printLongFlagC() {
        // println(long) writes 10772, then println(boolean) writes false.
        long val = 10772L;
        boolean flag = false;
        System.out.println(val);
        System.out.println(flag);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void fillListSize() {
        // ArrayList accepts duplicates and nulls, so three adds always give size 3.
        java.util.ArrayList<String> items = new java.util.ArrayList<>();
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        int size = items.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void concatPieces() {
        String part1 = TextLookup.lookup("", "");
        String part2 = TextLookup.lookup("", "");
        String joined = part1 + part2;
        // With part1 "a" and part2 "b" this prints "abab", since joined already holds "ab".
        System.out.println(part1 + part2 + joined);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNumberLiteral() {
        // Writes the decimal digits 67.
        int value = 67;
        System.out.println(value);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void concatTriple() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        String ab = a + b;
        // Each fetched piece appears twice on the line.
        System.out.println(a + b + ab);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void sumLoopRangeTwoB() {
        int total = 0;
        // Two passes add 0 then 1, so total is 1.
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void buildListSummary() {
        java.util.ArrayList<String> items = new java.util.ArrayList<>();
        // Insertion order is kept; the list never leaves the method.
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        int size = items.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printUnitValue() {
        int value = 1;
        System.out.println(value);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongFlagD() {
        // Writes 5962 then false.
        long val = 5962L;
        boolean flag = false;
        System.out.println(val);
        System.out.println(flag);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void mapLookupSample() {
        java.util.HashMap<String, Integer> counts = new java.util.HashMap<>();
        // put replaces the value for an equal key, so equal strings from two lookups leave fewer
        // than three entries and the later number wins; equal first and second keys keep 13488.
        counts.put(TextLookup.lookup("", ""), 6501);
        counts.put(TextLookup.lookup("", ""), 13488);
        counts.put(TextLookup.lookup("", ""), 8801);
        // get yields null for a key not put above; val is a boxed Integer that can hold it, and
        // unboxing it to int would throw NullPointerException.
        java.lang.Integer val = counts.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongFlagE() {
        // Writes 12588 then false.
        long val = 12588L;
        boolean flag = false;
        System.out.println(val);
        System.out.println(flag);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNumberSecond() {
        // Writes 4553.
        int value = 4553;
        System.out.println(value);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void concatAndShow() {
        String first = TextLookup.lookup("", "");
        String second = TextLookup.lookup("", "");
        String combo = first + second;
        // Prints first, second, then combo, so each piece shows up twice.
        System.out.println(first + second + combo);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void listCountReport() {
        java.util.ArrayList<String> items = new java.util.ArrayList<>();
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        int size = items.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printWithCatchRuntimeB() {
        // If the first print throws, the second is skipped.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (RuntimeException ignored) {
            // handle only runtime exceptions
        }
        // Runs after the try whether or not a RuntimeException was absorbed; an Error or an
        // exception thrown here reaches the caller.
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNumberThird() {
        // Writes 57.
        int value = 57;
        System.out.println(value);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNumberFourth() {
        // Writes 12.
        int value = 12;
        System.out.println(value);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void mapPutLookup() {
        java.util.HashMap<String, Integer> counts = new java.util.HashMap<>();
        // Equal keys keep only the last value put, so equal second and third keys leave 2064.
        counts.put(TextLookup.lookup("", ""), 1898);
        counts.put(TextLookup.lookup("", ""), 14865);
        counts.put(TextLookup.lookup("", ""), 2064);
        // reading is null when the key matches none of the three puts.
        java.lang.Integer reading = counts.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void listAddCount() {
        java.util.ArrayList<String> items = new java.util.ArrayList<>();
        // Three adds in order give size 3; equal strings stay separate elements.
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        int size = items.size();
        System.out.println(TextLookup.lookup("", ""));
    }
}
