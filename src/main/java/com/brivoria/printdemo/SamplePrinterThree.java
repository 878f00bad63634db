/*
 * Prints fixed integers, longs, false and TextLookup.lookup results to standard output, using
 * local lists, maps, string joins and guarded pairs of prints. There are no fields, so the methods
 * share no state and run independently in any order. Every method ends with a println of a lookup
 * result, and the last five methods do nothing else.
 */
package com.brivoria.printdemo;

import bridge.TextLookup;

public class SamplePrinterThree {
    public void printLongAndFlagSix() {
        // The long overload prints 13404 without a suffix, and false is then printed as the word
        // false.
        System.out.println(13404L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMapLookupFive() {
        java.util.HashMap map = new java.util.HashMap();
        // Equal keys collapse: a later put with a key equal to an earlier one replaces its value,
        // so duplicate lookup results leave fewer than three entries, and a null key is accepted
        // as an ordinary key.
        map.put(TextLookup.lookup("", ""), 11034);
        map.put(TextLookup.lookup("", ""), 566);
        map.put(TextLookup.lookup("", ""), 6959);
        map.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printConcatenatedThree() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        // c repeats a then b, so the output is the pair twice; for example a = "p" and b = "q"
        // give pqpq.
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printStringListFinal() {
        java.util.ArrayList z = new java.util.ArrayList();
        // ArrayList keeps duplicates and nulls, so z ends with exactly three elements.
        z.add(TextLookup.lookup("", ""));
        z.add(TextLookup.lookup("", ""));
        z.add(TextLookup.lookup("", ""));
        z.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printConcatenatedFour() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printAfterExceptionCatchTwo() {
        // An exception from either call here ends the try early and is swallowed whether it is
        // checked or unchecked, so the print after the catch still runs; Errors are not caught.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongAndFlagSeven() {
        System.out.println(10151L);
        System.out.println(false);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printAfterExceptionCatchThree() {
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNumberTwentyOne() {
        System.out.println(21);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printSingleDigitB() {
        System.out.println(2);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printAfterExceptionCatchFour() {
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNumberEightFiftyTwo() {
        System.out.println(852);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNumberSeventyFour() {
        System.out.println(74);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printSingleTwo() {
        System.out.println(2);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageFour() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageFive() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageSix() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageSeven() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageEight() {
        System.out.println(TextLookup.lookup("", ""));
    }
}
