/*
 * Holds standalone console demos that each fill a HashMap or ArrayList, sum a short loop, print
 * number or boolean literals, or join decoded strings, and then finish by printing one string from
 * TextLookup.decode. No method reads or writes shared state, so the order of calls does not
 * matter. The guarded variants differ only in what they catch: Exception or RuntimeException. In
 * every variant the last print sits outside the try.
 */
package com.brivoria.printdemo;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapSamples {

    public void fillAndQueryMap() {
        Map<String, Integer> m = new HashMap<>();
        // Three puts fill the HashMap; a repeated decoded key overwrites the earlier value, so if
        // the first and third keys matched, the map would hold two entries, with that key mapped
        // to 7323.
        m.put(TextLookup.decode("", ""), 11748);
        m.put(TextLookup.decode("", ""), 3197);
        m.put(TextLookup.decode("", ""), 7323);
        // get on a missing key yields null rather than an exception, so the final print runs
        // whenever decode itself succeeds.
        m.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber() {
        System.out.println(7685);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValue() {
        System.out.println(17695);
        System.out.println(TextLookup.decode("", ""));
    }

    public void populateAndQueryMap() {
        Map<String, Integer> m = new HashMap<>();
        m.put(TextLookup.decode("", ""), 11913);
        m.put(TextLookup.decode("", ""), 16856);
        m.put(TextLookup.decode("", ""), 14329);
        m.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printRuntimeGuarded() {
        // Catching RuntimeException means a failure on the first line skips the second and the
        // method continues silently; an Error still propagates out.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException _e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printRuntimeSafely() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException _e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printRuntimeProtected() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException _e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSumBelowTwo() {
        int total = 0;
        // The loop adds 0 and then 1 before i reaches 2, so total ends at 1, and "1" is the number
        // printed.
        for (int i = 0; i < 2; ++i) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        // The long literal prints as "7271" with no suffix, followed by a line reading "false".
        System.out.println(7271L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printOtherLongAndFlag() {
        System.out.println(7599L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcat() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        // Since c = a + b, the printed line is the pair twice: "xyxy" when a is "x" and b is "y".
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuarded() {
        // catch (Exception) also covers checked exceptions, so whatever decode or println throws
        // here, the closing print below still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception _e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSafely() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception _e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSix() {
        // println(int) writes "6" on its own line before the decoded text.
        System.out.println(6);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printProtected() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception _e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwo() {
        System.out.println(2);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListAndCount() {
        List<String> names = new ArrayList<>();
        // List.add appends in order and keeps duplicates, so the list ends with three elements at
        // indexes 0, 1 and 2 in call order.
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each of the last two methods prints a single decoded line and does nothing else.
     */
    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLine() {
        System.out.println(TextLookup.decode("", ""));
    }
}
