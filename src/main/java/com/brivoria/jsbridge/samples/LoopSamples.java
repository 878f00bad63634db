/*
 * Holds independent print routines that write literal numbers, loop sums, joined texts and decoded
 * texts to standard output, one println per line. Every method prints at least one text from
 * TextLookup.decode. Methods that print a value always print it before that decoded text. The
 * class keeps no fields, so calls share no state, and the order of calls only changes the order of
 * output lines.
 */
package com.brivoria.jsbridge.samples;

import bridge.TextLookup;

public class LoopSamples {

    public void printIntro() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFirstNumber() {
        // Writes 45 and then the decoded text. printSecondNumber, printSmallNumber and
        // printLargeNumber follow the same pattern with 86, 2 and 2162.
        int value = 45;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSecondNumber() {
        int value = 86;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSmallNumber() {
        int value = 2;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printComposedText() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        // combined is a then b, so the printed line is a, b, a, b.
        String combined = a + b;
        System.out.println(a + b + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void guardedPrintRuntime() {
        // Only RuntimeException and its subclasses are caught. If one is thrown, the rest of the
        // try is skipped and the final print still runs. An Error skips that final print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
            // swallow
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThree() {
        int sum = 0;

        // idx runs 0, 1, 2, giving sum = 3.
        for (int idx = 0; idx < 3; idx++) {
            sum += idx;
        }

        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedLines() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String result = first + second;
        System.out.println(first + second + result);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagPair() {
        // Prints 8114 and then false on separate lines. printOtherLongFlag and printTimestampFlag
        // do the same with 18008 and 11823.
        long value = 8114L;
        boolean flag = false;
        System.out.println(value);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printOtherLongFlag() {
        long value = 18008L;
        boolean flag = false;
        System.out.println(value);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWarning() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCombinedStrings() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        // merged is left then right, so left and right appear twice on the printed line.
        String merged = left + right;
        System.out.println(left + right + merged);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTimestampFlag() {
        long value = 11823L;
        boolean flag = false;
        System.out.println(value);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void guardedPrintException() {
        // Catching Exception here is wider than guardedPrintRuntime's RuntimeException. Any
        // Exception from the first two prints is dropped, and the last print still happens.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
            // swallow
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void printAppendedStrings() {
        String one = TextLookup.decode("", "");
        String two = TextLookup.decode("", "");
        // newText repeats one and two, so the output line is one, two, one, two.
        String newText = one + two;
        System.out.println(one + two + newText);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printOutro() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLargeNumber() {
        int value = 2162;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDetail() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNote() {
        System.out.println(TextLookup.decode("", ""));
    }
}
