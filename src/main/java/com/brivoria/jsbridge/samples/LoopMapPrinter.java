/*
 * Offers a set of independent print routines that keep no fields, so they can be called in any
 * order and as often as needed. Each one writes a literal, a small computed value or strings from
 * TextLookup.decode to standard output, then prints one more decoded string as its last line. The
 * computed values come only from local maps, lists, loops and string concatenation built inside
 * the same method.
 */
package com.brivoria.jsbridge.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class LoopMapPrinter {
    public void printConstantEighth() {
        System.out.println(62);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printMapLookupB() {
        HashMap<String, Integer> map = new HashMap<>();
        // HashMap.put replaces the value when its key is already present, so if two of these
        // decode calls return equal keys the map ends with fewer than three entries and the later
        // number wins.
        map.put(TextLookup.decode("", ""), 4469);
        map.put(TextLookup.decode("", ""), 16826);
        map.put(TextLookup.decode("", ""), 1578);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }
    public void printListSizeF() {
        ArrayList<String> list = new ArrayList<>();
        // ArrayList.add appends even when an equal string is already in the list, so after these
        // three calls the list holds exactly three elements, duplicates included.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConstantNinth() {
        System.out.println(57);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConstantTenth() {
        System.out.println(1);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConcatenatedE() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // Concatenation runs left to right, so with first "a" and second "b" combined is "ab" and
        // the printed line is "abab". A null from decode would appear as the text "null" rather
        // than throwing.
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLongAndBooleanB() {
        long number = 17742;
        boolean flag = false;
        // The long prints in plain decimal as 17742, and the boolean prints as false on the
        // following line.
        System.out.println(number);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConstantEleventh() {
        System.out.println(36);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConcatenatedF() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLoopSumThreeC() {
        int sum = 0;
        // The body adds index values 0, 1 and 2, so sum ends at 3 and 3 is printed.
        for (int index = 0; index < 3; index++) {
            sum += index;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConstantTwelfth() {
        System.out.println(93);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConcatenatedG() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printConcatenatedH() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printLoopSumOneB() {
        int sum = 0;
        // With a bound of 1 the body runs once and adds only index 0, so the printed sum is 0.
        for (int index = 0; index < 1; index++) {
            sum += index;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }
    public void printListSizeG() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }
    /**
     * This body matches printMessageL, printMessageM and printMessageN: one decoded string printed
     * with no other output.
     */
    public void printMessageK() {
        System.out.println(TextLookup.decode("", ""));
    }
    public void printMessageL() {
        System.out.println(TextLookup.decode("", ""));
    }
    public void printMessageM() {
        System.out.println(TextLookup.decode("", ""));
    }
    public void printMessageN() {
        System.out.println(TextLookup.decode("", ""));
    }
}
