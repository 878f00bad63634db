/*
 * Independent public methods that print fixed numbers and values from TextLookup.decode to
 * standard output. Several of them wrap two prints in a try block whose catch does nothing, so a
 * failure there ends that block early but still lets the closing print run. The methods keep no
 * fields, build collections only as locals, and can run in any order.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class SafePrintSampler {
    public void printMessageSafely() {
        // If the first println or its decode call throws, the second print inside this block is
        // skipped.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception caught) {
        }
        // This line sits outside the try, so it runs whether the block above completed or threw an
        // Exception. An Error still propagates and prevents it.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber10() {
        System.out.println(10);
        System.out.println(TextLookup.decode("", ""));
    }

    public void exerciseHashMap() {
        // If decoded keys collide, put overwrites, leaving fewer than three entries in the map.
        HashMap map = new HashMap();
        map.put(TextLookup.decode("", ""), Integer.valueOf(10742));
        map.put(TextLookup.decode("", ""), Integer.valueOf(11734));
        map.put(TextLookup.decode("", ""), Integer.valueOf(10592));
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber76() {
        System.out.println(76);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber96() {
        System.out.println(96);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber1442() {
        System.out.println(1442);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageCatchRuntime() {
        // Only RuntimeException and its subclasses are caught here. An Error thrown by either
        // print escapes the method and skips the final print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException caught) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void exerciseListSize() {
        // The local raw list holds all three decoded values in insertion order, including any
        // duplicates.
        ArrayList list = new ArrayList();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThree() {
        int sum = 0;
        // The loop adds 0, 1 and 2, so sum goes 0 → 0 → 1 → 3 and 3 is printed.
        for (int i = 0; i < 3; i++) {
            sum = sum + i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber1866() {
        System.out.println(1866);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageCatchRuntimeAgain() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException caught) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrint() {
        // The printed line is first + second + (first + second), so the pair appears twice in a
        // row.
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void exerciseListSizeAgain() {
        ArrayList list = new ArrayList();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOne() {
        int sum = 0;
        // A single pass with i = 0 leaves sum at 0.
        for (int i = 0; i < 1; i++) {
            sum = sum + i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageCatchRuntimeThird() {
        // Same structure as printMessageCatchRuntime: a RuntimeException skips any remaining print
        // in the block, and the method then continues below.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException caught) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void exerciseListSizeThird() {
        ArrayList list = new ArrayList();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber19() {
        System.out.println(19);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageCatchExceptionAgain() {
        // Catching Exception also covers checked exceptions, but an Error still propagates past
        // the final print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception caught) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSecond() {
        // A single decoded line with no surrounding try, so any exception from it reaches the
        // caller.
        System.out.println(TextLookup.decode("", ""));
    }
}
