/*
 * Holds independent, parameterless void methods that each write a few lines to System.out, built
 * from literals, small local collections, a loop or string concatenation, and always ending with
 * one more line from TextLookup.decode. The class has no fields, so instances share no state and
 * the methods can be called in any order without affecting one another, apart from interleaving on
 * the shared standard output stream. Several methods come in pairs whose bodies differ only in
 * their numeric literals or not at all.
 */
package com.brivoria.printdemo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintProbes {

    public void printListSize() {
        // The list is local and dropped on return; three adds in order give it size 3 whatever
        // decode returns, since ArrayList accepts duplicate and null elements.
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFourThousand() {
        // println(int) writes the decimal text 4243 and a line separator, so this method always
        // produces two lines.
        System.out.println(4243);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        // println(long) and println(boolean) write 4370 and false on separate lines, so three
        // lines appear in all, the decoded one last.
        long snapshot = 4370L;
        boolean flag = false;
        System.out.println(snapshot);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupD() {
        HashMap<String, Integer> scores = new HashMap<>();
        // Keys come from decode, so if two calls yield equal strings the later put replaces the
        // earlier value; the map holds one to three entries, and if all three keys collide only
        // 5152 remains.
        scores.put(TextLookup.decode("", ""), 9424);
        scores.put(TextLookup.decode("", ""), 4129);
        scores.put(TextLookup.decode("", ""), 5152);
        scores.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSum() {
        int sum = 0;
        // The loop body runs once, with i = 0, so sum stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) sum += i;
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenated() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        // Concatenation evaluates left to right, so the pair appears twice on one line: with left
        // "x" and right "y" the line is "xyxy"; a null from decode would print as "null" in each
        // place.
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntime() {
        // A RuntimeException from either print is swallowed: a throw from the first skips the
        // second, yet the print after the catch still runs; Errors are not caught.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSeventyNine() {
        System.out.println(79);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeRepeat() {
        // Same flow as printGuardedRuntime: an early RuntimeException cuts the block short, but
        // the trailing line is still written.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupRepeat() {
        HashMap<String, Integer> scores = new HashMap<>();
        // Same overwrite rule as printMapLookupD: if all three decoded keys are equal, only 1153
        // remains.
        scores.put(TextLookup.decode("", ""), 15785);
        scores.put(TextLookup.decode("", ""), 16499);
        scores.put(TextLookup.decode("", ""), 1153);
        scores.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagRepeat() {
        // Writes 8969, then false, then the decoded line.
        long snapshot = 8969L;
        boolean flag = false;
        System.out.println(snapshot);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * This and the following one-line methods each write exactly one decoded line and nothing
     * else.
     */
    public void printValue() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueRepeat() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueThird() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueFourth() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueFifth() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueSixth() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueSeventh() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValueEighth() {
        System.out.println(TextLookup.decode("", ""));
    }
}
