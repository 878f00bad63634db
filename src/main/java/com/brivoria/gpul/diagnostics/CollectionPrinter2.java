/*
 * Prints small fixed results to standard output, and each method ends with a line from
 * TextLookup.decode. Some methods print a literal, or a long and a boolean. Some first sum a
 * counter in a short loop. Others fill a local list, map or string pair with decoded values before
 * that closing print. The class has no fields, so the methods can be called in any order on any
 * instance.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionPrinter2 {

    public void printFourAgain() {
        System.out.println(4);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFiftySix() {
        System.out.println(56);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Adds 0, 1 and 2 over three passes, so it prints 3 before the decoded line.
     */
    public void printLoopSumThree() {
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop runs once, with index 0, so total stays 0 and 0 is printed.
     */
    public void printLoopOnce() {
        int total = 0;
        for (int index = 0; index < 1; index++) {
            total += index;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints 13247 and then false, each on its own line, using the decimal and literal text forms
     * that println gives a long and a boolean.
     */
    public void printLongAndBooleanB() {
        long number = 13247L;
        boolean flag = false;
        System.out.println(number);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Three decoded strings go into a fresh ArrayList, which keeps duplicates, so its size is 3
     * whatever strings decode returns.
     */
    public void listAddSize() {
        List<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void listSizeCheck() {
        List<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints left, right and then their join, so the pair appears twice in a row; with "a" and "b"
     * the line reads "abab".
     */
    public void printConcat() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwentyTwo() {
        System.out.println(22);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlag() {
        long number = 3732L;
        boolean flag = false;
        System.out.println(number);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listCount() {
        List<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Keys come from decode, and an equal key makes a later put replace the earlier value, so the
     * map ends with one to three entries. The lookup returns null when no stored key equals the
     * fourth decoded string.
     */
    public void mapLookup() {
        Map<String, Integer> values = new HashMap<>();
        values.put(TextLookup.decode("", ""), 9431);
        values.put(TextLookup.decode("", ""), 7526);
        values.put(TextLookup.decode("", ""), 14573);
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringJoin() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Two passes add 0 and 1, so the printed sum is 1; printLoopSumTwoAgain runs the same steps.
     */
    public void printLoopSumTwo() {
        int sum = 0;
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumTwoAgain() {
        int sum = 0;
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutGetB() {
        Map<String, Integer> values = new HashMap<>();
        values.put(TextLookup.decode("", ""), 2638);
        values.put(TextLookup.decode("", ""), 13277);
        values.put(TextLookup.decode("", ""), 6648);
        values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints only the decoded line, with no value before it; printLibraryTwo and printLibraryThree
     * do the same.
     */
    public void printLibraryOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLibraryTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLibraryThree() {
        System.out.println(TextLookup.decode("", ""));
    }
}
