/*
 * Writes fixed numbers, small loop sums and strings from TextLookup.decode to standard output, and
 * every method ends by printing one more decoded string. The class has no fields, so its methods
 * share no state and can run in any order. Each call builds its own maps, lists and strings and
 * drops them when it returns.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class BasicPrinter {

    public void printNumberAndText() {
        System.out.println(4184);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumSingleStep() {
        int sum = 0;
        // The loop runs once with i = 0, so sum stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrintStrings() {
        String text1 = TextLookup.decode("", "");
        String text2 = TextLookup.decode("", "");
        // text3 is text1 followed by text2, so the next line prints that pair twice; "a" and "b"
        // would print "abab". If decode returns null, Java concatenation writes it as the text
        // null.
        String text3 = text1 + text2;
        System.out.println(text1 + text2 + text3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixtyFour() {
        System.out.println(64);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextWithIgnoredFailure() {
        // An exception from either call in this block skips the rest of the block and is dropped.
        // The print after the block still runs, and an exception from it reaches the caller.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignore
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void accumulateSingleStep() {
        int sum = 0;
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndLookupMap() {
        HashMap<String, Integer> entries = new HashMap<>();
        // If two decoded keys are equal, the later put replaces the earlier value, so the map can
        // end with fewer than three entries.
        entries.put(TextLookup.decode("", ""), 17699);
        entries.put(TextLookup.decode("", ""), 9851);
        entries.put(TextLookup.decode("", ""), 16968);
        entries.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrintOther() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumDoubleStep() {
        int sum = 0;
        // Two passes add 0 and then 1, so the printed sum is 1.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumSingleStepPrint() {
        int sum = 0;
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void collectAndCountList() {
        ArrayList<String> items = new ArrayList<>();
        // ArrayList keeps duplicates and insertion order, so the list holds three elements after
        // these adds.
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndLookupMapB() {
        HashMap<String, Integer> entries = new HashMap<>();
        // Duplicate decoded keys overwrite here as well; with keys k, k, m the map holds k=15821
        // and m=12336.
        entries.put(TextLookup.decode("", ""), 12297);
        entries.put(TextLookup.decode("", ""), 15821);
        entries.put(TextLookup.decode("", ""), 12336);
        entries.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndLookupMapC() {
        HashMap<String, Integer> entries = new HashMap<>();
        entries.put(TextLookup.decode("", ""), 14366);
        entries.put(TextLookup.decode("", ""), 746);
        entries.put(TextLookup.decode("", ""), 15843);
        entries.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumTripleStep() {
        int sum = 0;
        // Three passes add 0, 1 and 2, so the printed sum is 3.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirteenThousand() {
        System.out.println(13762);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextOne() {
        // Prints only the decoded string, with no number before it.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextFour() {
        System.out.println(TextLookup.decode("", ""));
    }
}
