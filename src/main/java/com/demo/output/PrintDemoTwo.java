/*
 * Prints small numbers, loop sums and text from TextLookup.decode to standard output, in some
 * methods after adding three decoded strings to a local ArrayList. The class has no fields, so the
 * methods share no state and can run in any order, and every method ends by printing one decoded
 * line. The try blocks keep a failure in their first two prints from stopping the final print.
 */
package com.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;

public class PrintDemoTwo {


    public void printNumberLabelTwo() {
        System.out.println(31);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Loops from 0 to n, sums numbers, and prints the result.
     */
    public void sumLoopAndPrintTwo() {
        int sum = 0;
        // The loop runs with i equal to 0 and then 1, so sum ends at 0 + 1 = 1 and 1 is printed.
        for(int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithGuardedOutputTwo() {
        try {
            // An Exception from either line is caught and dropped, and the print after the block
            // runs either way.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopAndPrintAltTwo() {
        int sum = 0;
        // The same bound of 2 gives sum = 0 + 1 = 1.
        for(int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeTwo() {
        // Only unchecked exceptions are caught here, so an Error inside would end the method
        // before its last print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedPairTwo() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void collectAndCountListTwo() {
        ArrayList<String> items = new ArrayList<>();
        // The list takes the decoded strings in order and keeps duplicates, so its size is 3
        // whatever they contain.
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedTripleTwo() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedQuadTwo() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void collectAndCountListAltTwo() {
        ArrayList<String> names = new ArrayList<>();
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberLabelAltTwo() {
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumShortLoopAndPrintTwo() {
        int sum = 0;
        // With a bound of 1 only i = 0 runs, so sum stays 0 and 0 is printed.
        for(int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCountLabelTwo() {
        System.out.println(73);
        System.out.println(TextLookup.decode("", ""));
    }

    public void collectAndCountListThreeTwo() {
        // As in the other list methods, three adds give a size of 3, and the count is not printed.
        ArrayList<String> tags = new ArrayList<>();
        tags.add(TextLookup.decode("", ""));
        tags.add(TextLookup.decode("", ""));
        tags.add(TextLookup.decode("", ""));
        tags.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSingleDigitLabelTwo() {
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    public void collectAndCountListFourTwo() {
        // Insertion order is kept, so the decoded strings sit at indexes 0, 1 and 2.
        ArrayList<String> colors = new ArrayList<>();
        colors.add(TextLookup.decode("", ""));
        colors.add(TextLookup.decode("", ""));
        colors.add(TextLookup.decode("", ""));
        colors.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printHeaderTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNoticeTwo() {
        System.out.println(TextLookup.decode("", ""));
    }
}
