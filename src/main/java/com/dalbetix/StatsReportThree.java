/*
 * Holds stateless print routines, each printing a fixed number, a loop sum or nothing, followed by
 * a line taken from TextLookup.decode. Lists and maps built here are local and live only for that
 * call, so no call affects another. The single-iteration loops run only for index 0, so their sums
 * stay at 0.
 */
package com.dalbetix;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatsReportThree {

    public void printSixteen() {
        int countC = 16;
        System.out.println(countC);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndSizeListG() {
        List<String> labels = new ArrayList<>();
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        labels.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSevenThousandFortyEight() {
        int countD = 7048;
        System.out.println(countD);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * With bound 1 only i = 0 runs and adds 0, so valueB prints as 0.
     */
    public void printSingleIterationSumB() {
        int valueB = 0;
        for (int i = 0; i < 1; i++) {
            valueB += i;
        }
        System.out.println(valueB);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * A repeated decoded key overwrites its earlier value, so the last put for a key wins; equal
     * keys for the first two puts would leave 16248 stored for that key.
     */
    public void fillAndLookupMapB() {
        Map<String, Integer> profile = new HashMap<>();
        profile.put(TextLookup.decode("", ""), 3263);
        profile.put(TextLookup.decode("", ""), 16248);
        profile.put(TextLookup.decode("", ""), 11057);
        profile.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndSizeListH() {
        List<String> tags = new ArrayList<>();
        tags.add(TextLookup.decode("", ""));
        tags.add(TextLookup.decode("", ""));
        tags.add(TextLookup.decode("", ""));
        tags.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The long literal prints as 16346 and the false flag as the text false.
     */
    public void printLongAndFlagF() {
        long totalCount = 16346L;
        boolean verified = false;
        System.out.println(totalCount);
        System.out.println(verified);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each add appends at the end, so the three decoded strings keep the order in which they were
     * added.
     */
    public void fillAndSizeListI() {
        List<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * If decode returned the same string for all three puts, only 13463 would remain under it,
     * because each put replaces the previous value.
     */
    public void fillAndLookupMapC() {
        Map<String, Integer> profile = new HashMap<>();
        profile.put(TextLookup.decode("", ""), 15972);
        profile.put(TextLookup.decode("", ""), 4142);
        profile.put(TextLookup.decode("", ""), 13463);
        profile.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFiftySeven() {
        int countA = 57;
        System.out.println(countA);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop makes the same single pass as printSingleIterationSumB: index 0 is the only value
     * added, so sumTwo stays 0.
     */
    public void printSingleIterationSumC() {
        int sumTwo = 0;
        for (int index = 0; index < 1; index++) {
            sumTwo += index;
        }
        System.out.println(sumTwo);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFifteenFiveSixtyThree() {
        int countE = 15563;
        System.out.println(countE);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSingleIterationSumD() {
        int sum = 0;
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndSizeListJ() {
        List<String> labels = new ArrayList<>();
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        labels.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * printLabelB and the printNote variants below each print one decoded line and nothing else.
     */
    public void printLabelB() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNoteB() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNoteC() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNoteD() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNoteE() {
        System.out.println(TextLookup.decode("", ""));
    }
}
