/*
 * Prints constants, loop sums, concatenated strings and decoded text to standard output, and fills
 * a HashMap in two methods before printing. No fields exist, so the methods are independent of one
 * another and of call order. Every method finishes with a println of a TextLookup.decode result.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.HashMap;

public class DemoPrinter {
    public void printText() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLine() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutGet() {
        HashMap<String, Integer> m = new HashMap<>();

        // A put on a key equal to an earlier one replaces its value instead of adding an entry.
        // The map therefore ends with between one and three entries, depending on the decoded
        // keys.
        m.put(TextLookup.decode("", ""), 1695);
        m.put(TextLookup.decode("", ""), 17226);
        m.put(TextLookup.decode("", ""), 12789);

        m.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumIndices3() {
        int s = 0;

        // Sums 0 + 1 + 2, so s prints as 3.
        for (int i = 0; i < 3; i++) {
            s += i;
        }

        System.out.println(s);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerConstant() {
        System.out.println(3078);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        // The long overload prints 511 with no suffix, and false then prints as the word false.
        System.out.println(511L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedException() {
        // An Exception from the first line skips the second, but the line after the catch still
        // runs. An Error is not caught and propagates.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignored
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenated() {
        String x = TextLookup.decode("", "");
        String y = TextLookup.decode("", "");
        // z is x + y, so the next println shows x, y, x, y run together on one line.
        String z = x + y;

        System.out.println(x + y + z);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumIndices3Again() {
        int total = 0;

        for (int n = 0; n < 3; n++) {
            total += n;
        }

        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutGetAgain() {
        HashMap<String, Integer> map = new HashMap<>();

        map.put(TextLookup.decode("", ""), 867);
        map.put(TextLookup.decode("", ""), 12509);
        map.put(TextLookup.decode("", ""), 17253);

        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerSmall() {
        System.out.println(98);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedAgain() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String merged = first + second;

        System.out.println(first + second + merged);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSmallConstant() {
        System.out.println(71);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntime() {
        // Only RuntimeException and its subclasses are caught here. An Error from either call
        // leaves the method without printing the final line.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // ignored
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeAgain() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
            // intentionally empty
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberConstant() {
        System.out.println(15150);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumIndices2() {
        int sum = 0;

        // Adds 0 then 1, so sum prints as 1.
        for (int k = 0; k < 2; k++) {
            sum += k;
        }

        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumIndices2Again() {
        int acc = 0;

        // Same two-pass loop as sumIndices2, so acc also prints as 1.
        for (int idx = 0; idx < 2; idx++) {
            acc += idx;
        }

        System.out.println(acc);
        System.out.println(TextLookup.decode("", ""));
    }

}
