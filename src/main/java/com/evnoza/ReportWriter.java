/*
 * Writes fixed lines to standard output, and every method gets its text from TextLookup.decode.
 * There are no fields, so the methods can run in any order without affecting each other. Apart
 * from single-line prints, the methods print a number, loop sum, concatenation or long and boolean
 * pair before a closing decoded line, or fill a local list that is never printed. No method
 * returns a value.
 */
package com.evnoza;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.List;

public class ReportWriter {

    public void printLineOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printHint() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStatus() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDetail() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSummary() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * joined is left + right, so the first line repeats both pieces: "x" and "y" give "xyxy".
     */
    public void concatStringsAndPrintTwo() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The three tokens and the list size are never printed, and the list is discarded on return,
     * so only the last decoded line appears.
     */
    public void collectListAndEcho() {
        List<String> tokens = new ArrayList<>();
        tokens.add(TextLookup.decode("", ""));
        tokens.add(TextLookup.decode("", ""));
        tokens.add(TextLookup.decode("", ""));
        tokens.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerWithText() {
        System.out.println(30);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * This body matches concatStringsAndPrintTwo, so both methods print the same two lines.
     */
    public void concatStringsAndEchoTwo() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop runs for i = 0 and 1, so the printed sum is 0 + 1 = 1.
     */
    public void sumLoopTwoAndEcho() {
        int accumulator = 0;
        for (int i = 0; i < 2; i++) {
            accumulator += i;
        }
        System.out.println(accumulator);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerAndText() {
        System.out.println(66);
        System.out.println(TextLookup.decode("", ""));
    }

    public void collectListOfThree() {
        List<String> tokens = new ArrayList<>();
        tokens.add(TextLookup.decode("", ""));
        tokens.add(TextLookup.decode("", ""));
        tokens.add(TextLookup.decode("", ""));
        tokens.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerPrefixed() {
        System.out.println(0);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerSuffixed() {
        System.out.println(12166);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * This body matches sumLoopTwoAndEcho, so it also prints 1 and then the decoded line.
     */
    public void sumLoopTwoAndReport() {
        int accumulator = 0;
        for (int i = 0; i < 2; i++) {
            accumulator += i;
        }
        System.out.println(accumulator);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The long overload prints 11601 without the L suffix, followed by false and then the text.
     */
    public void printLargeIntegerAndText() {
        System.out.println(11601L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printZeroThenText() {
        System.out.println(60);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFortyFourAndText() {
        System.out.println(44);
        System.out.println(TextLookup.decode("", ""));
    }
}
