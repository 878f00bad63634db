/*
 * Prints loop sums and fixed integers, each followed by a string from TextLookup.decode, on
 * standard output. Decoded strings also pass through local HashMaps, ArrayLists, concatenation and
 * try blocks before the final print of each method. The class has no fields and no constructor
 * logic, so methods share no state, need no call order and leave nothing behind between calls.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintDemoC {

    public void printHashMapLookupF() {
        // Keys come from decode, so equal keys collapse and the later value wins, for example 2272
        // replacing 6786 if the first two keys match; get yields null for an absent key.
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 6786);
        map.put(TextLookup.decode("", ""), 2272);
        map.put(TextLookup.decode("", ""), 333);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSeventeenThousandThirtyAndString() {
        System.out.println(17030);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printHashMapLookupG() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 4446);
        map.put(TextLookup.decode("", ""), 9722);
        map.put(TextLookup.decode("", ""), 16054);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printHashMapLookupH() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 9833);
        map.put(TextLookup.decode("", ""), 2361);
        map.put(TextLookup.decode("", ""), 3968);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumC() {
        // The bound of 2 adds only 0 and 1, so 1 is printed.
        int sum = 0;
        for (int index = 0; index < 2; index++) {
            sum += index;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumD() {
        int sum = 0;
        // The bound of 3 adds 0, 1 and 2, so 3 is printed.
        for (int index = 0; index < 3; index++) {
            sum += index;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedOutputD() {
        // A RuntimeException from either line in the try skips what remains of the block and is
        // dropped; the print after the catch then runs as usual.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeD() {
        // Adding three decoded strings, duplicates included, always leaves the list at size 3.
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedStringsF() {
        // If first is "x" and second is "yz", combined is "xyz" and the line printed is xyzxyz,
        // because the concatenation repeats both parts.
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeE() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedStringsG() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumE() {
        int sum = 0;
        for (int index = 0; index < 3; index++) {
            sum += index;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeF() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNinetyEightAndStringB() {
        System.out.println(98);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printHashMapLookupI() {
        // Values 1541, 7957 and 1713 are autoboxed to Integer on put; the map is local, so nothing
        // stored here outlives the call.
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 1541);
        map.put(TextLookup.decode("", ""), 7957);
        map.put(TextLookup.decode("", ""), 1713);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnlyH() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnlyI() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnlyJ() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnlyK() {
        System.out.println(TextLookup.decode("", ""));
    }
}
