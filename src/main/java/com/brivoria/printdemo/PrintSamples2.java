/*
 * Groups stateless void methods that write short runs of lines to System.out, mixing literal
 * numbers and booleans, list building, a summing loop and concatenation with lines from
 * TextLookup.decode, and each ends by printing one more decoded line. The class has no fields, so
 * calls do not affect one another through the class. The guarded variants differ in what they
 * catch: four catch Exception and two catch only RuntimeException. In both cases the line after
 * the catch block still runs when a caught exception occurs.
 */
package com.brivoria.printdemo;

import bridge.TextLookup;

import java.util.ArrayList;

public class PrintSamples2 {

    public void printGuardedException() {
        // Catching Exception swallows checked and unchecked exceptions from the two prints; a
        // throw from the first skips the second, yet the trailing print still executes, while
        // Errors are not caught.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        // Writes 15871, then false, then the decoded line, giving three lines in all.
        long snapshot = 15871L;
        boolean flag = false;
        System.out.println(snapshot);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSize() {
        // Three adds give the local list size 3 whatever decode returns, duplicates and nulls
        // included; the list is dropped on return.
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedExceptionRepeat() {
        // Same flow as printGuardedException: any caught Exception ends the block early, but the
        // line after the catch is still written.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumSecond() {
        int sum = 0;
        // i runs 0, 1, 2, so sum is 0 + 1 + 2 = 3 and 3 is printed.
        for (int i = 0; i < 3; i++) sum += i;
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntime() {
        // Narrower than the Exception variants: only RuntimeException and its subclasses are
        // swallowed, and anything else propagates to the caller and skips the trailing print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedExceptionThird() {
        // Same Exception-catching flow as printGuardedException.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagRepeat() {
        // Writes 8426 and false on separate lines before the decoded line.
        long snapshot = 8426L;
        boolean flag = false;
        System.out.println(snapshot);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenated() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        // Concatenation evaluates left to right, so the pair appears twice: left "p" and right "q"
        // print "pqpq"; a null part prints as "null".
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeRepeat() {
        // Same list-building steps as printListSize; only the closing decoded line is printed.
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedExceptionFourth() {
        // Same Exception-catching flow again: a throw inside the block is swallowed and the
        // trailing line still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeRepeat() {
        // Same RuntimeException-only flow as printGuardedRuntime.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printOne() {
        // Writes 1 and then the decoded line.
        System.out.println(1);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFifteenThousand() {
        // Writes 15634 and then the decoded line.
        System.out.println(15634);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeThird() {
        // The local list again reaches size 3 and is discarded on return.
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedThird() {
        // Same concatenation as printConcatenated, so the joined pair appears twice on one line.
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFive() {
        // Writes 5 and then the decoded line.
        System.out.println(5);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeFourth() {
        // Same list-building steps, ending with size 3 and one printed decoded line.
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Writes a single decoded line and nothing else.
     */
    public void printValue() {
        System.out.println(TextLookup.decode("", ""));
    }
}
