/*
 * Prints a mix of values to standard output: loop sums, a long and a boolean literal, joined
 * strings, and strings returned by TextLookup.decode. Some methods first fill a local HashMap or
 * ArrayList. Two methods guard their prints with a catch for RuntimeException only. There are no
 * fields, so each method stands alone and call order does not matter. Every method finishes by
 * printing a decoded string.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class MixedTypesDemo {

    public void printInsideTryCatchRuntime() {
        // Only RuntimeException and its subclasses are caught; if the first print throws one, the
        // second is skipped and control resumes at the final print. Errors pass through uncaught.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedTriple() {
        String firstName = TextLookup.decode("", "");
        String lastName = TextLookup.decode("", "");
        // Joining with + inserts no separator, and a null part becomes the text "null".
        String fullName = firstName + lastName;
        // The output shows the two parts and then their join, so the combined text appears twice.
        System.out.println(firstName + lastName + fullName);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThreeFirst() {
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            // Adds 0, 1 and 2, so 3 is printed; sumLoopThreeSecond runs the identical loop.
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThreeSecond() {
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupPair() {
        HashMap<String, Integer> accountBalances = new HashMap<>();
        // Equal decoded keys would collapse, keeping the later of 11910, 9026 and 15414.
        accountBalances.put(TextLookup.decode("", ""), 11910);
        accountBalances.put(TextLookup.decode("", ""), 9026);
        accountBalances.put(TextLookup.decode("", ""), 15414);
        accountBalances.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolean() {
        // The L suffix selects println(long), which prints 16921; the next call selects
        // println(boolean) and prints false.
        System.out.println(16921L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTryCatchRuntimeQuiet() {
        // Same RuntimeException guard as printInsideTryCatchRuntime: the final print runs whether
        // or not either earlier print throws one.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeOnce() {
        ArrayList<String> activeUsers = new ArrayList<>();
        // The list keeps every added string in order, duplicates included.
        activeUsers.add(TextLookup.decode("", ""));
        activeUsers.add(TextLookup.decode("", ""));
        activeUsers.add(TextLookup.decode("", ""));
        activeUsers.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedPair() {
        String firstName = TextLookup.decode("", "");
        String lastName = TextLookup.decode("", "");
        String fullName = firstName + lastName;
        System.out.println(firstName + lastName + fullName);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedPairAlt() {
        String firstName = TextLookup.decode("", "");
        String lastName = TextLookup.decode("", "");
        String fullName = firstName + lastName;
        System.out.println(firstName + lastName + fullName);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber21() {
        // println(int) writes the decimal text 21 on its own line.
        System.out.println(21);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopTwo() {
        int total = 0;
        // Two passes add 0 and then 1, so total is 1 when printed.
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSize() {
        ArrayList<String> teamMembers = new ArrayList<>();
        teamMembers.add(TextLookup.decode("", ""));
        teamMembers.add(TextLookup.decode("", ""));
        teamMembers.add(TextLookup.decode("", ""));
        teamMembers.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageOne() {
        // This and the five methods after it each print a single decoded string, with no other
        // computation.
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
