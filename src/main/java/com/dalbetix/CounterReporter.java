/*
 * Prints constant numbers, false flags, list and string results and decoded text to standard
 * output, one self-contained method at a time. No fields exist, so each call works only on its own
 * locals and on what TextLookup.decode returns.
 */
package com.dalbetix;

import bridge.TextLookup;

import java.util.ArrayList;

public class CounterReporter {
    public void printQuarterCount() {
        int quarterCode = 25;
        System.out.println(quarterCode);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Because Exception is caught, a failure in either guarded print is discarded and the closing
     * print still runs. A failure in the closing print reaches the caller.
     */
    public void printGuardedExceptionOutput() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception exceptionCode) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printUnitCount() {
        int unitCode = 1;
        System.out.println(unitCode);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEightyOneCount() {
        int eightyOneCode = 81;
        System.out.println(eightyOneCode);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each add appends regardless of duplicates, so the size read back into itemCount is 3 when
     * every add completes.
     */
    public void listSizeTally() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        int itemCount = items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Unlike the Exception handler above, this one takes only RuntimeException and its subclasses,
     * so an Error is not swallowed.
     */
    public void printGuardedRuntimeTally() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException runtimeException) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * With left "x" and right "y", joined is "xy" and the first line printed is "xyxy".
     */
    public void concatenateTally() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The long prints as 15913 and the boolean as false, both before the decoded line.
     */
    public void printLongFlagTally() {
        long tallyCode = 15913L;
        boolean tallyOk = false;
        System.out.println(tallyCode);
        System.out.println(tallyOk);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * If decode returned null, string concatenation would insert the text "null" rather than
     * throw.
     */
    public void concatenateSummary() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagNotice() {
        long noticeCode = 8603L;
        boolean noticeOk = false;
        System.out.println(noticeCode);
        System.out.println(noticeOk);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNineCount() {
        int nineCode = 9;
        System.out.println(nineCode);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagStatus() {
        long checkCode = 13285L;
        boolean checkOk = false;
        System.out.println(checkCode);
        System.out.println(checkOk);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwelveThousandCount() {
        int twelveCode = 12662;
        System.out.println(twelveCode);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each of these one-line printers writes a single decoded line and nothing else.
     */
    public void printCountLine() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCountOutput() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCountEcho() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCountText() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTallyLine() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTallyText() {
        System.out.println(TextLookup.decode("", ""));
    }
}
