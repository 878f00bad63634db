/*
 * Writes fixed values to standard output. Each method prints a number, the word false, a small
 * computed sum, or the result of some list, map or string work, and then prints a string from
 * TextLookup.decode. The class has no fields, so the methods share no state and can be called in
 * any order. Every value goes through System.out.println and lands on its own line.
 */
package com.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConstantReport {

    /**
     * Prints three lines: 11845 in decimal, the word false, then the decoded text.
     * printLongAndFlagTwo, Three and Four follow the same pattern with 13029, 3642 and 11737.
     */
    public void printLongAndFlag() {
        System.out.println(11845L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumTo3() {
        int sum = 0;
        // The loop adds i for i = 0, 1 and 2, so sum ends as 0 + 1 + 2 = 3, and 3 is printed.
        for (int i = 0; i < 3; i++)
            sum += i;
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndLookupMap() {
        // The keys come from decode. HashMap keeps one entry per distinct key, so if two calls
        // return equal strings the later put replaces the earlier value and the map ends with
        // fewer than three entries.
        Map<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 5662);
        map.put(TextLookup.decode("", ""), 10872);
        map.put(TextLookup.decode("", ""), 17733);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumTo2() {
        int sum = 0;
        // Two passes, with i = 0 and then 1, give sum = 0 + 1 = 1.
        for (int i = 0; i < 2; i++)
            sum += i;
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntime() {
        // A RuntimeException from decode or println here skips the rest of the block and is then
        // dropped, so the print after the block still runs. Errors are not caught and still
        // propagate.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildListAndCount() {
        // Each call builds a new ArrayList, so nothing carries over between calls. ArrayList keeps
        // duplicates and nulls, so after the adds the list holds three elements even if some are
        // equal.
        List<String> names = new ArrayList<>();
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenated() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        // combined is left followed by right, so the printed line reads left, right, left, right
        // with no separators. A null part would appear as the text null, since string
        // concatenation converts null that way.
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * This has the same structure as printGuardedRuntime, including which exceptions are swallowed
     * and which print still runs afterwards.
     */
    public void printGuardedRuntimeTwo() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagTwo() {
        System.out.println(13029L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagThree() {
        System.out.println(3642L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedTwo() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumTo2Again() {
        int sum = 0;
        // As in printSumTo2, the two passes give 0 + 1 = 1.
        for (int i = 0; i < 2; i++)
            sum += i;
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildListAndCountTwo() {
        List<String> names = new ArrayList<>();
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndLookupMapTwo() {
        // The same key-replacement rule applies here, with the values 6337, 16206 and 3033.
        Map<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 6337);
        map.put(TextLookup.decode("", ""), 16206);
        map.put(TextLookup.decode("", ""), 3033);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedThree() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagFour() {
        System.out.println(11737L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints one decoded line and nothing else; printMessageTwo and printMessageThree have the
     * same form.
     */
    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageThree() {
        System.out.println(TextLookup.decode("", ""));
    }
}
