/*
 * Each method prints to standard output: literal numbers or booleans, loop sums, or strings built
 * from TextLookup.decode, always finishing with one decoded text. The class holds no fields, so
 * methods run independently and in any order. Several methods share an identical body under
 * different names, such as the five concatenation methods, so their output has the same structure
 * and can differ only in the decoded texts.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.ArrayList;

public class StringSamples {

    public void sumLoopOne() {
        int sum = 0;
        // A bound of 1 means one pass with i = 0, so the printed sum is 0.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndCount() {
        // Three adds give size 3 even if the decoded texts are equal, since ArrayList keeps
        // duplicates.
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStrings() {
        String strA = TextLookup.decode("", "");
        String strB = TextLookup.decode("", "");
        // strC equals strA + strB, so the line printed is strA, strB, strA, strB run together with
        // no separators.
        String strC = strA + strB;
        System.out.println(strA + strB + strC);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneRepeat() {
        int sum = 0;
        // Same single pass as sumLoopOne, so this also prints 0.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsRepeat() {
        String strA = TextLookup.decode("", "");
        String strB = TextLookup.decode("", "");
        String strC = strA + strB;
        System.out.println(strA + strB + strC);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchRuntime() {
        // If the first print throws a RuntimeException, the second is skipped and control resumes
        // after the catch.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }
        // Runs whether or not the guarded prints finished.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSix() {
        System.out.println(6);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsTwo() {
        String strA = TextLookup.decode("", "");
        String strB = TextLookup.decode("", "");
        String strC = strA + strB;
        System.out.println(strA + strB + strC);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEight() {
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsThree() {
        String strA = TextLookup.decode("", "");
        String strB = TextLookup.decode("", "");
        String strC = strA + strB;
        System.out.println(strA + strB + strC);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printOne() {
        System.out.println(1);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchRuntimeAgain() {
        // Same as tryCatchRuntime: only RuntimeException and its subclasses are caught, so an
        // Error still propagates out of the method.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsFour() {
        String strA = TextLookup.decode("", "");
        String strB = TextLookup.decode("", "");
        String strC = strA + strB;
        System.out.println(strA + strB + strC);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolean() {
        // println(long) prints 5140, then println(boolean) prints false, one value per line.
        System.out.println(5140L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each of the five methods from here on prints one decoded text only.
     */
    public void printMessageOne() {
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
}
