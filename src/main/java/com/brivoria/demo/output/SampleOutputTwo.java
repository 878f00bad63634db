/*
 * Public no-argument methods that write short sequences to standard output, each ending with a
 * text from TextLookup.decode. The class keeps no fields, so methods can run in any order and any
 * number of times. Before printing, methods use only locals: three-element lists, three-entry
 * HashMaps with integer values, a two-pass summing loop, literal numbers and booleans, or a
 * doubled join of two decoded texts.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SampleOutputTwo {
    public void printMessageSeven() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageEight() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageNine() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageTen() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageEleven() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageTwelve() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * List order follows the add calls, and duplicates count, so size is 3.
     */
    public void demoListAdds() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        int size = list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * A later put with a key equal to an earlier one replaces its value. For example, if the first
     * and third keys match, that key maps to 4113.
     */
    public void demoMapLookupA() {
        Map<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 6779);
        map.put(TextLookup.decode("", ""), 4187);
        map.put(TextLookup.decode("", ""), 4113);
        // get returns null when the decoded text matches no stored key.
        Integer val = map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber5667() {
        System.out.println(5667);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * 3423L goes through println(long) and prints as 3423, then false prints as a word.
     */
    public void printLongAndBoolean() {
        System.out.println(3423L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * With three distinct keys, the map holds 9953, 16061 and 13603. Iteration order is not set,
     * but get does not depend on it.
     */
    public void demoMapLookupB() {
        Map<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 9953);
        map.put(TextLookup.decode("", ""), 16061);
        map.put(TextLookup.decode("", ""), 13603);
        Integer val = map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Two passes, k = 0 then k = 1, so sum ends at 1.
     */
    public void sumLoopTwoA() {
        int sum = 0;
        int k = 0;
        while (k < 2) {
            sum += k;
            k++;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Same loop as sumLoopTwoA, printing 1.
     */
    public void sumLoopTwoB() {
        int sum = 0;
        int k = 0;
        while (k < 2) {
            sum += k;
            k++;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagA() {
        System.out.println(1410L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Concatenation runs left to right: s1 + s2 + joined gives s1 s2 s1 s2 on one line.
     */
    public void printConcatenatedStringsA() {
        String s1 = TextLookup.decode("", "");
        String s2 = TextLookup.decode("", "");
        String joined = s1 + s2;
        System.out.println(s1 + s2 + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Same steps as printConcatenatedStringsA, with fresh decode calls.
     */
    public void printConcatenatedStringsB() {
        String s1 = TextLookup.decode("", "");
        String s2 = TextLookup.decode("", "");
        String joined = s1 + s2;
        System.out.println(s1 + s2 + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFiftySeven() {
        System.out.println(57);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Same loop as sumLoopTwoA, printing 1.
     */
    public void sumLoopTwoC() {
        int sum = 0;
        int k = 0;
        while (k < 2) {
            sum += k;
            k++;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNine() {
        System.out.println(9);
        System.out.println(TextLookup.decode("", ""));
    }

}
