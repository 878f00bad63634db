/*
 * Independent methods that print values to standard output, each closing with a line produced by
 * TextLookup.decode. They cover literal int, long and boolean output, joining two decoded strings,
 * filling an ArrayList or HashMap with decoded entries, a two-step summing loop, and prints
 * guarded by try blocks that swallow unchecked exceptions. No state is shared, so call order does
 * not matter.
 */
package com.brivoria.console;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintSampleTwo {

    public void concatStringsTwo() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        // c holds a then b, so the printed line is a, b, a, b with no separators; for x and y it
        // is xyxy.
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLong5292AndFalse() {
        // The long literal prints as 5292 with no suffix, and false prints as the word false.
        System.out.println(5292L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt58() {
        System.out.println(58);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutThreeAndGetThree() {
        HashMap<String, Integer> map = new HashMap();
        // The int values are autoboxed to Integer; if decoded keys repeat, later puts overwrite
        // earlier ones, leaving fewer than three entries.
        map.put(TextLookup.decode("", ""), 9883);
        map.put(TextLookup.decode("", ""), 7169);
        map.put(TextLookup.decode("", ""), 6181);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchExceptionTwo() {
        // With no throws clause, this block can only raise unchecked exceptions, so the Exception
        // catch acts like a RuntimeException catch and skips any remaining print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        // Runs after the try whether or not it failed; an exception from this call is not caught.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLong483AndFalse() {
        System.out.println(483L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddThreeAndSizeTwo() {
        ArrayList<String> list = new ArrayList();
        // Adds in order; duplicates are kept, so the list ends with three elements.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopTwoB() {
        int sum = 0;
        // i is 0 then 1, so sum = 1 is printed.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchRuntimeTwo() {
        // A RuntimeException from the first print skips the second; Errors are not caught and
        // leave the method.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutThreeAndGetFour() {
        HashMap<String, Integer> map = new HashMap();
        map.put(TextLookup.decode("", ""), 7344);
        map.put(TextLookup.decode("", ""), 114);
        map.put(TextLookup.decode("", ""), 15525);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLong16761AndFalse() {
        System.out.println(16761L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt16() {
        System.out.println(16);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddThreeAndSizeThree() {
        ArrayList<String> list = new ArrayList();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsThree() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt6() {
        System.out.println(6);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutThreeAndGetFive() {
        HashMap<String, Integer> map = new HashMap();
        map.put(TextLookup.decode("", ""), 12100);
        map.put(TextLookup.decode("", ""), 7444);
        map.put(TextLookup.decode("", ""), 3615);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printString7() {
        System.out.println(TextLookup.decode("", ""));

    }

    public void printString8() {
        // Prints only decoded text, with the same decode arguments as printString7 and
        // printString9.
        System.out.println(TextLookup.decode("", ""));

    }

    public void printString9() {
        System.out.println(TextLookup.decode("", ""));

    }
}
