/*
 * Every method here is independent and takes no arguments: it writes a few lines to standard
 * output and always ends with a string from TextLookup.decode. The class has no fields, so the
 * methods share no state and can be called in any order or repeatedly. Some print fixed numbers or
 * loop sums first. Some build a string, map or list locally. Others wrap their first prints in a
 * try block so the closing print still runs.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.HashMap;

public class GuardedMixPrinter {
    /**
     * Prints two lines: the int literal 0, then the decoded text.
     */
    public void printZeroAndText() {
        System.out.println(0);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * An Exception thrown by either decode or println in the try block skips the rest of the
     * block. The print after the catch runs either way, so the method writes zero to two lines and
     * then one more.
     */
    public void printGuardedExceptionB() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
            // Ignore this exception
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumLoopThreeC() {
        int sum = 0;
        // Three passes add 0, 1 and 2, so the sum printed below is 3.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEightyThreeAndText() {
        System.out.println(83);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Only RuntimeException and its subclasses are caught here. An Error from the try block would
     * still propagate and skip the final print.
     */
    public void printGuardedRuntimeC() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
            // Ignore this exception
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatE() {
        final String a = TextLookup.decode("", "");
        final String b = TextLookup.decode("", "");
        // c equals a + b, so the line printed below is a + b written twice. For example, a = "x"
        // and b = "y" print xyxy.
        final String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printScoreMapB() {
        final HashMap<String, Integer> scoreMap = new HashMap<>();
        // When decode gives equal keys to several of these puts, each later put replaces the
        // earlier value. The map then keeps one entry holding the last value.
        scoreMap.put(TextLookup.decode("", ""), 15567);
        scoreMap.put(TextLookup.decode("", ""), 364);
        scoreMap.put(TextLookup.decode("", ""), 11736);
        scoreMap.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatF() {
        final String a = TextLookup.decode("", "");
        final String b = TextLookup.decode("", "");
        final String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The catch covers both checked and unchecked exceptions from the two prints. It works the
     * same way as printGuardedExceptionB.
     */
    public void printGuardedExceptionC() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
            // Ignore this exception
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printScoreMapC() {
        final HashMap<String, Integer> scoreMap = new HashMap<>();
        scoreMap.put(TextLookup.decode("", ""), 12980);
        scoreMap.put(TextLookup.decode("", ""), 11132);
        scoreMap.put(TextLookup.decode("", ""), 17640);
        scoreMap.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumLoopThreeD() {
        int sum = 0;
        // Adds 0, 1 and 2, so 3 is printed.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatG() {
        final String a = TextLookup.decode("", "");
        final String b = TextLookup.decode("", "");
        final String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printElevenKAndText() {
        System.out.println(11502);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumLoopOne() {
        int sum = 0;
        // The bound of 1 allows a single pass with i = 0, so sum stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * printTextK through printTextO each write exactly one decoded line.
     */
    public void printTextK() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextL() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextM() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextN() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextO() {
        System.out.println(TextLookup.decode("", ""));
    }
}
