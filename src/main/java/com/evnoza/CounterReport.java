/*
 * Prints small computed values and text fetched through TextLookup.lookup to standard output, with
 * one independent public method per kind of output. The class has no fields, so the methods share
 * no state and can be called in any order or more than once. Each method ends by printing one
 * lookup result. Before that, some methods sum a short loop, fill a local list or map, or guard
 * their prints against runtime exceptions.
 */
package com.evnoza;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class CounterReport {

    public void sumLoopTwo() {
        int total = 0;
        // The loop runs for i = 0 and i = 1, so total ends at 0 + 1 = 1, and 1 is printed.
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printListSizeB() {
        ArrayList<String> items = new ArrayList<>();
        // ArrayList keeps duplicates and insertion order, so the list holds three entries even
        // when the lookups return equal strings.
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printListSizeC() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printGuardedRuntime() {
        // If either print throws a RuntimeException, the rest of the try block is skipped, so the
        // first line can appear without the second. The print after the block still runs, but
        // Errors and checked exceptions are not caught here.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (RuntimeException ignored) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printListSizeD() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void sumLoopOne() {
        int total = 0;
        // With bound 1 the body runs only for i = 0, so total stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printIgnoringRuntimeError() {
        // Same guard as printGuardedRuntime: a RuntimeException from either print is swallowed,
        // and the final print below still runs.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (RuntimeException suppressed) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void sumLoopThree() {
        int total = 0;
        // i takes 0, 1 and 2, so total is 0 + 1 + 2 = 3.
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void sumLoopOneAlt() {
        int total = 0;
        // A single pass with i = 0 leaves total at 0, as in sumLoopOne.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printListSizeE() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.add(TextLookup.lookup("", ""));
        items.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMapLookup() {
        HashMap<String, Integer> table = new HashMap<>();
        // put replaces the value of an equal key. If the three lookups return the same string, the
        // map keeps one entry holding 6448; with distinct keys it holds three.
        table.put(TextLookup.lookup("", ""), 5808);
        table.put(TextLookup.lookup("", ""), 7646);
        table.put(TextLookup.lookup("", ""), 6448);
        table.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printTextB() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printTextC() {
        System.out.println(TextLookup.lookup("", ""));
    }

    /**
     * Prints only the lookup text, so the output depends entirely on what TextLookup.lookup
     * returns for these arguments.
     */
    public void printReportHeader() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printReportLine() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printReportNote() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printReportItem() {
        System.out.println(TextLookup.lookup("", ""));
    }

    /**
     * Like the other report printers, this method writes exactly one line.
     */
    public void printReportFooter() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printReportSummary() {
        System.out.println(TextLookup.lookup("", ""));
    }
}
