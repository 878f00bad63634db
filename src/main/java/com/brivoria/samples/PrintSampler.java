/*
 * Independent public methods that write fixed numbers, booleans and values from TextLookup.decode
 * to standard output, some after filling a raw HashMap or ArrayList with decoded values. Nothing
 * is stored in fields, so each call builds its own local collections and no order of calls is
 * required. Every method finishes with one decoded line, which marks the end of that method's
 * output.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintSampler {
    public void printLongAndFlag() {
        // println(long) writes 11005 without the L suffix, and the boolean follows as false on a
        // separate line.
        System.out.println(11005L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void exerciseHashMap() {
        // A raw HashMap takes any key and value types. If two of the decoded keys are equal, the
        // later put replaces the earlier value, so the map can end up with fewer than three
        // entries.
        HashMap map = new HashMap();
        // Integer.valueOf boxes the int so that it can be stored as a map value.
        map.put(TextLookup.decode("", ""), Integer.valueOf(8845));
        map.put(TextLookup.decode("", ""), Integer.valueOf(16948));
        map.put(TextLookup.decode("", ""), Integer.valueOf(6246));
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagAgain() {
        System.out.println(5466L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrint() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // The combined string repeats the two parts, so the printed line holds first and second
        // twice: "x" and "y" give "xyxy".
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrintAgain() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void exerciseHashMapAgain() {
        HashMap map = new HashMap();
        // The same pattern as exerciseHashMap, with different values. Each invocation builds a
        // fresh map, so no entries carry over between calls.
        map.put(TextLookup.decode("", ""), Integer.valueOf(5099));
        map.put(TextLookup.decode("", ""), Integer.valueOf(6561));
        map.put(TextLookup.decode("", ""), Integer.valueOf(17652));
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOne() {
        int sum = 0;
        // Only i = 0 passes the test i < 1, so the sum remains 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            sum = sum + i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSmallNumber() {
        System.out.println(3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber62() {
        System.out.println(62);
        System.out.println(TextLookup.decode("", ""));
    }

    public void exerciseHashMapThird() {
        HashMap map = new HashMap();
        map.put(TextLookup.decode("", ""), Integer.valueOf(4168));
        map.put(TextLookup.decode("", ""), Integer.valueOf(14477));
        map.put(TextLookup.decode("", ""), Integer.valueOf(16304));
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber62Again() {
        // Prints the same number as printNumber62, followed by a decoded line from its own call.
        System.out.println(62);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber4859() {
        System.out.println(4859);
        System.out.println(TextLookup.decode("", ""));
    }

    public void exerciseHashMapFourth() {
        HashMap map = new HashMap();
        map.put(TextLookup.decode("", ""), Integer.valueOf(15073));
        map.put(TextLookup.decode("", ""), Integer.valueOf(2990));
        map.put(TextLookup.decode("", ""), Integer.valueOf(15668));
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void exerciseListSize() {
        // The list is local and starts empty on every call. It keeps all three added values,
        // duplicates included.
        ArrayList list = new ArrayList();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber8() {
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    public void exerciseListSizeAgain() {
        ArrayList list = new ArrayList();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessage() {
        // Outputs one decoded value and nothing else.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageAgain() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageThird() {
        System.out.println(TextLookup.decode("", ""));
    }
}
