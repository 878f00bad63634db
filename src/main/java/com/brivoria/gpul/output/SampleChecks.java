/*
 * Collects standalone output methods, each ending by printing a line obtained from
 * TextLookup.lookup. Without fields or shared state, each method is self-contained and the order
 * of calls does not matter. The methods print decimal longs and ints, the flag false, a loop
 * total, or two lookup results joined twice. Others fill a raw HashMap with lookup keys, or wrap
 * two prints in a try block so that a failure there still lets the final line print.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.HashMap;

/**
 * Silences the unchecked and rawtypes warnings caused by putting values into the raw HashMap
 * fields of the methods below.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class SampleChecks {

    public void printMapLookup() {
        // The three ints are autoboxed to Integer on put; if the lookups return equal keys, the
        // last put wins, so with all three equal only 3636 remains.
        HashMap m = new HashMap();
        m.put(TextLookup.lookup("", ""), 9621);
        m.put(TextLookup.lookup("", ""), 7443);
        m.put(TextLookup.lookup("", ""), 3636);
        m.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMapLookupSecond() {
        HashMap m = new HashMap();
        m.put(TextLookup.lookup("", ""), 14769);
        m.put(TextLookup.lookup("", ""), 1790);
        m.put(TextLookup.lookup("", ""), 5791);
        m.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongBoolFirst() {
        // println(long) prints 6448, then the boolean line prints false, then the lookup text
        // follows.
        long value = 6448L;
        boolean flag = false;
        System.out.println(value);
        System.out.println(flag);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printWithCatchException() {
        // Any Exception thrown while printing the first two lines is swallowed here, so the
        // closing println always gets a chance to run.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printConcatenatedStrings() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        // c holds a then b, so the output line is a, b, a, b joined: with a as p and b as q it
        // reads pqpq.
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongBoolSecond() {
        long value = 8850L;
        boolean flag = false;
        System.out.println(value);
        System.out.println(flag);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printWithCatchRuntime() {
        // Only RuntimeException and its subclasses are caught; once one is thrown, the rest of the
        // try is skipped and execution resumes at the println after the block.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printConcatenatedStringsSecond() {
        String a = TextLookup.lookup("", "");
        String b = TextLookup.lookup("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printWithCatchRuntimeSecond() {
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMapLookupThird() {
        HashMap m = new HashMap();
        m.put(TextLookup.lookup("", ""), 13842);
        m.put(TextLookup.lookup("", ""), 4000);
        m.put(TextLookup.lookup("", ""), 8423);
        m.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongBoolThird() {
        long value = 3167L;
        boolean flag = false;
        System.out.println(value);
        System.out.println(flag);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printIntAndMessage() {
        // Prints 2 and then the lookup line.
        int value = 2;
        System.out.println(value);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLoopSum() {
        int total = 0;
        // The loop adds 0, 1 and 2, so total is 3 when printed; it starts at 0, so a bound of 0
        // would print 0.
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMapLookupFourth() {
        HashMap m = new HashMap();
        // As in the other map methods, each value is boxed and keyed by a separate lookup result;
        // duplicate keys would leave 17406 in place of earlier values.
        m.put(TextLookup.lookup("", ""), 8371);
        m.put(TextLookup.lookup("", ""), 17243);
        m.put(TextLookup.lookup("", ""), 17406);
        m.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLongBoolFourth() {
        long value = 14615L;
        boolean flag = false;
        System.out.println(value);
        System.out.println(flag);
        System.out.println(TextLookup.lookup("", ""));
    }

    // The four printMessage methods here each print a single lookup result and nothing else.
    public void printMessageFirst() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageSecond() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageThird() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMessageFourth() {
        System.out.println(TextLookup.lookup("", ""));
    }
}
