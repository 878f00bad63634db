/*
 * Prints fixed numbers, longs with false, loop sums, repeated concatenations and map or list
 * contents to standard output, with strings taken from TextLookup.decode. Every method ends by
 * printing a decoded line. Some methods wrap their first two prints in a try block whose failure
 * is dropped. There are no fields, so calls share no state.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class MixedPrinter {

    public void printSixHundredSix() {
        System.out.println(606);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenatePrintA() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // combined is first followed by second, so the next line prints the two strings twice; "p"
        // and "q" give "pqpq".
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndLookupMapD() {
        HashMap<String, Integer> entries = new HashMap<>();
        // A decoded key equal to an earlier one replaces that value, so the map can hold fewer
        // than three entries.
        entries.put(TextLookup.decode("", ""), 17312);
        entries.put(TextLookup.decode("", ""), 8480);
        entries.put(TextLookup.decode("", ""), 16307);
        entries.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void collectListCount() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextTryCatch() {
        // An exception here skips the rest of the block and is dropped. The print after the block
        // still runs, and an exception thrown there reaches the caller.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignore
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void sumDoubleStepB() {
        int sum = 0;
        // Two passes add 0 and then 1, so the printed sum is 1.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolean() {
        // The long prints as 2090 with no suffix, then false, then the decoded line.
        System.out.println(2090L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextTryCatchB() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignore
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void sumTripleStepB() {
        int sum = 0;
        // The passes add 0, 1 and 2, so the printed sum is 3.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFortyFour() {
        System.out.println(44);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextRuntimeCatch() {
        // decode is also called outside any try in methods with no throws clause, so it throws no
        // checked exceptions. Catching RuntimeException therefore covers the same decode failures
        // as catching Exception above, and Errors pass through both.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // ignore
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenatePrintB() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwo() {
        System.out.println(2);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongBooleanB() {
        System.out.println(5357L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printOneHundred() {
        System.out.println(100);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenatePrintC() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * This method and the two after it print only one decoded line.
     */
    public void printTextFive() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextSix() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextSeven() {
        System.out.println(TextLookup.decode("", ""));
    }
}
