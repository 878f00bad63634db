/*
 * Prints literals, loop totals and joined strings to standard output and closes each method by
 * printing text returned by TextLookup.decode. Several methods fill an ArrayList or HashMap with
 * decoded strings without printing the collection itself. Two methods guard their first two prints
 * with a try block that catches RuntimeException, so the final print still runs after a failure
 * there. The class declares no fields, so no instance state connects the methods and their call
 * order does not matter.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MixedSamples {

    public void printTextOnly() {
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    /**
     * If the first decode or println throws a RuntimeException, the second print is skipped as
     * well, because control leaves the try block at the point of failure.
     */
    public void printWithRuntimeCatch() {
        try {
            String first = TextLookup.decode("", "");
            System.out.println(first);
            String second = TextLookup.decode("", "");
            System.out.println(second);
        } catch (RuntimeException e) {
            // ignore
        }
        // Sits outside the try, so it runs after either a normal or an interrupted guarded block;
        // an exception thrown here reaches the caller.
        String end = TextLookup.decode("", "");
        System.out.println(end);
    }

    public void printText() {
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void printStringSum() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String sum = a + b;
        // The output holds the pair twice: a "p" and b "q" print "pqpq".
        System.out.println(a + b + sum);
        String end = TextLookup.decode("", "");
        System.out.println(end);
    }

    public void printRawText() {
        String text = TextLookup.decode("", "");
        System.out.println(text);
    }

    public void printPlainText() {
        String text = TextLookup.decode("", "");
        System.out.println(text);
    }

    /**
     * Uses the same guard pattern as printWithRuntimeCatch, and the tail line below runs whether
     * or not the guarded prints completed.
     */
    public void printWithGuardedCall() {
        try {
            String one = TextLookup.decode("", "");
            System.out.println(one);
            String two = TextLookup.decode("", "");
            System.out.println(two);
        } catch (RuntimeException e) {
            // ignore
        }
        String tail = TextLookup.decode("", "");
        System.out.println(tail);
    }

    public void sumLoopSingle() {
        int sum = 0;
        // The bound 1 allows only i = 0, so the sum stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void sumLoopOnce() {
        int sum = 0;
        // Same single pass as sumLoopSingle, so it also prints 0.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void sumLoopTwice() {
        int total = 0;
        // Two passes add 0 and 1, giving 1.
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void sumLoopThree() {
        int total = 0;
        // Three passes add 0, 1 and 2, so 3 is printed.
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void printListCount() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        // The list accepts duplicates and nulls, so size is 3 after three successful adds.
        int count = list.size();
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void printListItems() {
        List<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        int size = items.size();
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void printMapValues() {
        Map<String, Integer> map = new HashMap<>();
        // Equal decoded keys collapse into one entry that keeps the value from the last put, and a
        // HashMap also accepts a null key.
        map.put(TextLookup.decode("", ""), 10202);
        map.put(TextLookup.decode("", ""), 5709);
        map.put(TextLookup.decode("", ""), 3488);
        map.get(TextLookup.decode("", ""));
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void printMapTotal() {
        Map<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 16614);
        map.put(TextLookup.decode("", ""), 11046);
        map.put(TextLookup.decode("", ""), 11192);
        // The value found is discarded; HashMap.get returns null when the key was never put.
        map.get(TextLookup.decode("", ""));
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void printMapGet() {
        Map<String, Integer> assoc = new HashMap<>();
        assoc.put(TextLookup.decode("", ""), 15958);
        assoc.put(TextLookup.decode("", ""), 1916);
        assoc.put(TextLookup.decode("", ""), 8909);
        // Same lookup pattern as printMapTotal, applied to a map named assoc.
        assoc.get(TextLookup.decode("", ""));
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void printLiteral19() {
        System.out.println(19);
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void printLiteral43Alt() {
        System.out.println(43);
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void printLiteralOnes() {
        // Passes an int to println, so the digit 1 is printed before the decoded line.
        System.out.println(1);
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }
}
