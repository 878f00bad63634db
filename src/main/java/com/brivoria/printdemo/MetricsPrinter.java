/*
 * Groups stateless, no-argument methods that each write a short run of lines to standard output,
 * most ending with a label taken from TextLookup.decode. No fields are shared, so the methods can
 * be called in any order and any number of times. Before printing, some build throwaway locals
 * such as a loop sum, a list or a map. Others wrap their first two prints in a try block so that a
 * failure there is swallowed and the last print still runs.
 */
package com.brivoria.printdemo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MetricsPrinter {
    public void printSmallCountAndLabel() {
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * If the first print inside the try throws, the second is skipped, but the print after the
     * catch still runs because any Exception is discarded.
     */
    public void printProtectedLabels(){
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignore) {}
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Only RuntimeException is swallowed here, so any other throwable from the guarded prints,
     * such as an Error, leaves the method before the trailing print.
     */
    public void printRuntimeGuardedLabels(){
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignore) {}
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop adds 0, 1 and 2, so acc ends at 3 and 3 is the first line printed.
     */
    public void accumulateTriangularSum() {
        int acc = 0;
        for (int j = 0; j < 3; j++) {
            acc += j;
        }
        System.out.println(acc);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLargeOffsetAndFlag() {
        System.out.println(12890L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void collectItemLabels() {
        List<String> buf = new ArrayList<>();
        buf.add(TextLookup.decode("", ""));
        buf.add(TextLookup.decode("", ""));
        buf.add(TextLookup.decode("", ""));
        buf.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * With a bound of 1 the loop runs once and adds only 0, so the printed sum is 0.
     */
    public void accumulateSingleStep() {
        int acc = 0;
        for (int j = 0; j < 1; j++) {
            acc += j;
        }
        System.out.println(acc);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Three entries are stored under decoded keys; if two keys come out equal, the later put
     * replaces the earlier value and the map holds fewer than three entries.
     */
    public void fillScoreMap() {
        Map<String, Integer> h = new HashMap<>();
        h.put(TextLookup.decode("", ""), 11266);
        h.put(TextLookup.decode("", ""), 14952);
        h.put(TextLookup.decode("", ""), 3476);

        h.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSecondCountAndLabel() {
        System.out.println(28);
        System.out.println(TextLookup.decode("", ""));
    }

    public void gatherLabelItems() {
        List<String> labels = new ArrayList<>();
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        labels.add(TextLookup.decode("", ""));
        labels.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void tallyScoreMap() {
        Map<String, Integer> mm = new HashMap<>();
        mm.put(TextLookup.decode("", ""), 13778);
        mm.put(TextLookup.decode("", ""), 4099);
        mm.put(TextLookup.decode("", ""), 6714);

        mm.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLargeCountAndLabel() {
        System.out.println(14668);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedTrailer() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignore) {}
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * k takes 0, 1 and 2, so s prints as 3, the same result as accumulateTriangularSum.
     */
    public void sumPrefixSequence() {
        int s = 0;
        for (int k = 0; k < 3; k++) {
            s += k;
        }
        System.out.println(s);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLeadingLabel() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printBodyLabel() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printAltLabel() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSideLabel() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFinalLabel() {
        System.out.println(TextLookup.decode("", ""));
    }
}
