/*
 * Each public method runs a small fixed computation, such as a counted loop, a guarded pair of
 * prints, or filling a list or map, and then prints to standard output, ending with a text from
 * TextLookup.decode. Nothing is stored in fields, so calls are independent and may come in any
 * order. The four summing methods differ only in their loop bound (3, 1, 3 and 2), which alone
 * fixes the number they print.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ControlFlowSamples {

    public void sumThreeIterations() {
        int sum = 0;
        // With i running 0, 1 and 2, the sum printed is 0 + 1 + 2 = 3.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchRuntime() {
        // A RuntimeException from the first print skips the second, yet the print after the catch
        // still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSize() {
        // ArrayList keeps equal elements, so the list reaches size 3 even if the decoded texts
        // coincide.
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutAndGet() {
        HashMap<String, Integer> map = new HashMap<>();
        // Equal decoded keys would overwrite one another in the HashMap, leaving fewer than three
        // entries; get on a key that is not present yields null.
        map.put(TextLookup.decode("", ""), 9471);
        map.put(TextLookup.decode("", ""), 5304);
        map.put(TextLookup.decode("", ""), 6410);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndCount() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchException() {
        // Catching Exception covers checked as well as runtime exceptions, though not Error; the
        // trailing print runs once the catch completes.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumOneIteration() {
        int sum = 0;
        // The body runs once, with i = 0, so sum stays 0 when printed.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThree() {
        int sum = 0;
        // Same bound as sumThreeIterations, so this also prints 3.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutAndGetAlt() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 12807);
        map.put(TextLookup.decode("", ""), 12072);
        map.put(TextLookup.decode("", ""), 1387);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSeven() {
        // The int overload of println writes 7 on its own line before the decoded text.
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStrings() {
        String strA = TextLookup.decode("", "");
        String strB = TextLookup.decode("", "");
        // strC is strA then strB, so the printed line is that pair written twice with no
        // separator.
        String strC = strA + strB;
        System.out.println(strA + strB + strC);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSix() {
        System.out.println(6);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumTwoIterations() {
        int sum = 0;
        // Runs for i = 0 and 1, giving a printed sum of 1.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * These six methods each print a single decoded text and nothing more.
     */
    public void printMessageOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFour() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageFive() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSix() {
        System.out.println(TextLookup.decode("", ""));
    }
}
