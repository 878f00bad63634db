/*
 * Emits numeric and decoded text lines to standard output through three kinds of method. Some sum
 * a short loop. Some fill a list, a map or a joined string before printing. Some guard their
 * prints with a try block. Every method builds its data in locals, and the class has no fields, so
 * it carries nothing from one call to the next.
 */
package com.dalbetix;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class LoopReporter {
    /**
     * The loop runs for idx 0 and 1, so loopTotal is 0 + 1 = 1 and the first line printed is 1.
     */
    public void sumTwoLoopReport() {
        int loopTotal = 0;
        for (int idx = 0; idx < 2; idx++) {
            loopTotal += idx;
        }
        System.out.println(loopTotal);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Three appends to a new list give a size of 3 when every add completes.
     */
    public void listSizeCheck() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        int itemCount = items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThreeThousandCount() {
        int threeThousandCode = 3138;
        System.out.println(threeThousandCode);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listSizeVerify() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        int itemCount = items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumTwoLoopTally() {
        int loopTotal = 0;
        for (int idx = 0; idx < 2; idx++) {
            loopTotal += idx;
        }
        System.out.println(loopTotal);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The first two lines are 14237 and false, written by println's long and boolean overloads.
     */
    public void printLongFlagCheck() {
        long checkCode = 14237L;
        boolean checkOk = false;
        System.out.println(checkCode);
        System.out.println(checkOk);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Equal decoded keys would overwrite one another, keeping only the value from the last put, so
     * the map ends with one to three entries. The get yields null for a key that is not present.
     */
    public void mapLookupTally() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 17918);
        map.put(TextLookup.decode("", ""), 2856);
        map.put(TextLookup.decode("", ""), 9473);
        Integer lookupResult = map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * With the bound at 3 instead of 2, the loop adds 0, 1 and 2 and prints 3.
     */
    public void sumThreeLoopReport() {
        int loopTotal = 0;
        for (int idx = 0; idx < 3; idx++) {
            loopTotal += idx;
        }
        System.out.println(loopTotal);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumTwoLoopSummary() {
        int loopTotal = 0;
        for (int idx = 0; idx < 2; idx++) {
            loopTotal += idx;
        }
        System.out.println(loopTotal);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printOneMarker() {
        int markerCode = 1;
        System.out.println(markerCode);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listSizeAudit() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        int itemCount = items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * joined equals left + right, so the first printed line is that pair written twice.
     */
    public void concatenateAudit() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * A RuntimeException from either guarded print ends the try early and is ignored. The print
     * after the block still executes.
     */
    public void printGuardedRuntimeAudit() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException runtimeException) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeCheck() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException runtimeException) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * This variant catches Exception, so checked exceptions raised in the try are swallowed as
     * well, while an Error still propagates.
     */
    public void printGuardedExceptionAudit() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception exceptionCode) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeVerify() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException runtimeException) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each of the last three methods prints one decoded line.
     */
    public void printAuditLine() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printAuditText() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printAuditEcho() {
        System.out.println(TextLookup.decode("", ""));
    }
}
