/*
 * Prints literal numbers, loop sums, collection samples and strings from TextLookup.decode to
 * standard output, with each method standing alone and no shared state. Two methods wrap their
 * first prints in a try block that swallows any Exception, so a failure there still lets the final
 * decoded string print. In every other method, a thrown exception leaves the method at once and
 * skips the rest of its prints.
 */
package com.brivoria.demo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintSamplerTwo {

    public void printNumber15249() {
        System.out.println(15249);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * If the first print throws, the second is skipped as well, because control jumps straight to
     * the catch block. Error subclasses are not caught and still propagate.
     */
    public void printWithIgnoredError() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignored
        }
        // This runs after the try block, whether the block completed or an Exception was
        // swallowed.
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * With distinct keys, the map holds 1396, 1977 and 17993. A repeated key keeps only its last
     * value.
     */
    public void printMapLookupFourth() {
        HashMap map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 1396);
        map.put(TextLookup.decode("", ""), 1977);
        map.put(TextLookup.decode("", ""), 17993);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListOfThree() {
        ArrayList list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The first printed line contains first, second and then combined, which repeats the same two
     * strings, so the pair appears twice.
     */
    public void printConcatenatedStrings() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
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

    /**
     * The long literal goes through println(long) and prints 14967, followed by false.
     */
    public void printLongAndFlag() {
        System.out.println(14967L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagAlt() {
        System.out.println(1214L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupAlt() {
        HashMap map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 4545);
        map.put(TextLookup.decode("", ""), 17266);
        map.put(TextLookup.decode("", ""), 8914);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedPlain() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagThird() {
        System.out.println(7166L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedJoin() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * This has the same guarded shape as printWithIgnoredError: an Exception from either print
     * inside the try is discarded, and execution resumes at the last print.
     */
    public void printWithIgnoredErrorAlt() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * With a bound of 2, the loop adds 0 and then 1, so sum prints 1.
     */
    public void printLoopSum() {
        int sum = 0;
        int index = 0;
        while (index < 2) {
            sum += index;
            index++;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupThird() {
        HashMap map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 8244);
        map.put(TextLookup.decode("", ""), 17145);
        map.put(TextLookup.decode("", ""), 4368);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop matches printLoopSum, so this also prints 1.
     */
    public void printLoopSumAlt() {
        int sum = 0;
        int index = 0;
        while (index < 2) {
            sum += index;
            index++;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Prints one decoded string only.
     */
    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageAlt() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageThird() {
        System.out.println(TextLookup.decode("", ""));
    }
}
