/*
 * Public no-argument methods, each printing a few values to standard output and finishing with a
 * text from TextLookup.decode. No state is shared and no call order is needed. Some methods first
 * fill a three-element list, a three-entry HashMap or a two-step counting loop. Others print a
 * literal number, a long and a boolean, or a joined pair of decoded texts.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.List;

public class SampleOutputThree {
    public void printMessageThirteen() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each add appends even when texts repeat, so the list always reaches size 3.
     */
    public void demoListAdds() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        int size = list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFourteen() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The L suffix selects println(long), which prints the digits with no suffix. println(false)
     * prints the word false.
     */
    public void printLongAndFlagA() {
        System.out.println(12334L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The map type is fully qualified here because this file imports neither Map nor HashMap.
     */
    public void demoMapLookupC() {
        java.util.Map<String, Integer> map = new java.util.HashMap<>();
        map.put(TextLookup.decode("", ""), 10855);
        map.put(TextLookup.decode("", ""), 14092);
        map.put(TextLookup.decode("", ""), 13783);
        // m gets the value of the last put whose key equals the looked-up text, or null if no key
        // matches.
        Integer m = map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * With k < 2 the body runs for k = 0 and k = 1, so sum is 0 + 1 = 1.
     */
    public void sumLoopFour() {
        int sum = 0;
        int k = 0;
        while (k < 2) {
            sum += k;
            k++;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDigitSix() {
        System.out.println(6);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Same pattern as demoMapLookupC. If two decoded keys are equal, the later put replaces the
     * earlier value and the map keeps fewer than three entries.
     */
    public void demoMapLookupD() {
        java.util.Map<String, Integer> map = new java.util.HashMap<>();
        map.put(TextLookup.decode("", ""), 15034);
        map.put(TextLookup.decode("", ""), 13592);
        map.put(TextLookup.decode("", ""), 4405);
        Integer m = map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Because joined is s1 + s2, the output line holds the two texts twice in the same order.
     */
    public void printConcatenatedStringsC() {
        String s1 = TextLookup.decode("", "");
        String s2 = TextLookup.decode("", "");
        String joined = s1 + s2;
        System.out.println(s1 + s2 + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDigitOne() {
        System.out.println(1);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDigitNine() {
        System.out.println(9);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber82() {
        System.out.println(82);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Same steps as demoListAdds: three appends in order, so size is 3.
     */
    public void demoListAddsA() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        int size = list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDigitEight() {
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber3806() {
        System.out.println(3806);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoListAddsB() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        int size = list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * An Exception from the first try line skips the second. Either way the exception is dropped
     * and the line after the block prints.
     */
    public void printWithCatchExceptionA() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoListAddsC() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        int size = list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * If s1 is "x" and s2 is "y", the printed line is "xyxy".
     */
    public void printConcatenatedStringsD() {
        String s1 = TextLookup.decode("", "");
        String s2 = TextLookup.decode("", "");
        String joined = s1 + s2;
        System.out.println(s1 + s2 + joined);
        System.out.println(TextLookup.decode("", ""));
    }

}
