/*
 * Methods here write fixed literals (long values, false, ints) together with loop sums,
 * concatenations and small collection results to standard output, and each text line comes from
 * TextLookup.decode. The class holds no state, so calls are independent and order-free. Most
 * methods end with one decoded line after their value output. The catch variants keep printing
 * their last line after swallowing an Exception from the guarded pair.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Value output statements. */
public class ValuePrinter {

    public void printLongAndFalseFirst() {
        // The long overload prints only the digits, so the output is 5966 with no L suffix.
        System.out.println(5966L);
        // The boolean overload prints the word false.
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseSecond() {
        System.out.println(975L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseThird() {
        System.out.println(11843L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseFourth() {
        System.out.println(11381L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedText() {
        String head = TextLookup.decode("", "");
        String tail = TextLookup.decode("", "");
        String merged = head + tail;
        // With head "a" and tail "b" this prints "abab", because merged repeats the pair.
        System.out.println(head + tail + merged);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber17321() {
        System.out.println(17321);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapPutAndGet() {
        Map<String, Integer> values = new HashMap<>();
        // A put with a key equal to an earlier decoded key replaces that value; get below returns
        // null if its key matches none of the three.
        values.put(TextLookup.decode("", ""), 350);
        values.put(TextLookup.decode("", ""), 4506);
        values.put(TextLookup.decode("", ""), 1003);
        Integer current = values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListAddAndSize() {
        List<String> values = new ArrayList<>();
        // Insertion-ordered appends, with duplicates and nulls counted, so size is 3.
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        int count = values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumThree() {
        int sum = 0;
        // i runs 0, 1, 2, so sum ends at 3, and that is what is printed.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }

        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOne() {
        int sum = 0;
        // The body runs once with i equal to 0, so sum stays 0 and the output is 0.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }

        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber53() {
        System.out.println(53);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber4() {
        System.out.println(4);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFour() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithExceptionCatch() {
        // An exception on the first line skips the second before the catch swallows it.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
            // NOP
        }
        // Outside the try, so this runs after success or after a swallowed Exception, but not
        // after an Error.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithCatchAll() {
        try {
            // Same guard shape as printWithExceptionCatch: the first failure skips the rest of the
            // block.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
            // NOP
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFive() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSix() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSeven() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageEight() {
        System.out.println(TextLookup.decode("", ""));
    }
}
