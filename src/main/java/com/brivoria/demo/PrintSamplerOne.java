/*
 * Prints fixed numbers, a boolean and strings returned by TextLookup.decode to standard output,
 * with one public no-argument method per sample. No method reads or writes a field or calls
 * another, so the methods can run in any order, or not at all. Each method ends by printing one
 * more decoded string after its own sample work. The samples come in a few shapes: a literal
 * number, a long with a flag, two decoded strings printed with their concatenation, a
 * three-element list, and a three-entry map.
 */
package com.brivoria.demo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintSamplerOne {

    /**
     * The L suffix selects PrintStream.println(long) and false selects println(boolean), so the
     * first two output lines read 6856 and false.
     */
    public void printLongAndFlag() {
        System.out.println(6856L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Printing first + second + combined writes each decoded string twice: if first were ab and
     * second cd, the line would read abcdabcd. String concatenation turns a null operand into the
     * text null instead of throwing.
     */
    public void printConcatenatedStrings() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedPair() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The raw ArrayList accepts any Object without a type check. Add keeps insertion order and
     * duplicates, so the list holds exactly three elements even when decoded strings repeat.
     */
    public void printListOfThree() {
        ArrayList list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber6375() {
        System.out.println(6375);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber38() {
        System.out.println(38);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListOfThreeAlt() {
        ArrayList list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber1() {
        System.out.println(1);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber25() {
        System.out.println(25);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber25Alt() {
        System.out.println(25);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each int is autoboxed to Integer for the raw HashMap. If two decoded keys are equal, the
     * later put replaces the earlier value, so the map ends with one to three entries. With three
     * distinct keys, it maps them to 3847, 1146 and 15192.
     */
    public void printMapLookup() {
        HashMap map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 3847);
        map.put(TextLookup.decode("", ""), 1146);
        map.put(TextLookup.decode("", ""), 15192);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedJoin() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupAlt() {
        HashMap map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 7211);
        map.put(TextLookup.decode("", ""), 4016);
        map.put(TextLookup.decode("", ""), 2711);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagAlt() {
        System.out.println(1916L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedTriple() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupThird() {
        HashMap map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 16885);
        map.put(TextLookup.decode("", ""), 13743);
        map.put(TextLookup.decode("", ""), 5498);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagThird() {
        System.out.println(8997L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber14177() {
        System.out.println(14177);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * This is the smallest sample: it prints one decoded string and nothing else.
     */
    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }
}
