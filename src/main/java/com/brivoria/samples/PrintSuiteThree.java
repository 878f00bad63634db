/*
 * Holds independent sample routines that write values to standard output, each ending with one
 * printed string from TextLookup.decode. Besides fixed numbers and loop sums, some routines build
 * a three-element ArrayList or a three-entry HashMap from decoded strings. Others wrap two prints
 * in a try block whose exceptions are swallowed. No fields exist, so nothing carries over between
 * calls and the call order does not matter.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrintSuiteThree {
    public void printIntEightyFive() {
        System.out.println(85);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeA() {
        List<String> items = new ArrayList<>();
        // ArrayList keeps duplicates and nulls, so after the three adds the size is 3 whatever
        // decode returns.
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringAfterTryA() {
        // If either print in this block throws, the rest of the block is skipped and catch
        // Exception swallows the exception. The print after the block still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignore) {
        }
        // This print sits outside the try, so an exception thrown here reaches the caller.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsA() {
        String prefix = TextLookup.decode("", "");
        String suffix = TextLookup.decode("", "");
        String combined = prefix + suffix;
        System.out.println(prefix + suffix + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndReadFirstMap() {
        Map<String, Integer> registry = new HashMap<>();
        // An equal decoded key overwrites the earlier value, so the map may hold fewer than three
        // entries.
        registry.put(TextLookup.decode("", ""), 641);
        registry.put(TextLookup.decode("", ""), 8620);
        registry.put(TextLookup.decode("", ""), 6253);
        // When no entry matches the decoded key, get yields null rather than an exception.
        registry.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndReadSecondMap() {
        Map<String, Integer> registry = new HashMap<>();
        registry.put(TextLookup.decode("", ""), 1344);
        registry.put(TextLookup.decode("", ""), 13972);
        registry.put(TextLookup.decode("", ""), 17261);
        registry.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringAfterTryB() {
        // Only RuntimeException is caught here; an Error thrown in the block escapes the method
        // and skips the final print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignore) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagI() {
        // The output is the digits 6507, with no suffix, and then false.
        System.out.println(6507L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOne() {
        int total = 0;
        // A single pass with i = 0 leaves total at 0.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringAfterTryC() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignore) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndReadThirdMap() {
        Map<String, Integer> registry = new HashMap<>();
        // put works as in the other map routines: the last value stored under an equal key is the
        // one kept.
        registry.put(TextLookup.decode("", ""), 10412);
        registry.put(TextLookup.decode("", ""), 17646);
        registry.put(TextLookup.decode("", ""), 18008);
        registry.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeB() {
        List<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        // After three adds, size() is 3 even if decode returns duplicates or null.
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeC() {
        List<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsD() {
        String prefix = TextLookup.decode("", "");
        String suffix = TextLookup.decode("", "");
        String combined = prefix + suffix;
        // Because combined equals prefix + suffix, the printed line repeats the pair: for prefix x
        // and suffix y it is xyxy.
        System.out.println(prefix + suffix + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumTwoAgain() {
        int total = 0;
        // The loop runs for i = 0 and i = 1, so total is 1.
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumTwo() {
        int total = 0;
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndReadFourthMap() {
        Map<String, Integer> registry = new HashMap<>();
        registry.put(TextLookup.decode("", ""), 15824);
        registry.put(TextLookup.decode("", ""), 17137);
        registry.put(TextLookup.decode("", ""), 10029);
        // This looks up one more decoded key; a miss yields null and does not throw.
        registry.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagJ() {
        // Prints 13929 as plain digits, then false.
        System.out.println(13929L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnly() {
        System.out.println(TextLookup.decode("", ""));
    }
}
