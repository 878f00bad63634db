/*
 * Holds stateless, independent methods that build small local values (a map, a list, strings,
 * numbers) and write them, or text from TextLookup.decode, to standard output. There are no
 * fields, so the methods share no state and may be called in any order or repeatedly. Every method
 * ends by printing one more decode result as its last line of output.
 */
package com.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapListDemo {

    /**
     * The three puts run in order, and HashMap replaces the value of an equal key, so if two
     * decoded keys are equal the later number wins and the map holds fewer than three entries.
     */
    public void mapLookup() {
        Map<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 2632);
        map.put(TextLookup.decode("", ""), 4331);
        map.put(TextLookup.decode("", ""), 15357);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsThrice() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        // c repeats a followed by b, so the line below prints the pair twice: with a as "x" and b
        // as "y" it would show "xyxy".
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listSize() {
        // ArrayList keeps duplicates and insertion order, so after three adds the size is three
        // whatever the decoded values are.
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt93() {
        int value = 93;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoop() {
        int s = 0;
        // The loop body runs only for i = 0, so s becomes 0 + 0 and the next line prints 0.
        for (int i = 0; i < 1; i++) { s = s + i; }
        System.out.println(s);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt50() {
        int value = 50;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolean() {
        long big = 13381L;
        boolean flag = false;
        System.out.println(big);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatAndPrint() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // joined is built before the print, so the printed line is first, second, then the same
        // pair again.
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSize() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt29() {
        int value = 29;
        System.out.println(value);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlag() {
        long big = 843L;
        boolean flag = false;
        System.out.println(big);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listCount() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatPrintSix() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listTally() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void loopSumAgain() {
        int s = 0;
        for (int i = 0; i < 1; i++) { s = s + i; }
        System.out.println(s);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagFour() {
        long big = 257L;
        boolean flag = false;
        System.out.println(big);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * These one-line printers each decode and print a single line with no other output.
     */
    public void printLabel() { System.out.println(TextLookup.decode("", "")); }

    public void printMessage() { System.out.println(TextLookup.decode("", "")); }

    public void printText() { System.out.println(TextLookup.decode("", "")); }
}
