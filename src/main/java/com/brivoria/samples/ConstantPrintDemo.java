/*
 * Prints constants, loop sums and strings returned by TextLookup.decode, one independent method at
 * a time. Some methods first build a local HashMap or ArrayList, or join two decoded strings,
 * before printing. There are no fields, so no call depends on an earlier one. Every method ends by
 * printing a string from TextLookup.decode, and the last five print nothing else.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ConstantPrintDemo {

    public void printNumber3() {
        // println(int) writes the decimal text 3 on its own line before the decoded string.
        System.out.println(3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThreeA() {
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            // sum = sum + i over i = 0, 1, 2 gives 0 + 1 + 2 = 3; sumLoopThreeB and sumLoopThreeC
            // repeat this loop and print the same 3.
            sum = sum + i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedPair() {
        String firstName = TextLookup.decode("", "");
        String lastName = TextLookup.decode("", "");
        // The parts are joined with no separator; a null part would show up as the text "null".
        String fullName = firstName + lastName;
        // Prints both parts and then their join, so the joined text appears twice.
        System.out.println(firstName + lastName + fullName);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThreeB() {
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            sum = sum + i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSize() {
        ArrayList<String> teamMembers = new ArrayList<>();
        teamMembers.add(TextLookup.decode("", ""));
        // An ArrayList accepts equal strings, so all three adds are kept in order whatever decode
        // returns.
        teamMembers.add(TextLookup.decode("", ""));
        teamMembers.add(TextLookup.decode("", ""));
        teamMembers.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThreeC() {
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            sum = sum + i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookup() {
        HashMap<String, Integer> accountBalances = new HashMap<>();
        // put overwrites on an equal key, so if decoded keys repeat, only the last of 8404, 235
        // and 325 for that key remains.
        accountBalances.put(TextLookup.decode("", ""), 8404);
        accountBalances.put(TextLookup.decode("", ""), 235);
        accountBalances.put(TextLookup.decode("", ""), 325);
        accountBalances.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber43() {
        System.out.println(43);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber78() {
        System.out.println(78);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber6() {
        System.out.println(6);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupAlt() {
        HashMap<String, Integer> accountBalances = new HashMap<>();
        // Same shape as printMapLookup with the values 2475, 1510 and 10094; a repeated key keeps
        // only its last value.
        accountBalances.put(TextLookup.decode("", ""), 2475);
        accountBalances.put(TextLookup.decode("", ""), 1510);
        accountBalances.put(TextLookup.decode("", ""), 10094);
        accountBalances.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber92() {
        System.out.println(92);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeAlt() {
        // Builds the same kind of three-element list as printListSize, under a different local
        // name.
        ArrayList<String> activeUsers = new ArrayList<>();
        activeUsers.add(TextLookup.decode("", ""));
        activeUsers.add(TextLookup.decode("", ""));
        activeUsers.add(TextLookup.decode("", ""));
        activeUsers.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedStrings() {
        String firstName = TextLookup.decode("", "");
        String lastName = TextLookup.decode("", "");
        String fullName = firstName + lastName;
        System.out.println(firstName + lastName + fullName);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNoticeOne() {
        // The five notice methods each print one decoded string and nothing else.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNoticeTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNoticeThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNoticeFour() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNoticeFive() {
        System.out.println(TextLookup.decode("", ""));
    }
}
