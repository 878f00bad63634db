/*
 * Every method writes to standard output and ends by printing a line produced by
 * TextLookup.decode. The other steps are a fixed int, a loop sum, a three-element list whose size
 * is taken, a three-entry map lookup, a concatenation of two decoded strings, or two lines printed
 * under a RuntimeException guard. The class has no fields and each method builds its own local
 * collections, so calls are independent and may come in any order.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrintDemoThree {

    public void printSeventyTwo() {
        int a = 72;
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void listFillAndSizeF() {
        // A raw ArrayList holds Object elements; it accepts null and duplicate values, so each add
        // grows it by one whatever decode returns.
        List listA = new ArrayList();
        listA.add(TextLookup.decode("", ""));
        listA.add(TextLookup.decode("", ""));
        listA.add(TextLookup.decode("", ""));
        // After exactly three adds size() is 3, and the int is autoboxed to Integer because the
        // target type is Object.
        Object o = listA.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void listFillAndSizeG() {
        List listA = new ArrayList();
        listA.add(TextLookup.decode("", ""));
        listA.add(TextLookup.decode("", ""));
        listA.add(TextLookup.decode("", ""));
        Object p = listA.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFortyOne() {
        int a = 41;
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printHundred() {
        int a = 100;
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwo() {
        int a = 2;
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopTwoA() {
        int a = 0;
        // The body runs for i = 0 and i = 1, so a goes 0 then 0 + 1 = 1 and the printed value is
        // 1.
        for (int i=0; i<2; i++){
            a += i;
        }
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopTwoB() {
        int a = 0;
        for (int i=0; i<2; i++){
            a += i;
        }
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchPrintC() {
        // If decode or println throws a RuntimeException, the rest of the try is skipped and the
        // exception is dropped; the line after the catch prints either way, but an Error would
        // escape the method.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirtyOne() {
        int a = 31;
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tryCatchPrintD() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSeventySeven() {
        int a = 77;
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndGetF() {
        // Values go into a raw HashMap as autoboxed Integers; a repeated equal key keeps only the
        // last value put for it.
        Map instance = new HashMap();

        instance.put(TextLookup.decode("", ""), 3095);
        instance.put(TextLookup.decode("", ""), 15593);
        instance.put(TextLookup.decode("", ""), 17705);

        // The lookup yields the value stored under an equal key, for instance 15593 if it matches
        // the second key and no later put reuses that key, and null if it matches none.
        Object e = instance.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatAndPrintG() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        // The output repeats the pair: a, then b, then c, which is a followed by b again, so "p"
        // and "q" would print "pqpq".
        String c = a+b;
        System.out.println(a+b+c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndGetG() {
        Map instance = new HashMap();

        instance.put(TextLookup.decode("", ""), 16442);
        instance.put(TextLookup.decode("", ""), 4979);
        instance.put(TextLookup.decode("", ""), 17067);

        Object f = instance.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatAndPrintH() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a+b;
        System.out.println(a+b+c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelI() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelJ() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelK() {
        System.out.println(TextLookup.decode("", ""));
    }
}
