/*
 * Prints literal numbers, loop sums and strings from TextLookup.decode to standard output through
 * independent no-argument methods. No fields are shared, so the call order has no effect on any
 * result. Each method finishes by printing a decoded string, and the last seven methods print only
 * that.
 */
package com.brivoria.demo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintSamplerThree {

    public void printNumber6() {
        System.out.println(6);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber6Alt() {
        System.out.println(6);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The first printed line shows first and second followed by their concatenation, so both
     * strings appear twice in a row.
     */
    public void printConcatenatedStrings() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints 518 through println(long), then false, then the decoded string.
     */
    public void printLongAndFlagFourth() {
        System.out.println(518L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The three adds always give a three-element list, whether or not the decoded strings are
     * equal.
     */
    public void printListOfThreeFourth() {
        ArrayList list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * With three distinct decoded keys, the map holds 10019, 8462 and 2254. Equal keys would leave
     * fewer entries, because put overwrites.
     */
    public void printMapLookup() {
        HashMap map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 10019);
        map.put(TextLookup.decode("", ""), 8462);
        map.put(TextLookup.decode("", ""), 2254);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop adds the index values 0, 1 and 2; the condition fails once index reaches 3, so sum
     * prints 3. With a bound of zero or less, the body would never run and 0 would print.
     */
    public void printLoopSumOfThree() {
        int sum = 0;
        int index = 0;
        while (index < 3) {
            sum += index;
            index++;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber5798() {
        System.out.println(5798);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * This is the same loop with a bound of 2: only 0 and 1 are added, so it prints 1.
     */
    public void printLoopSum() {
        int sum = 0;
        int index = 0;
        while (index < 2) {
            sum += index;
            index++;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber21() {
        System.out.println(21);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListOfThreeAlt() {
        ArrayList list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListOfThreeThird() {
        ArrayList list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageAlt() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageThird() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFourth() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFifth() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSixth() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSeventh() {
        System.out.println(TextLookup.decode("", ""));
    }
}
