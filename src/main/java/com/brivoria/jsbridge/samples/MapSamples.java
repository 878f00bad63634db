/*
 * Prints fixed ints and longs, the literal false, loop sums, joined strings and decoded strings to
 * standard output, and adds methods that fill a local HashMap. There are no fields, so the methods
 * share no state and need no call order. Every method finishes by printing one decoded string. The
 * collections are local and are discarded when each method returns.
 */
package com.brivoria.jsbridge.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class MapSamples {

    /**
     * The loop runs for i = 0, 1 and 2, so 3 is printed.
     */
    public void printLoopSumThreeC() {
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * println(long) followed by println(boolean) writes 11827 and then false on separate lines.
     */
    public void printLongAndFalseC() {
        System.out.println(11827L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntTwentyTwo() {
        System.out.println(22);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeE() {
        // Raw list: the three decoded strings are appended in call order at indexes 0, 1 and 2.
        ArrayList list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Only i = 0 and i = 1 run, so 0 + 1 = 1 is printed; printLoopSumTwoC and printLoopSumTwoD
     * repeat this.
     */
    public void printLoopSumTwoB() {
        int sum = 0;
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntFiveThousand() {
        System.out.println(5115);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupA() {
        // Raw HashMap, so the int values are autoboxed to Integer. put replaces the value when a
        // key equals one already present, so if two decoded keys are equal, the map ends with two
        // entries and the later value wins.
        HashMap map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 3054);
        map.put(TextLookup.decode("", ""), 4327);
        map.put(TextLookup.decode("", ""), 12295);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntSixtySix() {
        System.out.println(66);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumTwoC() {
        int sum = 0;
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntFive() {
        System.out.println(5);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeF() {
        ArrayList list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Same pattern as printMapLookupA with different values; for example, if the first two keys
     * were equal, that key would map to 2985.
     */
    public void printMapLookupB() {
        HashMap map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 16923);
        map.put(TextLookup.decode("", ""), 2985);
        map.put(TextLookup.decode("", ""), 15972);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseD() {
        System.out.println(1867L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumTwoD() {
        int sum = 0;
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsB() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        // The line below prints a, b, then joined (a and b again), so the pair appears twice in a
        // row.
        String joined = a + b;
        System.out.println(a + b + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * printTextD through printTextG each print exactly one decoded string.
     */
    public void printTextD() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextE() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextF() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextG() {
        System.out.println(TextLookup.decode("", ""));
    }
}
