/*
 * Prints constants, loop sums, concatenated strings and the results of small list and map
 * exercises, taking every text value from TextLookup.decode. The class has no fields, so each
 * method builds its own collections and drops them on return. Every method ends by printing one
 * decoded line, and the try-guarded pairs still reach that line if an Exception escapes either
 * call.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionPrinter {

    public void printConstant649() {
        System.out.println(649);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookup() {
        // If two decoded keys are equal, the later put replaces the earlier value and the map ends
        // up with fewer than three entries.
        Map<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 15133);
        map.put(TextLookup.decode("", ""), 2805);
        map.put(TextLookup.decode("", ""), 14117);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListOfThreeItems() {
        List<String> list = new ArrayList<>();
        // ArrayList keeps insertion order and allows duplicates, so size here is 3 whatever the
        // decoded strings are.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOfTwo() {
        int total = 0;
        // The loop runs with j = 0 and j = 1, so the printed total is 1.
        for (int j = 0; j < 2; j++) {
            total += j;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupAlt() {
        Map<String, Integer> counts = new HashMap<>();
        // Same put-then-get shape as above, storing 7491, 17130 and 7993 under decoded keys, with
        // the same overwrite rule on equal keys.
        counts.put(TextLookup.decode("", ""), 7491);
        counts.put(TextLookup.decode("", ""), 17130);
        counts.put(TextLookup.decode("", ""), 7993);
        counts.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListOfThreeItemsAlt() {
        List<String> city = new ArrayList<>();
        city.add(TextLookup.decode("", ""));
        city.add(TextLookup.decode("", ""));
        city.add(TextLookup.decode("", ""));
        city.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedByException() {
        // An Exception from the first print skips the second; the catch ignores it and the closing
        // print still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStrings() {
        String message = TextLookup.decode("", "");
        String sound = TextLookup.decode("", "");
        // summary is message followed by sound, so if the decoded parts are A and B the printed
        // line reads ABAB.
        String summary = message + sound;
        System.out.println(message + sound + summary);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsAlt() {
        String firstName = TextLookup.decode("", "");
        String color = TextLookup.decode("", "");
        // fullName joins the same two parts, so the line prints that pair twice in a row.
        String fullName = firstName + color;
        System.out.println(firstName + color + fullName);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongLiteralAndFlag() {
        // Prints 10805 with no suffix, then false, on separate lines.
        System.out.println(10805L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOfTwoAlt() {
        int total = 0;
        // Same two-pass sum: 0 + 1 = 1.
        for (int idx = 0; idx < 2; idx++) {
            total += idx;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedByExceptionAlt() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConstant4() {
        System.out.println(4);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConstant83() {
        System.out.println(83);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringFour() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringFive() {
        System.out.println(TextLookup.decode("", ""));
    }
}
