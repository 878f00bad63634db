/*
 * Holds standalone methods that print a value or a short computation and then a line returned by
 * TextLookup.lookup, which every method prints last. There are no fields, so no method depends on
 * another having run first. The values reach standard output through System.out.println; the only
 * computed number is the loop total, and the joined-string, list and try/catch methods work like
 * those in the other classes of this package.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.ArrayList;

/**
 * The raw ArrayList in printListSize is the reason for this suppression; with a typed list the
 * annotation would have nothing to silence.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class PrintDemo2 {

    public void printIntSeventyEight() {
        int value = 78;
        System.out.println(value);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printIntThirtyThree() {
        int value = 33;
        System.out.println(value);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printConcatenatedStringsThird() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        // Printing a + b + c emits the two lookup results twice in a row, because c already holds
        // a followed by b.
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printIntTwoEightSevenThree() {
        int value = 2873;
        System.out.println(value);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printWithCatchRuntimeThird() {
        // If a RuntimeException escapes either call in the try, it is discarded and the method
        // moves on to its closing println; any other Throwable would still propagate.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongBoolFifth() {
        // Prints 6845 and false before the lookup line; the flag is always false here, so no
        // branch depends on it.
        long value = 6845L;
        boolean flag = false;
        System.out.println(value);
        System.out.println(flag);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printConcatenatedStringsFourth() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLoopSumSecond() {
        int total = 0;
        // The loop runs for i = 0 and 1 only, so total becomes 0 + 1 = 1, the value printed below;
        // a bound of n would give n(n-1)/2.
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printIntEightThousand() {
        int value = 8080;
        System.out.println(value);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printWithCatchRuntimeFourth() {
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printIntNineteen() {
        int value = 19;
        System.out.println(value);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printIntThirtyNine() {
        int value = 39;
        System.out.println(value);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printIntNinety() {
        int value = 90;
        System.out.println(value);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printConcatenatedStringsFifth() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printListSize() {
        // Three lookups fill the list one after another, and only the separate lookup on the last
        // line reaches the output.
        ArrayList l = new ArrayList();
        l.add(TextLookup.lookup("", ""));
        l.add(TextLookup.lookup("", ""));
        l.add(TextLookup.lookup("", ""));
        l.size();
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printConcatenatedStringsSixth() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageFifth() {
        // These message methods do nothing but print one lookup result each.
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageSixth() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageSeventh() {
        System.out.println(TextLookup.lookup("", ""));
    }
}
