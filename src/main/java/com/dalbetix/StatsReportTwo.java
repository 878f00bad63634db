/*
 * Offers print routines with no shared fields. Some print an int or long literal, a boolean or a
 * zero-valued loop sum, and others build a list, before one more line from TextLookup.decode. The
 * concatenation routines combine two decoded strings and print them followed by their join, so the
 * pair appears twice in one line. The guarded routines wrap two prints in a try block whose catch
 * drops the exception, so the third print still runs. Call order does not matter because each
 * method uses only local variables.
 */
package com.dalbetix;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.List;

public class StatsReportTwo {

    /**
     * The list is local to this call; each add appends a decoded string, so it holds three entries
     * with duplicates included.
     */
    public void fillAndSizeListA() {
        List<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirteen() {
        int valueA = 13;
        System.out.println(valueA);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndSizeListB() {
        List<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSeventyFour() {
        int ageValueB = 74;
        System.out.println(ageValueB);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndSizeListC() {
        List<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSevenThousandFiveHundredFiftyFive() {
        int countValue = 7555;
        System.out.println(countValue);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints 7500, then false, then the decoded line, each on its own line.
     */
    public void printLongAndFlagD() {
        long idValue = 7500L;
        boolean archived = false;
        System.out.println(idValue);
        System.out.println(archived);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNine() {
        int totalItems = 9;
        System.out.println(totalItems);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndSizeListD() {
        List<String> itemsA = new ArrayList<>();
        itemsA.add(TextLookup.decode("", ""));
        itemsA.add(TextLookup.decode("", ""));
        itemsA.add(TextLookup.decode("", ""));
        itemsA.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwelveSeventyOne() {
        int countA = 1271;
        System.out.println(countA);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * firstPart is decoded before secondPart, so the two decode calls happen in that order.
     */
    public void printConcatenatedStrings() {
        String firstPart = TextLookup.decode("", "");
        String secondPart = TextLookup.decode("", "");
        String joined = firstPart + secondPart;
        // The line is firstPart, then secondPart, then joined, which repeats both; parts "ab" and
        // "cd" would print as abcdabcd.
        System.out.println(firstPart + secondPart + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * If the first print in the try throws, the second is skipped; the empty catch discards the
     * exception and control goes on to the last print.
     */
    public void printGuardedTwiceB() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception _ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Loop bound 1 runs once with i = 0, so valueA stays 0.
     */
    public void printSingleIterationSum() {
        int valueA = 0;
        for (int i = 0; i < 1; i++) {
            valueA += i;
        }
        System.out.println(valueA);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Follows the same flow as printGuardedTwiceB: at most two prints inside the try, then a third
     * print outside it.
     */
    public void printGuardedSequenceB() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagE() {
        long totalCount = 14105L;
        boolean verified = false;
        System.out.println(totalCount);
        System.out.println(verified);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndSizeListE() {
        List<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndSizeListF() {
        List<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Mirrors printConcatenatedStrings with partA and partB, so the output doubles the pair in the
     * same way.
     */
    public void printConcatenatedStringsB() {
        String partA = TextLookup.decode("", "");
        String partB = TextLookup.decode("", "");
        String joined = partA + partB;
        System.out.println(partA + partB + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints a single decoded line and nothing else.
     */
    public void printStatusLine() {
        System.out.println(TextLookup.decode("", ""));
    }
}
