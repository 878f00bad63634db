/*
 * Collects standalone printing demonstrations: counted loops that print their sums, map and list
 * filling with looked-up strings, string joining, a literal number, and prints inside try blocks.
 * There are no fields, so methods share no state and can run in any order. Each method closes by
 * printing what TextLookup.decode returns for that call.
 */
package com.brivoria.console;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class MixedSamples {

    public void printLiteral14() {
        // Prints the int 14, then the looked-up text.
        System.out.println(14);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchRuntime2() {
        // If either print throws a RuntimeException, the remaining print in the try is skipped and
        // execution resumes after the catch block.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoListAdd3() {
        // Three appends in call order leave the list with size 3, repeats included.
        ArrayList<String> list = new ArrayList<String>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));

        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchException2() {
        // Catches any Exception from the two prints, including runtime ones, and then runs the
        // final print; an Error is not caught.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoMapLookup4() {
        // Keys come from the lookup; equal keys mean a later put replaces the earlier value, so
        // fewer than three entries can remain.
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        map.put(TextLookup.decode("", ""), 15702);
        map.put(TextLookup.decode("", ""), 17867);
        map.put(TextLookup.decode("", ""), 16353);

        // get returns the mapped Integer, or null when the looked-up key is absent.
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumThreeB() {
        int sum = 0;
        // Sums 0 + 1 + 2, so 3 is printed.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchRuntime3() {
        // Same guarded pair of prints as tryCatchRuntime2.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumTwoB() {
        int sum = 0;
        // Sums 0 + 1, so 1 is printed.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchException3() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumThreeC() {
        int sum = 0;
        // Same loop as printLoopSumThreeB, printing 3.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoStringConcat4() {
        String prefix = TextLookup.decode("", "");
        String value = TextLookup.decode("", "");
        // merged repeats prefix + value, so the printed line shows that pair twice, for example
        // "pq" and "rs" give pqrspqrs.
        String merged = prefix + value;
        System.out.println(prefix + value + merged);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumTwoC() {
        int sum = 0;
        // Bound 2 gives 0 + 1 = 1 as the printed sum.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFive() {
        // Prints only the looked-up text.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSix() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumThreeD() {
        int sum = 0;
        // Runs i over 0, 1 and 2, so the printed sum is 3.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoStringConcat5() {
        String prefix = TextLookup.decode("", "");
        String value = TextLookup.decode("", "");
        // Same joining as demoStringConcat4: the pair is printed twice on one line.
        String merged = prefix + value;
        System.out.println(prefix + value + merged);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLiteral9() {
        // Prints the int 9, then the looked-up text.
        System.out.println(9);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFour() {
        System.out.println(TextLookup.decode("", ""));
    }
}
