/*
 * Standalone methods each write a short, fixed series of lines to standard output, always ending
 * with one decoded line. Before that, a method may print a numeric literal, fill a list or map
 * with strings from TextLookup.decode, concatenate strings, or run a counted loop. No state is
 * kept between calls, since every collection is a local created fresh per call, so the methods can
 * run in any order and any number of times.
 */
package com.brivoria.printdemo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Demo: HashMap, ArrayList, loop, string concatenation.
 */
public class MapListDemo {

    public void printIntRouteA() {
        System.out.println(98);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSizeB() {
        // ArrayList preserves the order of the three adds and keeps duplicates or nulls, so the
        // list holds three entries at the size() call.
        ArrayList<String> flows = new ArrayList<>();
        flows.add(TextLookup.decode("", ""));
        flows.add(TextLookup.decode("", ""));
        flows.add(TextLookup.decode("", ""));
        flows.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntRouteB() {
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    public void loopSumA() {
        int sum = 0;
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSizeC() {
        ArrayList<String> flows = new ArrayList<>();
        flows.add(TextLookup.decode("", ""));
        flows.add(TextLookup.decode("", ""));
        flows.add(TextLookup.decode("", ""));
        flows.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSizeD() {
        ArrayList<String> flows = new ArrayList<>();
        flows.add(TextLookup.decode("", ""));
        flows.add(TextLookup.decode("", ""));
        flows.add(TextLookup.decode("", ""));
        flows.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntRouteC() {
        System.out.println(8020);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntRouteD() {
        System.out.println(58);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutAndGetA() {
        // If two decoded keys are equal, the later put replaces the value; for example, 2028
        // overwrites 12234 under that key. get yields the stored Integer for an equal key, or null
        // when no key matches.
        HashMap<String, Integer> m = new HashMap<>();
        m.put(TextLookup.decode("", ""), 12234);
        m.put(TextLookup.decode("", ""), 2028);
        m.put(TextLookup.decode("", ""), 17674);
        m.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntRouteE() {
        System.out.println(16);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsA() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        // Output is a, b, then c, which itself is a followed by b, so a = p and b = q print pqpq.
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutAndGetB() {
        HashMap<String, Integer> m = new HashMap<>();
        // The same duplicate-key rule applies: a key decoded equal to an earlier one overwrites
        // 10066 or 2902.
        m.put(TextLookup.decode("", ""), 10066);
        m.put(TextLookup.decode("", ""), 2902);
        m.put(TextLookup.decode("", ""), 1966);
        m.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsB() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongBoolA() {
        System.out.println(17005L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void loopSumC() {
        int sum = 0;
        // One pass with i = 0 adds nothing, so the line printed is 0.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * These last four methods print one decoded line each; their output depends only on what
     * TextLookup.decode returns.
     */
    public void printLiteralA() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLiteralB() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLiteralC() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLiteralD() {
        System.out.println(TextLookup.decode("", ""));
    }
}
