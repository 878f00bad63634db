/*
 * Methods here print loop sums, literal numbers, concatenated strings, list and map results and
 * guarded message sequences, with each line of text taken from TextLookup.decode. There are no
 * fields, so every call is independent of the others and of call order. The guarded methods share
 * one shape: two lines in a try block, then one line after it. printWithRuntimeGuard differs from
 * the rest only in catching RuntimeException instead of Exception.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Control-flow and collection output statements. */
public class ControlFlowPrinter {

    public void printLoopSumThree() {
        int sum = 0;
        // i takes 0, 1 and 2, so sum goes 0, 1, 3 and the println below writes 3; the bound is
        // exclusive, so i never reaches 3.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }

        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumThreeAlt() {
        int sum = 0;
        // Identical loop to printLoopSumThree, so this also prints 3.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }

        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber7() {
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedStrings() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        // With left "x" and right "y" this prints "xyxy", because joined repeats the pair already
        // printed.
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListItems() {
        List<String> messages = new ArrayList<>();
        // The three adds append in order, and size counts duplicates and nulls alike, so size is
        // 3.
        messages.add(TextLookup.decode("", ""));
        messages.add(TextLookup.decode("", ""));
        messages.add(TextLookup.decode("", ""));
        int size = messages.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListAddSize() {
        List<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        int count = values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListAddTwo() {
        List<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        int count = values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupResult() {
        Map<String, Integer> values = new HashMap<>();
        // Equal decoded keys would make a later put overwrite an earlier one and leave fewer than
        // three entries.
        values.put(TextLookup.decode("", ""), 1161);
        values.put(TextLookup.decode("", ""), 13923);
        values.put(TextLookup.decode("", ""), 5399);
        // current is null when the decoded lookup key matches none of the put keys; Integer is
        // kept boxed so that case does not throw.
        Integer current = values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithExceptionGuard() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
            // NOP
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithRuntimeGuard() {
        // Only unchecked exceptions such as NullPointerException are swallowed here; an Error
        // escapes the method before the final println runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
            // NOP
        }
        // Runs after the try block either completes or has a RuntimeException swallowed.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithGuardedOutput() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
            // NOP
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber2() {
        System.out.println(2);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberTwo() {
        // Same output as printNumber2: the digit 2 and then one decoded line.
        System.out.println(2);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber55() {
        System.out.println(55);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithSafeOutput() {
        try {
            // An exception from the first line skips the second, after which the catch swallows
            // it.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
            // NOP
        }
        // Reached whether or not the guarded lines threw an Exception.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithSafeCatch() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
            // NOP
        }
        System.out.println(TextLookup.decode("", ""));
    }
}
