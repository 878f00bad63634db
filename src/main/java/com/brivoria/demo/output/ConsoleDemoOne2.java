/*
 * Prints small demonstration values to standard output. Each public method picks or builds one
 * value, prints it, and then prints a line returned by TextLookup.decode. The values are an int or
 * long literal, a loop sum, a string concatenation, a list or a map. The class has no fields, so
 * its methods share no state and can be called in any order or repeatedly. Every string the
 * methods use comes from TextLookup.decode rather than a literal, so all text output depends on
 * what that call returns.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ConsoleDemoOne2 {

    public void printMessageOne() {

        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntLiteral() {

        // println(int) writes the decimal digits of 26 and then the line separator, before the
        // decoded line.
        System.out.println(26);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThree() {

        // The loop adds idx for 0, 1 and 2, so total becomes 0 + 1 + 2 = 3 and 3 is printed; the
        // bound on idx sets how many terms are summed.
        int total = 0;
        for (int idx = 0; idx < 3; idx++) {
            total += idx;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {

        // The long overload of println is chosen, so 7371 prints without its L suffix, and false
        // follows on its own line.
        System.out.println(7371L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoArrayListSize() {

        // ArrayList keeps insertion order and duplicates, so it holds three elements after the
        // three adds even if decode returns the same text each time.
        ArrayList<String> arr = new ArrayList<String>();

        arr.add(TextLookup.decode("", ""));

        arr.add(TextLookup.decode("", ""));

        arr.add(TextLookup.decode("", ""));

        arr.size();

        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntOther() {
        System.out.println(16057);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStrings() {

        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");

        // joined is first followed by second, so the printed line is that pair twice; with first
        // "a" and second "b" it would be abab.
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOne() {

        // With bound 1 the loop body runs only once, with idx 0, so total stays 0 and 0 is
        // printed.
        int total = 0;
        for (int idx = 0; idx < 1; idx++) {
            total += idx;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagB() {

        System.out.println(9695L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoHashMapPut() {

        // When two decoded keys are equal, the later put replaces the earlier value, so the map
        // can end with fewer than three entries.
        HashMap<String, Integer> m = new HashMap<String, Integer>();

        m.put(TextLookup.decode("", ""), 14604);

        m.put(TextLookup.decode("", ""), 6640);

        m.put(TextLookup.decode("", ""), 12677);

        m.get(TextLookup.decode("", ""));

        System.out.println(TextLookup.decode("", ""));
    }

    public void printSmallInt() {
        System.out.println(3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntLarge() {
        System.out.println(12098);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsPair() {

        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");

        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsThird() {

        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");

        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoArrayListAdd() {

        ArrayList<String> a = new ArrayList<String>();

        a.add(TextLookup.decode("", ""));

        a.add(TextLookup.decode("", ""));

        a.add(TextLookup.decode("", ""));

        a.size();

        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagSecond() {

        System.out.println(16847L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopSingle() {

        int total = 0;
        // Same single-pass case as sumLoopOne: idx takes only the value 0, so the printed total is
        // 0.
        for (int idx = 0; idx < 1; idx++) {
            total += idx;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageTwo() {

        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageThree() {

        System.out.println(TextLookup.decode("", ""));
    }

}
