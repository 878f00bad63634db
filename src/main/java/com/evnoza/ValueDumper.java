/*
 * Dumps literal numbers, false, joined strings and TextLookup.lookup results to standard output.
 * The class holds no state, so each public method is independent and the call order does not
 * matter. Each method prints a lookup result last. Some methods first print an int or long
 * literal, build a local list or map, or run their prints inside a try block.
 */
package com.evnoza;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ValueDumper {

    public void printNumber13675() {
        System.out.println(13675);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNumber28() {
        System.out.println(28);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printGuardedException() {
        // catch Exception covers checked and runtime exceptions but not Errors. A failure in the
        // first print skips the second, and the print after the block still runs once the
        // exception is caught.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (Exception ignored) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printJoinedStringsB() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNumber51() {
        System.out.println(51);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printFour() {
        System.out.println(4);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printSix() {
        System.out.println(6);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongAndBooleanB() {
        // The long prints as 14861 with no suffix, followed by false on the next line.
        System.out.println(14861L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printTen() {
        System.out.println(10);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongAndBooleanC() {
        System.out.println(5754L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNumber14036() {
        System.out.println(14036);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMapLookupC() {
        HashMap<String, Integer> table = new HashMap<>();
        // put overwrites on equal keys, so duplicate lookup results shrink the map; all three
        // equal would leave one entry holding 9621.
        table.put(TextLookup.lookup("", ""), 3255);
        table.put(TextLookup.lookup("", ""), 4866);
        table.put(TextLookup.lookup("", ""), 9621);
        table.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongAndBooleanD() {
        System.out.println(2350L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongAndBooleanE() {
        System.out.println(7015L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printJoinedStringsC() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        // c repeats a + b, so the line reads a, b, a, b concatenated.
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printListSizeF() {
        ArrayList<String> items = new ArrayList<>();
        // Duplicates are kept, so the list always has three entries after these adds.
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void sumLoopOneB() {
        int total = 0;
        // Only i = 0 is visited, so total stays 0.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.lookup("", ""));
    }

    /**
     * Prints one line, the lookup result, and nothing more.
     */
    public void printDetail() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printTextD() {
        System.out.println(TextLookup.lookup("", ""));
    }
}
