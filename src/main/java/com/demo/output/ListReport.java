/*
 * Writes short runs of lines to standard output: strings from TextLookup.decode, fixed integers
 * and a boolean. Some methods wrap their prints in exception guards, and others fill a local list
 * first. The class has no fields, so each method stands alone and the order of calls does not
 * matter. Several methods share the same form and differ only in name or literal value.
 */
package com.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.List;

public class ListReport {

    /**
     * Catching Exception covers both RuntimeException and checked exceptions. Either way, the rest
     * of the try block is skipped and the print after the block still runs; an Error still
     * escapes.
     */
    public void printGuardedException() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildListOne() {
        // A new ArrayList is made on every call, so the decoded strings never build up across
        // calls. Duplicates and nulls are kept, so the list holds three elements once the adds
        // finish.
        List<String> words = new ArrayList<>();
        words.add(TextLookup.decode("", ""));
        words.add(TextLookup.decode("", ""));
        words.add(TextLookup.decode("", ""));
        words.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * This catches only RuntimeException, which is narrower than the printGuardedException
     * methods. A failure still skips the second print in the block but not the print after it.
     */
    public void printGuardedRuntime() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildListTwo() {
        List<String> words = new ArrayList<>();
        words.add(TextLookup.decode("", ""));
        words.add(TextLookup.decode("", ""));
        words.add(TextLookup.decode("", ""));
        words.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * This has the same guard and order as printGuardedRuntime.
     */
    public void printGuardedRuntimeTwo() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        // println(long) prints 13210 in decimal; false prints as the word false, and then the
        // decoded text follows.
        System.out.println(13210L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenated() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        // left + right + combined repeats the pair, so the output is left, right, left, right on
        // one line.
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The guard here matches printGuardedException; printGuardedExceptionThree below has the same
     * form again.
     */
    public void printGuardedExceptionTwo() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedExceptionThree() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildListThree() {
        List<String> words = new ArrayList<>();
        words.add(TextLookup.decode("", ""));
        words.add(TextLookup.decode("", ""));
        words.add(TextLookup.decode("", ""));
        words.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerAndString() {
        // println(int) prints 59 in decimal; printIntegerAndStringTwo does the same with 49.
        System.out.println(59);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerAndStringTwo() {
        System.out.println(49);
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildListFour() {
        // This has the same single-call list handling as buildListOne.
        List<String> words = new ArrayList<>();
        words.add(TextLookup.decode("", ""));
        words.add(TextLookup.decode("", ""));
        words.add(TextLookup.decode("", ""));
        words.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints one decoded line; printMessageTwo through printMessageSix have the same form.
     */
    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFour() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFive() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSix() {
        System.out.println(TextLookup.decode("", ""));
    }
}
