/*
 * Prints a set of independent console lines built from literal numbers, false, and text obtained
 * from TextLookup.lookup. Before printing, some methods fill a local list or map, sum a short
 * loop, or join two strings. There are no fields, so calls neither depend on nor affect one
 * another and can come in any order. Each method finishes with a println of a lookup result. The
 * two try-wrapped methods reach that last line even when their guarded prints throw an exception
 * of the kind they catch.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ConsoleDemoThree {

    public void listSizeAlpha() {
        // Three adds always give three entries, because ArrayList keeps repeated or null elements
        // rather than merging them.
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.lookup("", ""));
        list.add(TextLookup.lookup("", ""));
        list.add(TextLookup.lookup("", ""));
        list.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void sumLoopFour() {
        int sum = 0;
        // One pass with i = 0 adds nothing, so 0 is printed.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongFlagSix() {
        // println(long) prints 12567, then println(boolean) prints false.
        System.out.println(12567L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printInTryNarrow() {
        // If a RuntimeException comes from either guarded line, the remaining guarded line is
        // skipped and the exception is discarded. Control then falls through to the final print.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (RuntimeException ignored) {
            // ignored
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongFlagSeven() {
        System.out.println(9050L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void listSizeBeta() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.lookup("", ""));
        list.add(TextLookup.lookup("", ""));
        list.add(TextLookup.lookup("", ""));
        list.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printSmallNumberB() {
        System.out.println(8);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongFlagEight() {
        System.out.println(12615L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void mapLookupDelta() {
        HashMap<String, Integer> map = new HashMap<>();
        // If two lookup keys are equal, the later put overwrites the earlier value. For example,
        // equal second and third keys keep 10416 and drop 12438.
        map.put(TextLookup.lookup("", ""), 4644);
        map.put(TextLookup.lookup("", ""), 12438);
        map.put(TextLookup.lookup("", ""), 10416);
        map.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void concatAndShow() {
        String first = TextLookup.lookup("", "");
        String second = TextLookup.lookup("", "");
        // joined repeats first + second, so the output holds the pair twice: "x" and "y" print
        // "xyxy".
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void mapLookupGamma() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.lookup("", ""), 9093);
        map.put(TextLookup.lookup("", ""), 4676);
        map.put(TextLookup.lookup("", ""), 14978);
        map.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void sumLoopFive() {
        int sum = 0;
        // Passes for i = 0 and 1 give 0 + 1, so 1 is printed.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printInTryBroad() {
        // This catch of Exception acts like the RuntimeException catch in printInTryNarrow. lookup
        // is called outside any try in methods that declare no throws, so it cannot throw a
        // checked exception.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (Exception ignored) {
            // ignored
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void sumLoopSix() {
        int sum = 0;
        // Three passes add 0, 1 and 2, so sum ends at 3.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongFlagNine() {
        System.out.println(8493L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNumberB() {
        // println(int) prints 9744 before the lookup line.
        System.out.println(9744);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printSection() {
        // This method and the two after it each print a single lookup result and nothing else.
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printBody() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printEnd() {
        System.out.println(TextLookup.lookup("", ""));
    }
}
