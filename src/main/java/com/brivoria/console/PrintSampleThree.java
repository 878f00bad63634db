/*
 * Independent console-printing methods, each ending with a println of TextLookup.decode output.
 * Several run a short summing loop whose printed total depends only on its bound; others print
 * literals, fill a list or map with decoded strings, or wrap prints in a try that discards
 * unchecked exceptions. Nothing is stored between calls, so the methods may be invoked in any
 * order.
 */
package com.brivoria.console;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintSampleThree {

    public void printInt68() {
        System.out.println(68);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutThreeAndGetSix() {
        HashMap<String, Integer> map = new HashMap();
        // Keys come from decode at call time; equal keys collapse into one entry, with the last
        // put winning.
        map.put(TextLookup.decode("", ""), 8159);
        map.put(TextLookup.decode("", ""), 3748);
        map.put(TextLookup.decode("", ""), 5716);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt7() {
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddThreeAndSizeFour() {
        ArrayList<String> list = new ArrayList();
        // Three appends yield three elements even when the decoded strings are equal.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopTwoC() {
        int sum = 0;
        // i takes 0 and 1, so 1 is printed.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLong9714AndFalse() {
        System.out.println(9714L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchExceptionThree() {
        // Should the first println fail with an unchecked exception, the second is skipped; the
        // catch drops it and the line after the try still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopTwoD() {
        // Same bound as sumLoopTwoC, so this also prints 1.
        int sum = 0;
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchRuntimeThree() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        // Outside the try, so a failure here propagates to the caller.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLong4057AndFalse() {
        System.out.println(4057L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddThreeAndSizeFive() {
        ArrayList<String> list = new ArrayList();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOne() {
        int sum = 0;
        // Only i = 0 runs, adding 0, so 0 is printed.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThree() {
        int sum = 0;
        // Adds 0, 1 and 2, so 3 is printed; for bound n the sum is n(n-1)/2.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneB() {
        int sum = 0;
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt13174() {
        System.out.println(13174);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printString10() {
        // Prints just the decoded text, as printString11 to printString13 also do.
        System.out.println(TextLookup.decode("", ""));

    }

    public void printString11() {
        System.out.println(TextLookup.decode("", ""));

    }

    public void printString12() {
        System.out.println(TextLookup.decode("", ""));

    }

    public void printString13() {
        System.out.println(TextLookup.decode("", ""));

    }

}
