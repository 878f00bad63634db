/*
 * Each method writes a small, fixed set of lines to standard output. The lines are made from
 * integer constants, a two-pass loop sum, string joins and text from TextLookup.decode, and every
 * method finishes with one decoded line. The class holds no fields, so calls are independent and
 * their order does not matter. Lists built inside methods live only for that call.
 */
package com.brivoria.demo;

import bridge.TextLookup;

import java.util.ArrayList;

public class OutputSamplerThree {

    public void printConstantSeventyNine() {
        // println(int) writes 79 as plain decimal digits, and the decoded text follows on its own
        // line.
        System.out.println(79);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListCount() {
        ArrayList<String> items = new ArrayList<>();
        // Elements stay in insertion order, and all three are kept even when decode returns equal
        // strings.
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConstantSixtyOne() {
        System.out.println(61);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntime() {
        // A RuntimeException from either print here is caught, which skips any print left in the
        // block, and the method goes on to its last print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException err) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConstantSeventeenK() {
        // The value prints as 17629, with no grouping separators.
        System.out.println(17629);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListCountThree() {
        ArrayList<String> buffer = new ArrayList<>();
        buffer.add(TextLookup.decode("", ""));
        buffer.add(TextLookup.decode("", ""));
        buffer.add(TextLookup.decode("", ""));
        buffer.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenation() {
        String part1 = TextLookup.decode("", "");
        String part2 = TextLookup.decode("", "");
        // result is part1 followed by part2, so the line printed next holds that pair twice in
        // sequence.
        String result = part1 + part2;
        System.out.println(part1 + part2 + result);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenationTwo() {
        String str1 = TextLookup.decode("", "");
        String str2 = TextLookup.decode("", "");
        String merged = str1 + str2;
        System.out.println(str1 + str2 + merged);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCaughtException() {
        // Catching Exception also covers every RuntimeException. A failure in the first print
        // skips the second, and the print after the block still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception error) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeTwo() {
        try {
            System.out.println(TextLookup.decode("", ""));
            // Same handling as printGuardedRuntime: a RuntimeException ends the block early but
            // not the method.
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumTwo() {
        int acc = 0;
        // tick takes the values 0 and 1, so acc is 1 when printed.
        for (int tick = 0; tick < 2; tick++) {
            acc += tick;
        }
        System.out.println(acc);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConstantFifty() {
        System.out.println(50);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeThree() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException err) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConstantZero() {
        // Zero prints as the single digit 0.
        System.out.println(0);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListCountFour() {
        ArrayList<String> collection = new ArrayList<>();
        // Like the other list methods, this keeps all three decoded strings in the order they were
        // added.
        collection.add(TextLookup.decode("", ""));
        collection.add(TextLookup.decode("", ""));
        collection.add(TextLookup.decode("", ""));
        collection.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConstantSeventy() {
        System.out.println(70);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints one decoded line, as do the two methods below.
     */
    public void printMessageEleven() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageTwelve() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageThirteen() {
        System.out.println(TextLookup.decode("", ""));
    }
}
