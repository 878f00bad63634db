/*
 * Each public method of SampleOutputOne writes a few lines to standard output and returns nothing,
 * and the class keeps no fields, so calls share no state here. Every method ends by printing one
 * result of TextLookup.decode. Some methods first print a literal or a loop sum. The try methods
 * guard two prints and still print their last line after a caught exception. The list methods fill
 * a local ArrayList that no caller can reach.
 */
package com.brivoria.console;

import bridge.TextLookup;

import java.util.ArrayList;

public class SampleOutputOne {

    public void printConstantEight() {
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumBelowThree() {
        int total = 0;
        // The loop runs for i = 0, 1 and 2, so total prints as 0 + 1 + 2 = 3.
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInsideTryRuntime() {
        // A RuntimeException from either call skips the rest of this block, and the print after
        // the catch still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
            // runtime failure
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumBelowTwo() {
        int total = 0;
        // The loop runs for i = 0 and 1, so total ends at 0 + 1 = 1.
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListThree() {
        // The list is local, so the three added strings go out of scope when the method returns.
        ArrayList<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInsideTryException() {
        // Catching Exception also takes checked exceptions, which the RuntimeException catch in
        // printInsideTryRuntime would not; an Error still propagates.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
            // broad failure
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolean() {
        // The L suffix selects println(long); the text written is 2495.
        System.out.println(2495L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumBelowTwoCopy() {
        int total = 0;
        // The trace matches printSumBelowTwo: 0 + 1 = 1.
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBooleanAlt() {
        System.out.println(8069L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInsideTryExceptionAlt() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
            // broad failure
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStrings() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // third is first followed by second, so the printed line holds both strings twice; with
        // "ab" and "c" it would read "abcabc".
        String third = first + second;
        System.out.println(first + second + third);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberLiteral() {
        System.out.println(5211);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSmallInteger() {
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLargeInteger() {
        System.out.println(12733);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMediumInteger() {
        System.out.println(1684);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListThreeAlt() {
        // This follows fillListThree: three adds to a local list, then one more printed line.
        ArrayList<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCallResult() {
        // Prints a single decode result and does nothing else.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCallResultAlt() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCallResultOther() {
        System.out.println(TextLookup.decode("", ""));
    }

}
