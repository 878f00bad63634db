/*
 * Holds independent public methods that each write a few lines to standard output with
 * System.out.println and finish with one string from TextLookup.decode. The class has no fields,
 * so the methods share no state and may be called in any order or more than once. Each method
 * builds its own locals (a HashMap, an ArrayList, a loop counter or concatenated strings) and
 * drops them on return. The printed values come from literals, small loop sums, concatenation and
 * decoded strings, written in statement order through the same stream.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class SampleOutputOne {
    /**
     * The int literal is printed on its own line before the decoded line, so callers reading the
     * output see the number first.
     */
    public void printFiveAndMessage() {
        System.out.println(5);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * c is a joined with b, so the printed line is a+b written twice; with a = "x" and b = "y" it
     * reads "xyxy".
     */
    public void printConcatenatedStrings() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * A RuntimeException from either decode or println in the try skips the rest of the try
     * without any output, and the line after the catch still prints; an Error is not caught and
     * ends the method.
     */
    public void printWithIgnoredError() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTenAndMessage() {
        System.out.println(10);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Keys come from decode, so a key equal to an earlier one replaces that value; the map then
     * holds one to three entries instead of three.
     */
    public void fillMapAndGetFirst() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 2733);
        map.put(TextLookup.decode("", ""), 12509);
        map.put(TextLookup.decode("", ""), 4148);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndGetSecond() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 3446);
        map.put(TextLookup.decode("", ""), 17297);
        map.put(TextLookup.decode("", ""), 5725);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsTwice() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * println(long) writes only the digits, without the L suffix, and println(boolean) writes the
     * word false.
     */
    public void printLongAndBoolean() {
        System.out.println(9412L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * If the first decoded line throws a RuntimeException, the second is never printed, yet the
     * closing line runs in both cases.
     */
    public void printWithIgnoredErrorTwice() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithIgnoredErrorThird() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * ArrayList keeps every added value in insertion order, duplicates and nulls included, so the
     * list always ends with size 3.
     */
    public void listAddAndSizeFirst() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndGetThird() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 14870);
        map.put(TextLookup.decode("", ""), 498);
        map.put(TextLookup.decode("", ""), 11372);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop adds 0, 1 and 2, so the printed sum is 3, followed by the decoded line.
     */
    public void sumLoopToThree() {
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSizeSecond() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSizeThird() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * With i running 0, 1, 2 the sum again reaches 3 before the final decoded line is printed.
     */
    public void sumLoopToThreeAgain() {
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSizeFourth() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndGetFourth() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 10362);
        map.put(TextLookup.decode("", ""), 15474);
        map.put(TextLookup.decode("", ""), 571);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Performs a single decode and println and reads or changes nothing else.
     */
    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }
}
