/*
 * Independent sample methods that each build local values, such as a raw map, a raw list, joined
 * strings or a loop total, and write lines to standard output. Every method ends by printing the
 * string returned by TextLookup.decode, and many also take their keys, items or text from that
 * call. The class has no fields, so its methods share no state of their own.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionSamples {

    // Put and get data
    public void mapPutAndGetFirst() {
        // The raw HashMap type stores keys and values as plain Object, so the int literals below
        // are autoboxed to Integer.
        HashMap map = new HashMap<>();

        // Each key comes from its own decode call. If two calls return equal strings, the later
        // put replaces the earlier value, so the map ends with one to three entries.
        map.put(TextLookup.decode("", ""), 3523);
        map.put(TextLookup.decode("", ""), 7965);
        map.put(TextLookup.decode("", ""), 662);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    // Put and get data
    public void mapPutAndGetFourth() {
        HashMap map = new HashMap<>();

        map.put(TextLookup.decode("", ""), 4826);
        map.put(TextLookup.decode("", ""), 17263);
        map.put(TextLookup.decode("", ""), 2825);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    // Simple string concatenation
    public void concatTwoStringsThird() {
        String one = TextLookup.decode("", "");
        String two = TextLookup.decode("", "");
        // combined is built first, so the printed line holds one and two twice in a row. For
        // example, "a" and "b" would print as "abab".
        String combined = one + two;
        // A null from decode would not throw here, because string concatenation renders null as
        // the text "null".
        System.out.println(one + two + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    // Simple string concatenation
    public void concatTwoStringsFourth() {
        String one = TextLookup.decode("", "");
        String two = TextLookup.decode("", "");
        String combined = one + two;
        System.out.println(one + two + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    // Add items and check size
    public void listAddThreeAndSizeSecond() {
        // ArrayList appends on every add and accepts duplicates and null, so once all three adds
        // complete, size() is 3 whatever decode returns.
        ArrayList list = new ArrayList<>();

        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    // Put and get data
    public void mapPutAndGetFifth() {
        HashMap map = new HashMap<>();

        map.put(TextLookup.decode("", ""), 5074);
        map.put(TextLookup.decode("", ""), 12267);
        map.put(TextLookup.decode("", ""), 1513);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    // Print result
    public void printEight() {
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    // Loop and sum
    public void sumLoopToTwoSecond() {
        int total = 0;
        // The loop adds indices 0 and 1, so total ends at 1.
        for (int index = 0; index < 2; index++) {
            total += index;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    // Loop and sum
    public void sumLoopToThreeFourth() {
        int total = 0;
        // Indices 0, 1 and 2 are added, giving 0 + 1 + 2 = 3.
        for (int index = 0; index < 3; index++) {
            total += index;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    // Put and get data
    public void mapPutAndGetSixth() {
        HashMap map = new HashMap<>();

        map.put(TextLookup.decode("", ""), 4928);
        map.put(TextLookup.decode("", ""), 2450);
        map.put(TextLookup.decode("", ""), 4173);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    // Simple string concatenation
    public void concatTwoStringsFifth() {
        String one = TextLookup.decode("", "");
        String two = TextLookup.decode("", "");
        String combined = one + two;
        System.out.println(one + two + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    // Print result
    public void printFortyNine() {
        System.out.println(49);
        System.out.println(TextLookup.decode("", ""));
    }

    // Print inside try
    public void printInTryBlockSecond() {
        // Any Exception thrown by either call inside the block is caught and dropped. If the first
        // call throws, the second is skipped.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
            // Ignore
        }
        // This print sits outside the try, so it runs whether or not the block above failed, and
        // an exception from it reaches the caller.
        System.out.println(TextLookup.decode("", ""));
    }

    // Simple string concatenation
    public void concatTwoStringsSixth() {
        String one = TextLookup.decode("", "");
        String two = TextLookup.decode("", "");
        String combined = one + two;
        System.out.println(one + two + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    // Print result
    public void printFiftyEight() {
        System.out.println(58);
        System.out.println(TextLookup.decode("", ""));
    }

    // Print result
    public void printLongAndFalseFourth() {
        // The L suffix selects println(long) and false selects println(boolean), so each value
        // prints on its own line.
        System.out.println(12868L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    // Static message
    public void printTextOnlyFirst() {
        System.out.println(TextLookup.decode("", ""));
    }

    // Static message
    public void printTextOnlySecond() {
        System.out.println(TextLookup.decode("", ""));
    }

    // Static message
    public void printTextOnlyThird() {
        System.out.println(TextLookup.decode("", ""));
    }
}
