/*
 * Prints fixed numbers, booleans, loop sums and strings returned by TextLookup.decode to standard
 * output, one println per value. No method takes arguments, returns a value or uses fields, so the
 * methods can be called in any order and any number of times. Every method ends by printing one
 * more decode result after its own work.
 */
package com.brivoria.demo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListPrinter {

    /**
     * println(int) writes 78 on its own line before the decoded text.
     */
    public void printSeventyEightAndLabel() { System.out.println(78); System.out.println(TextLookup.decode("", "")); }

    /**
     * ArrayList keeps duplicates and insertion order, so the list holds exactly three entries even
     * when decode returns equal strings.
     */
    public void collectAndCountEntries() {
        List<String> coll = new ArrayList<>();
        coll.add(TextLookup.decode("", ""));
        coll.add(TextLookup.decode("", ""));
        coll.add(TextLookup.decode("", ""));
        coll.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void collectAndCountValues() {
        List<String> holder = new ArrayList<>();
        holder.add(TextLookup.decode("", ""));
        holder.add(TextLookup.decode("", ""));
        holder.add(TextLookup.decode("", ""));
        holder.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwentySevenAndLabel() { System.out.println(27); System.out.println(TextLookup.decode("", "")); }

    public void printSeventeenThousandAndLabel() { System.out.println(17259); System.out.println(TextLookup.decode("", "")); }

    public void printSixtySevenAndLabel() { System.out.println(67); System.out.println(TextLookup.decode("", "")); }

    /**
     * The loop runs once with i = 0, so total stays 0 and the first line printed is 0.
     */
    public void sumSingleRangeAndPrint() {
        int total = 0;
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Same steps as sumSingleRangeAndPrint: idx takes only 0, so 0 is printed.
     */
    public void sumSingleRangeAndPrintAgain() {
        int acc = 0;
        for (int idx = 0; idx < 1; idx++) {
            acc += idx;
        }
        System.out.println(acc);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * println(long) prints 8285 without the L suffix, then false on its own line.
     */
    public void printLongFlagsAndLabelTwo() { System.out.println(8285L); System.out.println(false); System.out.println(TextLookup.decode("", "")); }

    /**
     * buffer is begin + ending, so the first println shows that pair twice in a row; with begin
     * "a" and ending "b" it would print "abab".
     */
    public void concatAndPrintFive() {
        String begin = TextLookup.decode("", ""); String ending = TextLookup.decode("", ""); String buffer = begin + ending; System.out.println(begin + ending + buffer);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * counter takes 0 then 1, so holder = 0 + 1 = 1 is printed.
     */
    public void sumRangeAndPrintTwo() {
        int holder = 0;
        for (int counter = 0; counter < 2; counter++) {
            holder += counter;
        }
        System.out.println(holder);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The raw HashMap boxes the int values as Integer; if decode returns equal keys, a later put
     * replaces the earlier value, so the map ends with one to three entries.
     */
    public void useTotalMap() {
        HashMap mapper = new HashMap();
        mapper.put(TextLookup.decode("", ""), 616);
        mapper.put(TextLookup.decode("", ""), 11268);
        mapper.put(TextLookup.decode("", ""), 16493);
        mapper.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatAndPrintTwo() {
        // working repeats left + right, so the pair appears twice on the first printed line.
        String left = TextLookup.decode("", ""); String right = TextLookup.decode("", ""); String working = left + right; System.out.println(left + right + working);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagsAndLabelThree() { System.out.println(10591L); System.out.println(false); System.out.println(TextLookup.decode("", "")); }

    /**
     * This method and the ones after it each print a single decode result and nothing else.
     */
    public void printLabelTen() { System.out.println(TextLookup.decode("", "")); }

    public void printLabelEleven() { System.out.println(TextLookup.decode("", "")); }

    public void printLabelTwelve() { System.out.println(TextLookup.decode("", "")); }

    public void printLabelThirteen() { System.out.println(TextLookup.decode("", "")); }

    public void printLabelFourteen() { System.out.println(TextLookup.decode("", "")); }

}
