/*
 * Writes fixed numbers, booleans and text from TextLookup.decode to standard output, one println
 * per value; some methods first fill a local HashMap or ArrayList or join two decoded strings. The
 * class has no fields, so its methods share no state and can be called in any order or repeatedly.
 * Each call prints the same literal numbers, and the text depends only on what decode returns. Two
 * methods wrap their first prints in a try block so that a runtime failure there does not stop the
 * last line from printing.
 */
package com.evnoza;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuardedPrinter {
    public void printInTryBlockB() {
        // A RuntimeException from either print ends the try early and is dropped, so the second
        // print may be skipped. An Error is not caught and leaves the method.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException error) {
        }

        // Runs whether or not the try block finished normally.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalse() {
        // The long overload prints only the digits, so the output is 140 with no L suffix,
        // followed by false on its own line.
        System.out.println(140L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void runMapPutGet() {
        Map<String, Integer> directory = new HashMap<>();
        // If two decoded keys are equal, the later put replaces the earlier value, so the map can
        // end up with fewer than three entries.
        directory.put(TextLookup.decode("", ""), 12208);
        directory.put(TextLookup.decode("", ""), 5355);
        directory.put(TextLookup.decode("", ""), 1330);
        directory.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInTryBlockAlt() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException error) {
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStrings() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        // The printed line holds left and right twice in order: with left "a" and right "b" it
        // would read abab. A null from decode would appear as the text null in each place.
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseB() {
        System.out.println(17316L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseC() {
        System.out.println(7156L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFiveThousandAndMessage() {
        System.out.println(5708);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwoThousandAndMessage() {
        System.out.println(2441);
        System.out.println(TextLookup.decode("", ""));
    }

    public void runListAddSize() {
        List<String> names = new ArrayList<>();
        // ArrayList.add appends even duplicates or null, so the list always reaches three
        // elements.
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEightAndMessage() {
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsB() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void runMapPutGetB() {
        Map<String, Integer> directory = new HashMap<>();
        // Equal decoded keys collapse into one entry here as well, and the entry keeps the last
        // value put for that key.
        directory.put(TextLookup.decode("", ""), 7934);
        directory.put(TextLookup.decode("", ""), 14722);
        directory.put(TextLookup.decode("", ""), 9195);
        directory.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseD() {
        System.out.println(11263L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThreeAndMessageAlt() {
        System.out.println(3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwelveThousandAndMessage() {
        System.out.println(12161);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEighteenAndMessage() {
        System.out.println(18);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageD() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageE() {
        System.out.println(TextLookup.decode("", ""));
    }

}
