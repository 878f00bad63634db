/*
 * Collects independent no-argument methods that print to standard output and share no state, since
 * the class declares no fields. Methods print small fixed integers, sum counting loops, join
 * decoded strings, or fill a local ArrayList. One method guards its prints against
 * RuntimeException. Each method closes by printing a TextLookup.decode result, so every call
 * writes at least one decoded line.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.List;

public class PrintingDemo {

    public void printTen() {
        System.out.println(10);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSeventySeven() {
        System.out.println(77);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListOne() {
        // The list is local and filled with three decoded strings in order, so nothing survives
        // the call.
        List<String> values = new ArrayList<String>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFifteenThousandOneHundredFifty() {
        System.out.println(15150);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwo() {
        System.out.println(2);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListTwo() {
        List<String> values = new ArrayList<String>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSeventyFour() {
        System.out.println(74);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNinetyFive() {
        System.out.println(95);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithGuardedCall() {
        // Only RuntimeException and its subclasses are caught. If a call here throws, the rest of
        // the block is skipped silently and the print after the block still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListThree() {
        List<String> values = new ArrayList<String>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateStringsOne() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        // left + right + joined doubles the pair, so "p" and "q" would print "pqpq".
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwentySix() {
        System.out.println(26);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneA() {
        int total = 0;
        // A bound of 1 means a single pass with i = 0, so 0 is printed.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopTwoA() {
        int total = 0;
        // The passes add 0 and then 1, so 1 is printed.
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each printValue method writes one decoded line and nothing else.
     */
    public void printValueOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueFour() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueFive() {
        System.out.println(TextLookup.decode("", ""));
    }
}
