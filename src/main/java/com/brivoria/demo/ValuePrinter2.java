/*
 * Prints constants, loop sums, concatenations and TextLookup.decode results to standard output.
 * The methods keep no state between calls and take no input, so any order of calls gives the same
 * output lines. Some methods guard their first prints with a try that catches RuntimeException and
 * then go on to the last print.
 */
package com.brivoria.demo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ValuePrinter2 {

    public void printFourThousandAndLabel() { System.out.println(4053); System.out.println(TextLookup.decode("", "")); }

    /**
     * A RuntimeException from the try is dropped and the method continues to its last print; an
     * Error propagates.
     */
    public void printGuardedRuntimeOnce() {   try {     System.out.println(TextLookup.decode("", ""));     System.out.println(TextLookup.decode("", ""));   } catch (RuntimeException e) {}
    System.out.println(TextLookup.decode("", "")); }

    /**
     * Three puts into a raw HashMap with boxed Integer values; keys that decode returns equal
     * overwrite each other, leaving between one and three entries.
     */
    public void useScoreMap() {
        HashMap mapper = new HashMap();
        mapper.put(TextLookup.decode("", ""), 3774);
        mapper.put(TextLookup.decode("", ""), 14725);
        mapper.put(TextLookup.decode("", ""), 2010);
        mapper.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSevenThousandAndLabel() { System.out.println(7349); System.out.println(TextLookup.decode("", "")); }

    /**
     * The loop runs once with idx = 0, so m stays 0.
     */
    public void sumShortRangeAndPrint() {
        int m = 0;
        for (int idx = 0; idx < 1; idx++) {
            m += idx;
        }
        System.out.println(m);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * i takes 0, 1 and 2, so ledger = 0 + 1 + 2 = 3 is printed.
     */
    public void sumTripleRangeAndPrint() {
        int ledger = 0;
        for (int i = 0; i < 3; i++) {
            ledger += i;
        }
        System.out.println(ledger);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFiftyFiveAndLabel() { System.out.println(55); System.out.println(TextLookup.decode("", "")); }

    /**
     * Three add calls always leave three entries, since ArrayList accepts duplicate strings.
     */
    public void collectAndCountItems() {
        List<String> collection = new ArrayList<>();
        collection.add(TextLookup.decode("", ""));
        collection.add(TextLookup.decode("", ""));
        collection.add(TextLookup.decode("", ""));
        collection.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * working is left + right, so the first line shows that pair twice: "p" and "q" give "pqpq".
     */
    public void concatAndPrint() {
        String left = TextLookup.decode("", ""); String right = TextLookup.decode("", ""); String working = left + right; System.out.println(left + right + working);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwoAndLabel() { System.out.println(2); System.out.println(TextLookup.decode("", "")); }

    public void printTwoThousandAndLabel() { System.out.println(2615); System.out.println(TextLookup.decode("", "")); }

    /**
     * Prints 5372 without the L suffix, then false.
     */
    public void printLongFlagsAndLabel() { System.out.println(5372L); System.out.println(false); System.out.println(TextLookup.decode("", "")); }

    /**
     * Same sum as sumTripleRangeAndPrint: 0 + 1 + 2 = 3.
     */
    public void sumTripleRangeAndPrintAgain() {
        int ledger = 0;
        for (int i = 0; i < 3; i++) {
            ledger += i;
        }
        System.out.println(ledger);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFiftyThreeAndLabel() { System.out.println(53); System.out.println(TextLookup.decode("", "")); }

    public void printLongPairAndLabel() { System.out.println(2833L); System.out.println(false); System.out.println(TextLookup.decode("", "")); }

    /**
     * Same flow as printGuardedRuntimeOnce: an unchecked failure inside the try still lets the
     * final print run.
     */
    public void printTwiceGuardedRuntimeAgain() {   try {     System.out.println(TextLookup.decode("", ""));     System.out.println(TextLookup.decode("", ""));   } catch (RuntimeException e) {}
    System.out.println(TextLookup.decode("", "")); }

    public void printTwentyFiveAndLabel() { System.out.println(25); System.out.println(TextLookup.decode("", "")); }

    /**
     * This method and the one after it each print one decode result only.
     */
    public void printLabelEight() { System.out.println(TextLookup.decode("", "")); }

    public void printLabelNine() { System.out.println(TextLookup.decode("", "")); }

}
