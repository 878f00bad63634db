/*
 * Prints fixed int, long and boolean literals and small loop sums, each followed by a line from
 * TextLookup.decode on standard output. No fields exist and no method takes arguments, so the
 * methods share no state and can run in any order. Decoded strings also feed local HashMaps,
 * ArrayLists and try blocks.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintDemoB {

    public void printLoopSumA() {
        // Adds the indexes 0, 1 and 2, so sum ends at 3 and println writes 3; in general a bound
        // of n gives n(n-1)/2.
        int sum = 0;
        for (int index = 0; index < 3; index++) {
            sum += index;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixteenThousandThreeHundredThirtyAndString() {
        System.out.println(16330);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSeventyAndString() {
        System.out.println(70);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedOutputB() {
        // Either decode or println failing with a RuntimeException skips the rest of the try; the
        // exception is dropped, and the last println still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printHashMapLookupC() {
        // Each put replaces the value of an equal key, so a repeated decoded key leaves only the
        // later of 2419, 14640 or 11490 behind; get returns null when its decoded key is absent.
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 2419);
        map.put(TextLookup.decode("", ""), 14640);
        map.put(TextLookup.decode("", ""), 11490);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEightAndString() {
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeC() {
        // ArrayList.add accepts duplicates and nulls, so the list holds exactly three entries.
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumB() {
        // With bound 2 only indexes 0 and 1 are added, so this prints 1.
        int sum = 0;
        for (int index = 0; index < 2; index++) {
            sum += index;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnlyE() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedOutputC() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printHashMapLookupD() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 17242);
        map.put(TextLookup.decode("", ""), 8593);
        map.put(TextLookup.decode("", ""), 4011);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongBooleanAndStringB() {
        // Prints 8096 and then false, the long literal shown without its L suffix.
        System.out.println(8096L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEightyFourAndStringB() {
        System.out.println(84);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printHashMapLookupE() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 11522);
        map.put(TextLookup.decode("", ""), 10220);
        map.put(TextLookup.decode("", ""), 1703);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEightyThreeAndString() {
        System.out.println(83);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThreeAndString() {
        System.out.println(3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnlyD() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnlyF() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOnlyG() {
        System.out.println(TextLookup.decode("", ""));
    }
}
