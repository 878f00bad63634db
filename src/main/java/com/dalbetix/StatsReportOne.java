/*
 * Provides print routines that each write a literal, a loop-computed number or nothing, and then
 * end by printing a line returned from TextLookup.decode. No fields are kept, so the methods can
 * run in any order or repeatedly without affecting one another. The summing loops add their own
 * indices, so the printed value depends only on the loop bound. The guarded routines let their
 * final print run even when a decode or print inside the try block throws.
 */
package com.dalbetix;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatsReportOne {

    /**
     * Adds the indices 0 and 1, so totalValue ends at 1 and that is the number printed before the
     * decoded line.
     */
    public void printPairSum() {
        int totalValue = 0;
        for (int index = 0; index < 2; index++) {
            totalValue += index;
        }
        System.out.println(totalValue);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Bound 3 adds 0, 1 and 2, so 3 is printed.
     */
    public void printTripleSumA() {
        int summaryValue = 0;
        for (int index = 0; index < 3; index++) {
            summaryValue += index;
        }
        System.out.println(summaryValue);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Both literals are printed as they are, and the boolean appears as the text false.
     */
    public void printLongAndFlagA() {
        long idValue = 16107L;
        boolean archivedFlag = false;
        System.out.println(idValue);
        System.out.println(archivedFlag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTripleSumB() {
        int sumValue = 0;
        for (int index = 0; index < 3; index++) {
            sumValue += index;
        }
        System.out.println(sumValue);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printPairSumB() {
        int sumValue = 0;
        for (int index = 0; index < 2; index++) {
            sumValue += index;
        }
        System.out.println(sumValue);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagB() {
        long longValue = 17935L;
        boolean flag = false;
        System.out.println(longValue);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagC() {
        long totalCount = 13834L;
        boolean finalized = false;
        System.out.println(totalCount);
        System.out.println(finalized);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printHundred() {
        int itemCount = 100;
        System.out.println(itemCount);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirtyThree() {
        int countA = 33;
        System.out.println(countA);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Keys come from decode, so if two put calls receive the same key the later value replaces the
     * earlier one and the map holds fewer than three entries.
     */
    public void fillAndLookupMap() {
        Map<String, Integer> profile = new HashMap<>();
        profile.put(TextLookup.decode("", ""), 12395);
        profile.put(TextLookup.decode("", ""), 4631);
        profile.put(TextLookup.decode("", ""), 10801);
        profile.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * If a call inside the try throws, the rest of the try is skipped and the exception is
     * swallowed, but the line after the block still prints.
     */
    public void printGuarded() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
            // suppressed
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedA() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
            // suppressed
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwo() {
        int count = 2;
        System.out.println(count);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Only RuntimeException and its subclasses are caught here; an Error raised in the try
     * propagates and the final print does not run.
     */
    public void printGuardedRuntime() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
            // suppressed
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * ArrayList keeps duplicates and insertion order, so once the adds complete the list holds
     * three elements whatever decode returns.
     */
    public void fillAndSizeList() {
        List<String> tagsA = new ArrayList<>();
        tagsA.add(TextLookup.decode("", ""));
        tagsA.add(TextLookup.decode("", ""));
        tagsA.add(TextLookup.decode("", ""));
        tagsA.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSeventyTwo() {
        int ageValue = 72;
        System.out.println(ageValue);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabel() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNote() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Like printLabel and printNote, this prints only the decoded line with no value before it.
     */
    public void printFooter() {
        System.out.println(TextLookup.decode("", ""));
    }
}
