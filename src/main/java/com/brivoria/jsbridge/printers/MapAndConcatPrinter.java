/*
 * Every method here is independent and takes no arguments: it prints to standard output and always
 * ends with a string from TextLookup.decode. The class has no fields, so the methods share no
 * state and can run in any order. Some print long literals followed by false, or loop sums. Others
 * build a local map or concatenated string, or guard their prints with a try block.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.HashMap;

public class MapAndConcatPrinter {
    public void printScoreMapA() {
        // HashMap accepts a null key, and a repeated key overwrites its earlier value. If decode
        // returns equal keys, only the last of 5303, 16400 and 17659 stored under that key
        // remains.
        final HashMap<String, Integer> scoreMap = new HashMap<>();
        scoreMap.put(TextLookup.decode("", ""), 5303);
        scoreMap.put(TextLookup.decode("", ""), 16400);
        scoreMap.put(TextLookup.decode("", ""), 17659);
        scoreMap.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTenThousandLong() {
        // The long overload of println prints 10847, then the boolean false, then the decoded
        // line.
        System.out.println(10847L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumLoopThreeB() {
        int sum = 0;
        // Adds 0, 1 and 2, so 3 is printed.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagB() {
        System.out.println(5503L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFourAndText() {
        System.out.println(4);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSeventyThreeAndText() {
        System.out.println(73);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatB() {
        final String a = TextLookup.decode("", "");
        final String b = TextLookup.decode("", "");
        final String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagC() {
        System.out.println(10986L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumLoopTwoB() {
        int sum = 0;
        // The bound of 2 gives two passes adding 0 and 1, so 1 is printed.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * A RuntimeException from the try block skips its remaining print. The line after the catch
     * still runs.
     */
    public void printGuardedRuntimeB() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
            // Ignore this exception
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatC() {
        final String a = TextLookup.decode("", "");
        final String b = TextLookup.decode("", "");
        // c repeats a + b, so the printed line is a + b twice. String concatenation turns a null
        // operand into the text null instead of throwing.
        final String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntAndTextB() {
        System.out.println(7802);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatD() {
        final String a = TextLookup.decode("", "");
        final String b = TextLookup.decode("", "");
        final String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixteenKAndText() {
        System.out.println(16572);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * printTextF through printTextJ each write exactly one decoded line.
     */
    public void printTextF() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextG() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextH() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextI() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextJ() {
        System.out.println(TextLookup.decode("", ""));
    }
}
