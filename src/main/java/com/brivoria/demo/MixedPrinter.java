/*
 * Writes fixed numbers, loop sums, joined strings and TextLookup.decode results to standard
 * output. Each method stands alone, with no arguments, fields or return values, so call order does
 * not matter. Two methods wrap their first prints in try blocks whose catch lets the method go on
 * to its last print.
 */
package com.brivoria.demo;

import bridge.TextLookup;

import java.util.HashMap;

public class MixedPrinter {

    /**
     * fused equals head + appendix, so the first line shows that pair twice; "x" and "y" would
     * give "xyxy".
     */
    public void concatAndPrintThree() {
        String head = TextLookup.decode("", ""); String appendix = TextLookup.decode("", ""); String fused = head + appendix; System.out.println(head + appendix + fused);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThreeAndLabel() { System.out.println(3); System.out.println(TextLookup.decode("", "")); }

    /**
     * A RuntimeException from decode or println inside the try skips the rest of the try and is
     * dropped, so the last print still runs; an Error is not caught and propagates.
     */
    public void printGuardedRuntimeTwice() {   try {     System.out.println(TextLookup.decode("", ""));     System.out.println(TextLookup.decode("", ""));   } catch (RuntimeException e) {}
    System.out.println(TextLookup.decode("", "")); }

    /**
     * Prints 7541, then false, then the decoded text, each on its own line.
     */
    public void printLongFlagsAndLabelFour() { System.out.println(7541L); System.out.println(false); System.out.println(TextLookup.decode("", "")); }

    public void printLongFlagsAndLabelFive() { System.out.println(9358L); System.out.println(false); System.out.println(TextLookup.decode("", "")); }

    /**
     * The loop body runs only for i = 0, so aggregate prints as 0.
     */
    public void sumSingleRangeAndPrintTwo() {
        int aggregate = 0;
        for (int i = 0; i < 1; i++) {
            aggregate += i;
        }
        System.out.println(aggregate);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * ptr takes 0 and 1, giving bucket = 0 + 1 = 1.
     */
    public void sumRangeAndPrintThree() {
        int bucket = 0;
        for (int ptr = 0; ptr < 2; ptr++) {
            bucket += ptr;
        }
        System.out.println(bucket);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongPairAndLabelTwo() { System.out.println(14378L); System.out.println(false); System.out.println(TextLookup.decode("", "")); }

    public void printSeventyAndLabel() { System.out.println(70); System.out.println(TextLookup.decode("", "")); }

    /**
     * Keys are decode results; equal keys collapse into one entry holding the value from the last
     * put, so the map has one to three entries.
     */
    public void useCountMap() {
        HashMap mapper = new HashMap();
        mapper.put(TextLookup.decode("", ""), 12314);
        mapper.put(TextLookup.decode("", ""), 15734);
        mapper.put(TextLookup.decode("", ""), 17107);
        mapper.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwoAndLabelAgain() { System.out.println(2); System.out.println(TextLookup.decode("", "")); }

    /**
     * cursor < 1 allows only cursor = 0, so 0 is printed.
     */
    public void sumSingleRangeAndPrintThree() {
        int accum = 0;
        for (int cursor = 0; cursor < 1; cursor++) {
            accum += cursor;
        }
        System.out.println(accum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongPairAndLabelThree() { System.out.println(2381L); System.out.println(false); System.out.println(TextLookup.decode("", "")); }

    public void printOneAndLabel() { System.out.println(1); System.out.println(TextLookup.decode("", "")); }

    public void concatAndPrintFour() {
        String first = TextLookup.decode("", ""); String second = TextLookup.decode("", ""); String result = first + second; System.out.println(first + second + result);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Catching Exception covers checked and unchecked exceptions from the try, but not Error;
     * after a catch, the method goes on to the final print.
     */
    public void printTwiceGuardedException() {   try {     System.out.println(TextLookup.decode("", ""));     System.out.println(TextLookup.decode("", ""));   } catch (Exception e) {}
    System.out.println(TextLookup.decode("", "")); }

    /**
     * From here on, each method prints one decode result only.
     */
    public void printLabelFifteen() { System.out.println(TextLookup.decode("", "")); }

    public void printLabelEighteen() { System.out.println(TextLookup.decode("", "")); }

    public void printLabelSeventeen() { System.out.println(TextLookup.decode("", "")); }

}
