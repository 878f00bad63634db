/*
 * Prints fixed numbers, false, loop totals and strings from TextLookup.decode to standard output,
 * one println per value. The methods share no fields or state, so they can run in any order and
 * repeat without affecting each other. The local lists and maps are filled and then discarded, and
 * only the final decoded string of such a method is printed. The guarded methods drop failures in
 * their first two prints but always attempt the third.
 */
package com.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportWriterTwo {

    public void printLongFlagStringB() {
        // Prints 3029 and then false, each on its own line, ahead of the decoded string.
        System.out.println(3029L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsB() {
        String first = TextLookup.decode("", "");
        String label = TextLookup.decode("", "");
        String both = first + label;
        // first and label are written twice in a row: "p" and "q" give "pqpq". A null from decode
        // would show as the text null.
        System.out.println(first + label + both);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagStringC() {
        System.out.println(13445L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagStringD() {
        System.out.println(7008L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumAndString() {
        int count = 0;
        int sum = 0;
        // The body runs exactly once: sum += 0 leaves sum at 0, count becomes 1, and because 1 < 1
        // is false the break ends the loop.
        do {
            sum += count;
            count++;
            if (!(count < 1)) break;
        } while (true);
        // Prints 0, the sum of the one pass through the loop.
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Any Exception, checked or unchecked, from the first two prints is swallowed and skips the
     * rest of the try block. The print after it is unguarded.
     */
    public void printStringsGuardedExceptionB() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception swallowed) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntAndStringB() {
        System.out.println(529);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupReportB() {
        Map<String, Integer> settings = new HashMap<>();
        // If two decoded keys are equal, the later value wins, so the map holds one to three
        // entries.
        settings.put(TextLookup.decode("", ""), 8981);
        settings.put(TextLookup.decode("", ""), 12799);
        settings.put(TextLookup.decode("", ""), 16641);
        // The lookup result is discarded, so the map does not affect what is printed.
        settings.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumAndStringAlt() {
        int index = 0;
        int total = 0;
        // As in printLoopSumAndString, a single pass adds index 0 to total and then breaks once
        // index reaches 1, so the following print shows 0.
        do {
            total += index;
            index++;
            if (!(index < 1)) break;
        } while (true);
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagStringE() {
        System.out.println(16183L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagStringF() {
        System.out.println(9676L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Only a RuntimeException is swallowed here. A failure in the unguarded third print reaches
     * the caller.
     */
    public void printStringsGuardedRuntimeB() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupReportC() {
        Map<String, Integer> cache = new HashMap<>();
        cache.put(TextLookup.decode("", ""), 3291);
        cache.put(TextLookup.decode("", ""), 1382);
        cache.put(TextLookup.decode("", ""), 7073);
        cache.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeReportB() {
        List<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        // The list size is never used; the list is discarded once the method returns.
        values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupReportD() {
        Map<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 9686);
        map.put(TextLookup.decode("", ""), 14767);
        map.put(TextLookup.decode("", ""), 15031);
        // Same discarded lookup as the other map methods: only the next decoded string reaches the
        // output.
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagStringG() {
        // Prints 10255, then false, then the decoded string, as three lines.
        System.out.println(10255L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints one decoded string as a single line.
     */
    public void printStringFour() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringFive() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Same single-line print as printStringFour, with its own decode arguments.
     */
    public void printStringSix() {
        System.out.println(TextLookup.decode("", ""));
    }
}
