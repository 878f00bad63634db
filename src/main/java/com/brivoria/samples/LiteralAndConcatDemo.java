/*
 * Writes fixed numbers, a boolean, small loop sums and joined strings to standard output, with
 * every text value coming from TextLookup.decode rather than a literal. Each public method stands
 * alone and ends by printing one more decoded line after its own output. The class has no fields,
 * so the methods share no state and can be called in any order, any number of times.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.List;

public class LiteralAndConcatDemo {

    public void printSevenThousand() {
        // Prints 7335 through println(int), so the first line is the same on every call and only
        // the decoded line after it can differ.
        int answer = 7335;
        System.out.println(answer);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedE() {
        // The two parts come from separate decode calls, and each call's result is used as
        // returned.
        String string1 = TextLookup.decode("", "");
        String string2 = TextLookup.decode("", "");
        String merged = string1 + string2;
        // Concatenation runs left to right, so the line is string1, string2, then merged, which
        // again is string1 followed by string2; the pair appears twice in a row.
        System.out.println(string1 + string2 + merged);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFifty() {
        int answer = 50;
        System.out.println(answer);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSeventyOne() {
        int answer = 71;
        System.out.println(answer);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolC() {
        long largeNumber = 4796L;
        // println(boolean) writes the word false after the long value's line.
        boolean flag = false;
        System.out.println(largeNumber);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithTryRuntime() {
        // If either print inside throws a RuntimeException, the rest of the block is skipped and
        // the empty catch writes nothing. Control then always reaches the last print below. An
        // Error is not caught and leaves the method.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedB() {
        String alpha = TextLookup.decode("", "");
        String beta = TextLookup.decode("", "");
        String gamma = alpha + beta;
        System.out.println(alpha + beta + gamma);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumThree() {
        int sum = 0;
        // The loop adds i = 0, 1 and 2, so sum ends at 0 + 1 + 2 = 3.
        for (int i = 0; i < 3; i++) {
            sum = sum + i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEight() {
        int answer = 8;
        System.out.println(answer);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolB() {
        long largeNumber = 9332L;
        boolean flag = false;
        System.out.println(largeNumber);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSix() {
        int answer = 6;
        System.out.println(answer);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedC() {
        String my_str = TextLookup.decode("", "");
        String that_str = TextLookup.decode("", "");
        String combo = my_str + that_str;
        System.out.println(my_str + that_str + combo);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumTwo() {
        int sum = 0;
        // Only i = 0 and i = 1 are added, so sum ends at 1.
        for (int i = 0; i < 2; i++) {
            sum = sum + i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirtyFour() {
        int number = 34;
        System.out.println(number);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSize() {
        // ArrayList keeps duplicates and insertion order, so the three adds always leave exactly
        // three elements, whatever strings decode returns.
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedD() {
        String s1 = TextLookup.decode("", "");
        String s2 = TextLookup.decode("", "");
        String result = s1 + s2;
        System.out.println(s1 + s2 + result);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * This method and the two after it write a single decoded line and nothing else.
     */
    public void printLineOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineThree() {
        System.out.println(TextLookup.decode("", ""));
    }
}
