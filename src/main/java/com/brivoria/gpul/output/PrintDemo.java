/*
 * Sends lines to standard output; most methods print a literal, a loop sum or concatenated lookup
 * strings, and every method ends with one string from TextLookup.lookup. The class holds no
 * fields, so every call starts from fresh locals and no method depends on another having run.
 * Several methods repeat one pattern, such as a three-element list, a two-string join or two
 * prints in a try block, with only the caught exception type or the literal changing.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.ArrayList;

public class PrintDemo {

    public void printListCount() {
        ArrayList<String> list = new ArrayList<>();
        // The three added strings stay local; the list and its count of 3 are discarded when the
        // method returns.
        list.add(TextLookup.lookup("", ""));
        list.add(TextLookup.lookup("", ""));
        list.add(TextLookup.lookup("", ""));
        list.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printFour() {
        System.out.println(4);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printJoinedPair() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        String summary = a + b;
        // summary is a + b, so the line repeats both strings: with a as "x" and b as "y" it prints
        // "xyxy".
        System.out.println(a + b + summary);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printSafely() {
        try {
            // An Exception from either line is swallowed, so output can stop after the first line
            // and still resume with the print after the catch.
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printCombinedStrings() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        String summary = a + b;
        System.out.println(a + b + summary);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printListSize() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.lookup("", ""));
        list.add(TextLookup.lookup("", ""));
        list.add(TextLookup.lookup("", ""));
        list.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printSeventyThree() {
        System.out.println(73);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printEight() {
        System.out.println(8);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLoopSum() {
        int sum = 0;
        // Two passes add 0 and then 1, giving 1.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printGuardedRuntime() {
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printListLength() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.lookup("", ""));
        list.add(TextLookup.lookup("", ""));
        list.add(TextLookup.lookup("", ""));
        list.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printConcatenated() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        String summary = a + b;
        System.out.println(a + b + summary);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printGuarded() {
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongAndFlag() {
        // The long literal prints as 823 and the boolean as false, on separate lines.
        System.out.println(823L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printSingleLoopSum() {
        int sum = 0;
        // With bound 1 the loop runs only for i = 0, so sum stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printOtherLongAndFlag() {
        System.out.println(7885L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLargeInt() {
        System.out.println(7988);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printRuntimeSafe() {
        // This catch covers unchecked exceptions only; an Error from these calls propagates and
        // skips the final print.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLiteral() {
        System.out.println(TextLookup.lookup("", ""));
    }
}
