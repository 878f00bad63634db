/*
 * Prints constants, long values followed by a false flag, loop sums, doubled concatenations and
 * small HashMap fills, drawing all text from TextLookup.decode. Each map method builds a fresh
 * HashMap<String, Integer>, stores three Integer values under decoded keys, looks one key up, then
 * prints a decoded line. The class has no fields, so no method sees another's map or results.
 * Every method ends with one decoded print; the try-guarded methods catch only RuntimeException.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.HashMap;
import java.util.Map;

public class MapPrinter {

    public void printConstant7145() {
        // println(int) prints this as the digits 7145.
        System.out.println(7145);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookup() {
        // The int values are autoboxed to Integer; if decoded keys collide, put keeps only the
        // last value for that key.
        Map<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 12343);
        map.put(TextLookup.decode("", ""), 6878);
        map.put(TextLookup.decode("", ""), 8820);
        // get returns the stored Integer when the decoded key equals one of the three keys put
        // above, otherwise null.
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupAlt() {
        Map<String, Integer> lookup = new HashMap<>();
        lookup.put(TextLookup.decode("", ""), 11707);
        lookup.put(TextLookup.decode("", ""), 5923);
        lookup.put(TextLookup.decode("", ""), 1302);
        lookup.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongLiteralAndFlag() {
        // println(long) prints 16618 with no L suffix, then the boolean line prints false.
        System.out.println(16618L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongLiteralAndFlagAlt() {
        System.out.println(15176L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConstant4() {
        System.out.println(4);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStrings() {
        String maybeInconclusive = TextLookup.decode("", "");
        String infiniteRecursion = TextLookup.decode("", "");
        // expectedFields is the first two parts joined, so parts A and B print as ABAB on one
        // line.
        String expectedFields = maybeInconclusive + infiniteRecursion;
        System.out.println(maybeInconclusive + infiniteRecursion + expectedFields);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongLiteralAndFlagSecond() {
        System.out.println(11878L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupSecond() {
        Map<String, Integer> lookup = new HashMap<>();
        lookup.put(TextLookup.decode("", ""), 125);
        lookup.put(TextLookup.decode("", ""), 9458);
        lookup.put(TextLookup.decode("", ""), 7502);
        lookup.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupThird() {
        Map<String, Integer> scoreMap = new HashMap<>();
        // With three distinct decoded keys, scoreMap holds 3874, 11937 and 7013; equal keys leave
        // only the last of those values.
        scoreMap.put(TextLookup.decode("", ""), 3874);
        scoreMap.put(TextLookup.decode("", ""), 11937);
        scoreMap.put(TextLookup.decode("", ""), 7013);
        scoreMap.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConstant30() {
        System.out.println(30);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsAlt() {
        String firstName = TextLookup.decode("", "");
        String suffixName = TextLookup.decode("", "");
        String fullName = firstName + suffixName;
        System.out.println(firstName + suffixName + fullName);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedByRuntimeException() {
        // A RuntimeException from either line is swallowed and execution continues at the closing
        // print; an Error is not caught.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupFourth() {
        Map<String, Integer> lookup = new HashMap<>();
        lookup.put(TextLookup.decode("", ""), 6721);
        lookup.put(TextLookup.decode("", ""), 2963);
        lookup.put(TextLookup.decode("", ""), 11578);
        lookup.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupFifth() {
        Map<String, Integer> scoreMap = new HashMap<>();
        scoreMap.put(TextLookup.decode("", ""), 6294);
        scoreMap.put(TextLookup.decode("", ""), 17319);
        scoreMap.put(TextLookup.decode("", ""), 6526);
        scoreMap.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedByRuntimeExceptionAlt() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOfThree() {
        int accumulator = 0;
        // index takes 0, 1 and 2, so accumulator reaches 3.
        for (int index = 0; index < 3; index++) {
            accumulator += index;
        }
        System.out.println(accumulator);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOfOne() {
        int total = 0;
        // The body runs once with i = 0, so total stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOne() {
        // With no loop, collection or guard, the output is just the one decoded line.
        System.out.println(TextLookup.decode("", ""));
    }
}
