/*
 * Methods here each print a fixed series of lines to standard output, mixing literal numbers and
 * false with strings from TextLookup.decode. Some first load a local map or list. The try/catch
 * methods guard only their first two prints, so the closing print runs even when one of those
 * fails with a caught exception. Nothing is shared between methods, and no call order is required.
 */
package com.brivoria.printdemo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Demo: HashMap, ArrayList, try/catch, loop, string concatenation.
 */
public class MapTryDemo {

    public void printLongBoolB() {
        System.out.println(11740L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongBoolC() {
        System.out.println(9208L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutAndGetC() {
        // Three puts go into a fresh map, and equal decoded keys collapse into one entry holding
        // the last value; for example, 8084 would replace 9412. get returns null when no stored
        // key equals its argument.
        HashMap<String, Integer> m = new HashMap<>();
        m.put(TextLookup.decode("", ""), 9412);
        m.put(TextLookup.decode("", ""), 8084);
        m.put(TextLookup.decode("", ""), 8539);
        m.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsC() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        // For a = s and b = t, c = st and the printed line is stst.
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchExceptionB() {
        // Any Exception from the first print skips the second, and both paths fall through to the
        // final print. Errors are not caught.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntRouteF() {
        System.out.println(88);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntRouteG() {
        System.out.println(16075);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSizeE() {
        ArrayList<String> flows = new ArrayList<>();
        flows.add(TextLookup.decode("", ""));
        flows.add(TextLookup.decode("", ""));
        flows.add(TextLookup.decode("", ""));
        flows.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsD() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongBoolD() {
        System.out.println(6754L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntRouteH() {
        System.out.println(11);
        System.out.println(TextLookup.decode("", ""));
    }

    public void loopSumD() {
        int sum = 0;
        // The loop runs once with i = 0, so sum is printed as 0.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchRuntimeB() {
        // Only unchecked exceptions are caught here, unlike tryCatchExceptionB and
        // tryCatchExceptionC; in either case the final print still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException r) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntRouteI() {
        System.out.println(7535);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongBoolE() {
        // println(long) writes 5588 without a suffix, then false on the next line.
        System.out.println(5588L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSizeF() {
        // This has the same shape as listAddAndSizeE: three ordered adds to a local list, where
        // size() would be 3, then one decoded line.
        ArrayList<String> flows = new ArrayList<>();
        flows.add(TextLookup.decode("", ""));
        flows.add(TextLookup.decode("", ""));
        flows.add(TextLookup.decode("", ""));
        flows.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchExceptionC() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLiteralE() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLiteralF() {
        System.out.println(TextLookup.decode("", ""));
    }
}
