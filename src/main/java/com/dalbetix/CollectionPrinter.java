/*
 * Prints fixed numbers, small loop sums and strings returned by TextLookup.decode to standard
 * output, one group of lines per public method. The methods share no fields and need no call
 * order, so each call is independent and prints the same lines again if repeated. Every method
 * ends by printing one more TextLookup.decode result, and the list and map methods build
 * collections local to the call that are dropped on return.
 */
package com.dalbetix;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionPrinter {
    public void fillListAndPrintGamma() {
        // Builds a three-element list for this call only; none of its elements is printed, only
        // the decoded line after it.
        ArrayList<String> values = new ArrayList<>(); values.add(TextLookup.decode("", "")); values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", "")); values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt85() {
        System.out.println(85);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt3674() {
        System.out.println(3674);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt11803() {
        System.out.println(11803);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt86() {
        System.out.println(86);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolean() {
        long value = 5705L; System.out.println(value); System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndGet() {
        HashMap<String, Integer> data = new HashMap<>();
        // put replaces the value on an equal key, so if two decode calls return equal strings the
        // map keeps only the later number and holds fewer than three entries.
        data.put(TextLookup.decode("", ""), 13996); data.put(TextLookup.decode("", ""), 12525);
        data.put(TextLookup.decode("", ""), 7669); data.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumTwo() {
        int sum = 0;
        // The body runs for index 0 and 1, so sum becomes 0 + 1 = 1 and 1 is printed.
        for (int index = 0; index < 2; ++index) { sum += index; }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt10() {
        System.out.println(10);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndGetB() {
        HashMap<String, Integer> data = new HashMap<>();
        data.put(TextLookup.decode("", ""), 13598); data.put(TextLookup.decode("", ""), 8886);
        data.put(TextLookup.decode("", ""), 11759); data.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntime() {
        // A RuntimeException from either statement ends the block there and is swallowed, so the
        // second line may be skipped while the line after the try still prints.
        try { System.out.println(TextLookup.decode("", "")); System.out.println(TextLookup.decode("", "")); } catch (RuntimeException ignored) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenated() {
        String first = TextLookup.decode("", ""); String second = TextLookup.decode("", "");
        // combined is first followed by second, so the printed line holds that pair twice: with
        // first "a" and second "b" it would print abab.
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOne() {
        int sum = 0;
        for (int index = 0; index < 1; ++index) { sum += index; }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt28() {
        System.out.println(28);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt72() {
        System.out.println(72);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringA() { System.out.println(TextLookup.decode("", "")); }
    public void printStringB() { System.out.println(TextLookup.decode("", "")); }
    public void printStringC() { System.out.println(TextLookup.decode("", "")); }
    public void printStringD() { System.out.println(TextLookup.decode("", "")); }
}
