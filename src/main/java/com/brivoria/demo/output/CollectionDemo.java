/*
 * Writes fixed integers, longs, booleans and text from TextLookup.decode to standard output. Some
 * methods first fill a HashMap or ArrayList, sum loop indices or concatenate strings before
 * printing. The class has no fields, so its methods share no state and can be called in any order,
 * and every method ends by printing one more decoded line.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionDemo {
    /**
     * Output is two lines: the digits of the int constant, then the decoded text.
     */
    public void printSmallCount() {
        System.out.println(28);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutGetGamma() {
        HashMap<String, Integer> map = new HashMap<>();

        // Keys come from separate decode calls. If any of them are equal, HashMap keeps a single
        // entry and the later put replaces its value, so the map ends with one to three entries.
        map.put(TextLookup.decode("", ""), 3203);
        map.put(TextLookup.decode("", ""), 17775);
        map.put(TextLookup.decode("", ""), 5122);

        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumIndices1() {
        int tot = 0;

        // The loop runs once with t = 0, so tot stays 0 and the first printed line is 0.
        for (int t = 0; t < 1; t++) {
            tot += t;
        }

        System.out.println(tot);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumIndices2Beta() {
        int acc = 0;

        // Adds 0 then 1, so acc is 1 when printed.
        for (int m = 0; m < 2; m++) {
            acc += m;
        }

        System.out.println(acc);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddSizeBeta() {
        ArrayList<String> l = new ArrayList<>();

        // ArrayList keeps duplicates and insertion order, so the list holds three elements
        // whatever the decoded values are.
        l.add(TextLookup.decode("", ""));
        l.add(TextLookup.decode("", ""));
        l.add(TextLookup.decode("", ""));

        l.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenated() {
        String x = TextLookup.decode("", "");
        String y = TextLookup.decode("", "");
        // z repeats x followed by y, so the printed line is x, y, x, y joined in that order.
        String z = x + y;

        System.out.println(x + y + z);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedAgain() {
        String e = TextLookup.decode("", "");
        String f = TextLookup.decode("", "");
        String c2 = e + f;

        System.out.println(e + f + c2);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedTwo() {
        String u = TextLookup.decode("", "");
        String v = TextLookup.decode("", "");
        String w = u + v;

        System.out.println(u + v + w);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedThree() {
        String i = TextLookup.decode("", "");
        String j = TextLookup.decode("", "");
        String ij = i + j;

        System.out.println(i + j + ij);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutGetBeta() {
        HashMap<String, Integer> map = new HashMap<>();

        map.put(TextLookup.decode("", ""), 9133);
        map.put(TextLookup.decode("", ""), 9685);
        map.put(TextLookup.decode("", ""), 6296);

        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNoteTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagFour() {
        // Prints 6672 through the long overload with no suffix, then the word false, each on its
        // own line, before the decoded text.
        System.out.println(6672L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNoteThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagFive() {
        System.out.println(17615L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFiftySeven() {
        System.out.println(57);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedException() {
        // If the first println inside the try throws an Exception, the second one is skipped.
        // Either way, control reaches the line after the block.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignored
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagSix() {
        System.out.println(11215L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFortyValue() {
        System.out.println(40);
        System.out.println(TextLookup.decode("", ""));
    }

}
