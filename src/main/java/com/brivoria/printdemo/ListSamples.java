/*
 * Holds independent console demos: each public method builds a small value (a string pair, a list,
 * a map, a number literal or a boolean), writes it to standard output with System.out.println, and
 * then prints one more string taken from TextLookup.decode. The methods share no fields and do not
 * call one another, so they can run in any order and any number of times. All text other than the
 * number and boolean literals comes from TextLookup.decode calls.
 */
package com.brivoria.printdemo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListSamples {

    public void printConcat() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        // Because c is a followed by b, the next line prints the pair twice: with a as "x" and b
        // as "y" the output line is "xyxy".
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuarded() {
        // Any Exception from either decode call or println ends the block early, so a failure on
        // the first line skips the second; the catch is empty, so nothing is reported and the
        // caller sees no exception.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception _e) {
        }
        // This line sits outside the try, so it runs whether or not the guarded lines failed, but
        // an exception thrown here still propagates.
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListAndCount() {
        // Each add appends in call order, and an ArrayList keeps duplicates, so equal decoded
        // strings still give three elements.
        List<String> works = new ArrayList<>();
        works.add(TextLookup.decode("", ""));
        works.add(TextLookup.decode("", ""));
        works.add(TextLookup.decode("", ""));
        works.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSafely() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception _e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildListAndCount() {
        List<String> works = new ArrayList<>();
        works.add(TextLookup.decode("", ""));
        works.add(TextLookup.decode("", ""));
        works.add(TextLookup.decode("", ""));
        works.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNinetyOne() {
        System.out.println(91);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirtyFive() {
        System.out.println(35);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFiftyNine() {
        System.out.println(59);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        // println(long) writes only the digits, here "8489" without the L suffix, and
        // println(boolean) then writes "false".
        System.out.println(8489L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndQueryMap() {
        // The keys come from decode; if two of them are equal, the later put replaces the earlier
        // value and the map holds fewer than three entries.
        Map<String, Integer> m = new HashMap<>();
        m.put(TextLookup.decode("", ""), 13905);
        m.put(TextLookup.decode("", ""), 15050);
        m.put(TextLookup.decode("", ""), 7086);
        // HashMap.get returns null for an absent key rather than throwing, so execution reaches
        // the final print either way.
        m.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoined() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCombined() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMerged() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printRuntimeGuarded() {
        // Only RuntimeException is caught here, unlike printGuarded; anything else, such as an
        // Error, still leaves the method and skips the closing print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException _e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printRuntimeSafely() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException _e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each of the single-line printers from here down writes one line: whatever decode returns for
     * its arguments.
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
