/*
 * Prints fixed values to standard output, one println per value: literal numbers, the literal
 * false and strings returned by TextLookup.decode. The methods share no fields and keep no state,
 * so they can be called in any order and any number of times. Every collection they build is local
 * and dropped on return, and nothing in it reaches the output. The guarded methods wrap their
 * first two prints in a try block that swallows failures, so their last print still runs.
 */
package com.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportWriterOne {

    /**
     * If decode or println throws a RuntimeException, the rest of the try block is skipped and the
     * exception is dropped. The print after the block still runs, and a failure there reaches the
     * caller.
     */
    public void printStringsGuardedRuntime() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Same guarded sequence as printStringsGuardedRuntime: up to two prints can be lost, and the
     * third is unguarded.
     */
    public void printStringsGuardedRuntimeAlt() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagAndString() {
        System.out.println(2410L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntAndString() {
        System.out.println(15039);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Catches Exception rather than RuntimeException, so a checked exception thrown by the first
     * two prints is also dropped; the final print stays outside the guard.
     */
    public void printStringsGuardedException() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntAndStringAlt() {
        System.out.println(13812);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntWithString() {
        System.out.println(12515);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStrings() {
        String prefix = TextLookup.decode("", "");
        String suffix = TextLookup.decode("", "");
        String combined = prefix + suffix;
        // Prints prefix and suffix twice in a row: with prefix "a" and suffix "b" the line is
        // "abab". A null from decode would appear as the text null, because string concatenation
        // converts it.
        System.out.println(prefix + suffix + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagString() {
        System.out.println(784L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupReport() {
        Map<String, Integer> settings = new HashMap<>();
        // If two decoded keys are equal, the later put replaces the earlier value, so the map
        // holds one to three entries.
        settings.put(TextLookup.decode("", ""), 1470);
        settings.put(TextLookup.decode("", ""), 4618);
        settings.put(TextLookup.decode("", ""), 1647);
        // The looked-up value is discarded, so the map has no effect on what is printed.
        settings.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsAlt() {
        String first = TextLookup.decode("", "");
        String label = TextLookup.decode("", "");
        String both = first + label;
        System.out.println(first + label + both);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagStringAlt() {
        System.out.println(11478L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringsGuardedExceptionAlt() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntWithStringAlt() {
        System.out.println(7121);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeReport() {
        List<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        // The size is computed but not used; only the next decoded string is printed.
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupReportAlt() {
        Map<String, Integer> data = new HashMap<>();
        data.put(TextLookup.decode("", ""), 9846);
        data.put(TextLookup.decode("", ""), 16591);
        data.put(TextLookup.decode("", ""), 12473);
        data.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * One decoded string, printed as one line.
     */
    public void printStringOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Same single-line print as printStringOne, with its own decode arguments.
     */
    public void printStringThree() {
        System.out.println(TextLookup.decode("", ""));
    }
}
