/*
 * Provides self-contained print demos: short index-summing loops, repeated concatenation of two
 * decoded strings, HashMap fills followed by a lookup, and literal prints. Each method ends by
 * printing a string from TextLookup.decode. Nothing is stored between calls, so each method's
 * output depends only on its own body and on what decode returns.
 */
package com.brivoria.printdemo;

import bridge.TextLookup;

import java.util.HashMap;
import java.util.Map;

public class PrintSamples {

    public void printGuarded() {
        try {
            // If this line throws, the empty catch skips the next line without any report, and the
            // print after the block still runs.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception _ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumBelowThree() {
        int count = 0;
        // The body runs for i = 0, 1 and 2, so count becomes 0 + 1 + 2 = 3 before it is printed.
        for (int i = 0; i < 3; ++i) {
            count += i;
        }
        System.out.println(count);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSeven() {
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcat() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        // c repeats a then b, so the output is the pair twice, for example "xyxy" from a "x" and b
        // "y".
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumBelowOne() {
        int count = 0;
        // A bound of 1 lets the body run once, with i = 0, so count stays 0 and "0" is printed.
        for (int i = 0; i < 1; ++i) {
            count += i;
        }
        System.out.println(count);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoined() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        // println(long) prints "10592" with no L suffix, and then println(boolean) prints "false".
        System.out.println(10592L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCombined() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndQueryMap() {
        Map<String, Integer> m = new HashMap<>();
        // Equal decoded keys collapse into one entry, and the last put wins, so the map ends with
        // one to three entries.
        m.put(TextLookup.decode("", ""), 13915);
        m.put(TextLookup.decode("", ""), 2463);
        m.put(TextLookup.decode("", ""), 16343);
        // A key that is not in the map makes get return null instead of throwing, so the final
        // print is still reached.
        m.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIndexTotal() {
        int total = 0;
        // This is the same bound as printSumBelowThree, so the sum is again 0 + 1 + 2 = 3.
        for (int i = 0; i < 3; ++i) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber() {
        // Prints the int as "17969" on its own line, followed by the decoded text.
        System.out.println(17969);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSafely() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception _ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void populateAndQueryMap() {
        Map<String, Integer> m = new HashMap<>();
        m.put(TextLookup.decode("", ""), 676);
        m.put(TextLookup.decode("", ""), 15033);
        m.put(TextLookup.decode("", ""), 6249);
        m.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildAndQueryMap() {
        Map<String, Integer> m = new HashMap<>();
        m.put(TextLookup.decode("", ""), 355);
        m.put(TextLookup.decode("", ""), 11147);
        m.put(TextLookup.decode("", ""), 3301);
        m.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMerged() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each of the closing one-line methods prints only what its decode call returns.
     */
    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLine() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printText() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNote() {
        System.out.println(TextLookup.decode("", ""));
    }
}
