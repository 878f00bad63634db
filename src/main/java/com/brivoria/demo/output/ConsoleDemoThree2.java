/*
 * Writes fixed demonstration output to standard output from methods that do not depend on each
 * other. Two methods wrap their prints in try blocks, one catching RuntimeException and one
 * catching Exception, and then print a final line either way. The other methods print int or long
 * literals, join strings, or fill an ArrayList or a HashMap with three entries. Each method
 * finishes by printing a line from TextLookup.decode. The class has no fields, so calls share no
 * state and their order does not matter.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ConsoleDemoThree2 {

    public void tryCatchRuntimeB() {

        // If TextLookup.decode or println throws a RuntimeException, the remaining statement in
        // the try body is skipped and control continues after the catch. Checked exceptions cannot
        // reach this block, and an Error skips the final print as well.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // ignored
        }

        // This line runs whether the try body completed or was cut short by a RuntimeException, so
        // the method always prints at least this line unless an Error escapes.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntFifteen() {
        System.out.println(15176);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsSingle() {

        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");

        // The printed line is first + second + joined, that is, the pair written twice; for first
        // "x" and second "y" the output is xyxy.
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchException() {

        // Catching Exception covers everything tryCatchRuntimeB catches and also any checked
        // exception. An Error is still not caught, and it would skip the print after the block.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignored
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsOther() {

        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");

        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoHashMapSum() {

        HashMap<String, Integer> m = new HashMap<String, Integer>();

        // HashMap keeps one value per key, so duplicate decoded keys leave only the last value
        // put; the get that follows returns null when its key matches none of the three.
        m.put(TextLookup.decode("", ""), 7692);

        m.put(TextLookup.decode("", ""), 13907);

        m.put(TextLookup.decode("", ""), 7006);

        m.get(TextLookup.decode("", ""));

        System.out.println(TextLookup.decode("", ""));
    }

    public void demoArrayListSizeC() {

        ArrayList<String> vals = new ArrayList<String>();

        // Each add appends to the end of the list, so the three decoded strings keep their call
        // order and duplicates are kept.
        vals.add(TextLookup.decode("", ""));

        vals.add(TextLookup.decode("", ""));

        vals.add(TextLookup.decode("", ""));

        vals.size();

        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntThousands() {
        System.out.println(3698);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoHashMapGetB() {

        HashMap<String, Integer> m = new HashMap<String, Integer>();

        m.put(TextLookup.decode("", ""), 8496);

        m.put(TextLookup.decode("", ""), 13974);

        m.put(TextLookup.decode("", ""), 15440);

        m.get(TextLookup.decode("", ""));

        System.out.println(TextLookup.decode("", ""));
    }

    public void demoArrayListAddB() {

        ArrayList<String> m = new ArrayList<String>();

        m.add(TextLookup.decode("", ""));

        m.add(TextLookup.decode("", ""));

        m.add(TextLookup.decode("", ""));

        m.size();

        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagFifth() {

        // println(long) prints the digits 17967 with no suffix, and println(boolean) prints the
        // word false.
        System.out.println(17967L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntSixteen() {
        System.out.println(16588);
        System.out.println(TextLookup.decode("", ""));
    }

    public void demoHashMapPutC() {

        // Three puts with distinct keys leave three entries; equal keys would collapse into one
        // entry holding the latest value, for example 12976 if all three keys matched.
        HashMap<String, Integer> bucket = new HashMap<String, Integer>();

        bucket.put(TextLookup.decode("", ""), 15534);

        bucket.put(TextLookup.decode("", ""), 10538);

        bucket.put(TextLookup.decode("", ""), 12976);

        bucket.get(TextLookup.decode("", ""));

        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsFinal() {

        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");

        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagSixth() {

        System.out.println(14397L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSix() {

        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSeven() {

        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageEight() {

        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageNine() {

        System.out.println(TextLookup.decode("", ""));
    }

}
