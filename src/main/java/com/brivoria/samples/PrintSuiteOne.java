/*
 * Holds independent sample routines. Each one prints either a fixed number, a fixed long followed
 * by false, a small loop sum, a doubled string join or nothing extra, and then prints one string
 * from TextLookup.decode. Two routines instead fill a three-entry HashMap and run one lookup
 * before that final print. The class has no fields, so methods share no state and can be called in
 * any order.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.HashMap;
import java.util.Map;

public class PrintSuiteOne {
    public void printConcatenatedStrings() {
        String prefix = TextLookup.decode("", "");
        String suffix = TextLookup.decode("", "");
        String combined = prefix + suffix;
        // combined is already prefix + suffix, so this prints the pair twice back to back; with
        // prefix a and suffix b the line is abab.
        System.out.println(prefix + suffix + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntNine() {
        System.out.println(9);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagA() {
        // println(long) writes only the digits, so the output is 13554 with no L suffix, and false
        // follows on its own line.
        System.out.println(13554L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagB() {
        System.out.println(5000L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntLarge() {
        System.out.println(12436);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntSmall() {
        System.out.println(28);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagC() {
        System.out.println(479L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndReadFirstMap() {
        Map<String, Integer> registry = new HashMap<>();
        // HashMap.put replaces the value for an equal key, so if two decoded keys match, the map
        // ends with fewer than three entries and the later value wins.
        registry.put(TextLookup.decode("", ""), 11680);
        registry.put(TextLookup.decode("", ""), 1442);
        registry.put(TextLookup.decode("", ""), 1286);
        // get returns null instead of throwing when the decoded key is absent.
        registry.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndReadSecondMap() {
        Map<String, Integer> registry = new HashMap<>();
        registry.put(TextLookup.decode("", ""), 7234);
        registry.put(TextLookup.decode("", ""), 14371);
        registry.put(TextLookup.decode("", ""), 16032);
        registry.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumThree() {
        int total = 0;
        // Adds i for i = 0, 1 and 2, so total ends at 3.
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntTen() {
        System.out.println(10);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntSixThousand() {
        System.out.println(6085);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagD() {
        System.out.println(15009L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagE() {
        System.out.println(3473L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntForty() {
        System.out.println(40);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOne() {
        int total = 0;
        // The loop body runs once with i = 0, so total stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsAgain() {
        String prefix = TextLookup.decode("", "");
        String suffix = TextLookup.decode("", "");
        String combined = prefix + suffix;
        // This gives the same doubled output as printConcatenatedStrings: prefix, then suffix,
        // then their join again.
        System.out.println(prefix + suffix + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnly() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnlyB() {
        System.out.println(TextLookup.decode("", ""));
    }
}
