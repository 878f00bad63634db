/*
 * Writes a fixed series of lines to standard output, one independent method at a time. Each method
 * builds local values, such as arithmetic results, small HashMaps, ArrayLists or guarded print
 * pairs, and then prints a line returned by TextLookup.decode. The class has no fields, so the
 * methods share no state and can be called in any order.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExceptionGuardPrinter {
    /**
     * Two decoded lines are printed inside a try that swallows any Exception. If the first call
     * throws, the second is skipped and control falls through to the third print. An Error, or any
     * exception from the third call, still reaches the caller.
     */
    public void printGuardedExceptionTrio() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void storeAndFetchMapTwo() {
        Map<String, Integer> registry = new HashMap<>();
        // The stored values are 13290 (3724 + 9566), 13566 (2 * 6000 + 1566) and 12036 (8632 +
        // 3404). If two decoded keys are equal, HashMap keeps only the later value for that key.
        registry.put(TextLookup.decode("", ""), 3724 + 9566);
        registry.put(TextLookup.decode("", ""), 2 * 6000 + 1566);
        registry.put(TextLookup.decode("", ""), 8632 + 3404);

        // get returns null when the decoded lookup key matches none of the stored keys. The result
        // stays a boxed Integer, so a null here throws nothing.
        Integer fetched = registry.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printOneLiteral() {
        // Integer division 3 / 3 prints 1.
        System.out.println(3 / 3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void collectListSize() {
        List<String> records = new ArrayList<>();
        // ArrayList keeps duplicates and nulls, so the list holds three entries whatever decode
        // returns.
        records.add(TextLookup.decode("", ""));
        records.add(TextLookup.decode("", ""));
        records.add(TextLookup.decode("", ""));
        records.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void exerciseMapRetrieval() {
        Map<String, Integer> values = new HashMap<>();
        // The stored values are 12699 (9036 + 3663), 12364 and 9386 (3 * 3000 + 386).
        values.put(TextLookup.decode("", ""), 9036 + 3663);
        values.put(TextLookup.decode("", ""), 12364);
        values.put(TextLookup.decode("", ""), 3 * 3000 + 386);

        Integer val = values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void exerciseMapLookupTwo() {
        Map<String, Integer> data = new HashMap<>();
        // The stored values are 15325 (7488 + 7837), 9676 (4096 * 2 + 1484) and 6400.
        data.put(TextLookup.decode("", ""), 7488 + 7837);
        data.put(TextLookup.decode("", ""), 4096 * 2 + 1484);
        data.put(TextLookup.decode("", ""), 6400);

        Integer retrieved = data.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagTwo() {
        // Prints 2032 as a long, then false because 1 == 0 is false.
        System.out.println(2032L);
        System.out.println(1 == 0);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumThreeLoopValues() {
        int i = 0;
        int total = 0;
        // The body runs for i = 0, 1 and 2, so total ends at 0 + 1 + 2 = 3.
        while (i < 3) {
            total += i;
            i++;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSevenThousandLiteral() {
        // Prints 7710.
        System.out.println(7 * 1000 + 710);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Only RuntimeException is swallowed here. The third print runs after the try whether or not
     * one was thrown.
     */
    public void printGuardedRuntimeTrio() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimePair() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSeventyNineLiteral() {
        // Prints 79.
        System.out.println(80 - 1);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumThreeLoopValuesTwo() {
        int idx = 0;
        int acc = 0;
        // This is the same three-pass loop as sumThreeLoopValues, so acc ends at 3.
        while (idx < 3) {
            acc += idx;
            idx++;
        }
        System.out.println(acc);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFourteenThousandLiteral() {
        // Prints 14023.
        System.out.println(14 * 1000 + 23);
        System.out.println(TextLookup.decode("", ""));
    }

    public void exerciseMapLookupThree() {
        Map<String, Integer> items = new HashMap<>();
        // The stored values are 2096 (8192 - 6096), 4773 (3819 + 954) and 8333 (4 * 2000 + 333).
        items.put(TextLookup.decode("", ""), 8192 - 6096);
        items.put(TextLookup.decode("", ""), 3819 + 954);
        items.put(TextLookup.decode("", ""), 4 * 2000 + 333);

        Integer look = items.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagThree() {
        // Long arithmetic 1L * 16000 + 429L prints 16429, and the next line prints false.
        System.out.println(1L * 16000 + 429L);
        System.out.println(1 == 0);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFiftyLiteral() {
        // Prints 50.
        System.out.println(51 - 1);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * There is no guard, so any exception from decode propagates to the caller.
     */
    public void printMessageSeven() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageEight() {
        System.out.println(TextLookup.decode("", ""));
    }
}
