/*
 * Each public method is a standalone routine that prints to standard output, mixing literal
 * numbers and booleans with text fetched from TextLookup.decode. Several first build a short-lived
 * ArrayList, HashMap or concatenated string. The methods share no fields and keep no state, so
 * they can be called in any order or repeatedly. Every call ends by printing one more decoded
 * text.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionSamples {

    public void tryCatchException() {
        // Both prints sit inside the try, so if the first throws an Exception the second is
        // skipped and control moves past the catch.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }
        // This print is outside the try, so it runs whether or not the guarded prints completed.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolean() {
        // The long overload of println writes the digits 5780 and the boolean overload writes
        // false, each on its own line.
        System.out.println(5780L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopTwo() {
        int sum = 0;
        // The loop runs for i = 0 and 1, so sum is 0 + 1 = 1 when printed.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndCount() {
        // The list lives only for this call; three adds leave size 3 even if the decoded texts are
        // equal, since ArrayList keeps duplicates.
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixThousand() {
        System.out.println(6000);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchRuntime() {
        // Unlike tryCatchException, only RuntimeException and its subclasses are caught here, so
        // an Error from either print still leaves the method.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNinetyFive() {
        System.out.println(95);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStrings() {
        String strA = TextLookup.decode("", "");
        String strB = TextLookup.decode("", "");
        // strC is strA followed by strB, so the printed line is strA and strB written twice in a
        // row with no separator.
        String strC = strA + strB;
        System.out.println(strA + strB + strC);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSize() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNine() {
        System.out.println(9);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutAndGet() {
        // HashMap compares keys with equals, so if two decoded keys match, the later put replaces
        // the earlier value and the map holds fewer than three entries.
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 14459);
        map.put(TextLookup.decode("", ""), 15958);
        map.put(TextLookup.decode("", ""), 1324);
        // The lookup uses a fourth decoded key; a key that is not among the three put yields null.
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBooleanAlt() {
        // Same shape as printLongAndBoolean, with 12493 as the long value.
        System.out.println(12493L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutAndGetAlt() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 10170);
        map.put(TextLookup.decode("", ""), 16493);
        map.put(TextLookup.decode("", ""), 13099);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsAlt() {
        String strA = TextLookup.decode("", "");
        String strB = TextLookup.decode("", "");
        String strC = strA + strB;
        System.out.println(strA + strB + strC);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNineAgain() {
        System.out.println(9);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each of these four methods prints one decoded text and nothing else.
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
}
