/*
 * Prints fixed numbers, a boolean, small loop sums and TextLookup.decode results to standard
 * output. Every method is self-contained, with no parameters, fields or return values, so callers
 * may use them in any order. Two methods run their first prints in a try whose catch drops the
 * exception and lets the final print run.
 */
package com.brivoria.demo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SamplePrinter {

    /**
     * An Exception thrown by either print inside the try skips the other one; the final print
     * outside the try still runs, while an Error propagates.
     */
    public void printTwiceGuardedException() {   try {     System.out.println(TextLookup.decode("", ""));     System.out.println(TextLookup.decode("", ""));   } catch (Exception e) {}
    System.out.println(TextLookup.decode("", "")); }

    /**
     * Values are autoboxed to Integer in a raw HashMap; a repeated key from decode overwrites its
     * earlier value.
     */
    public void useLookupMap() {
        HashMap mapper = new HashMap();
        mapper.put(TextLookup.decode("", ""), 7309);
        mapper.put(TextLookup.decode("", ""), 15058);
        mapper.put(TextLookup.decode("", ""), 13966);
        mapper.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Only RuntimeException is caught here, so the final print runs after any unchecked failure in
     * the try.
     */
    public void printTwiceGuardedRuntime() {   try {     System.out.println(TextLookup.decode("", ""));     System.out.println(TextLookup.decode("", ""));   } catch (RuntimeException e) {}
    System.out.println(TextLookup.decode("", "")); }

    public void printTwoThousandTenAndLabel() { System.out.println(2010); System.out.println(TextLookup.decode("", "")); }

    public void printTotalAndLabel() { System.out.println(2847); System.out.println(TextLookup.decode("", "")); }

    public void printCountAndLabel() { System.out.println(5); System.out.println(TextLookup.decode("", "")); }

    /**
     * The list always ends with three entries, because ArrayList.add accepts duplicates.
     */
    public void collectAndCountLabels() {
        List<String> collection = new ArrayList<>();
        collection.add(TextLookup.decode("", ""));
        collection.add(TextLookup.decode("", ""));
        collection.add(TextLookup.decode("", ""));
        collection.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The long 11689 prints without the L suffix, followed by false.
     */
    public void printFlagsAndLabel() { System.out.println(11689L); System.out.println(false); System.out.println(TextLookup.decode("", "")); }

    /**
     * idx runs 0 and 1, so arithmetic = 0 + 1 = 1 is printed.
     */
    public void sumRangeAndPrint() {
        int arithmetic = 0;
        for (int idx = 0; idx < 2; idx++) {
            arithmetic += idx;
        }
        System.out.println(arithmetic);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Same sum as sumRangeAndPrint: k = 0 then 1 gives 1.
     */
    public void sumRangeAndPrintAgain() {
        int calc = 0;
        for (int k = 0; k < 2; k++) {
            calc += k;
        }
        System.out.println(calc);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSevenAndLabel() { System.out.println(7); System.out.println(TextLookup.decode("", "")); }

    public void printEightyThreeAndLabel() { System.out.println(83); System.out.println(TextLookup.decode("", "")); }

    /**
     * This method and the label methods after it each print one decode result and nothing else.
     */
    public void printLabelOne() { System.out.println(TextLookup.decode("", "")); }

    public void printLabelTwo() { System.out.println(TextLookup.decode("", "")); }

    public void printLabelThree() { System.out.println(TextLookup.decode("", "")); }

    public void printLabelFour() { System.out.println(TextLookup.decode("", "")); }

    public void printLabelFive() { System.out.println(TextLookup.decode("", "")); }

    public void printLabelSix() { System.out.println(TextLookup.decode("", "")); }

    public void printLabelSeven() { System.out.println(TextLookup.decode("", "")); }

}
