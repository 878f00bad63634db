/*
 * Every method writes to standard output and ends by printing one more line whose text comes from
 * TextLookup.decode. Before that line, a method may print a fixed int, a sum from a loop, or a
 * string joined from decoded parts, or it may fill and look up a map or print two lines under a
 * guard. The class has no fields and its methods take no arguments and return nothing, so they
 * share no state and can be called in any order and any number of times.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.HashMap;
import java.util.Map;

public class PrintDemoOne {

    public void printFixedNumberA() {
        int a = 13453;
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndGetA() {
        // The map is a raw HashMap, so keys and values are held as Object and the int literals
        // below are autoboxed to Integer.
        Map instance = new HashMap();

        // put replaces the value of an existing equal key, so if decode returns equal keys across
        // these calls the map holds fewer than three entries and the later value wins, e.g. 6868
        // replacing 13823.
        instance.put(TextLookup.decode("", ""), 13823);
        instance.put(TextLookup.decode("", ""), 6868);
        instance.put(TextLookup.decode("", ""), 8266);

        // get returns the Integer stored under a key equal to this decoded string, or null when
        // none of the three keys matches.
        Object b = instance.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFixedNumberB() {
        int a = 2217;
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFixedNumberC() {
        int a = 10;
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInTryBlockA() {
        // A RuntimeException from either decode or println ends the try early and is swallowed, so
        // the second line may be skipped while the line after the catch still prints; Errors are
        // not caught and propagate.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndGetB() {
        Map instance = new HashMap();

        instance.put(TextLookup.decode("", ""), 2011);
        instance.put(TextLookup.decode("", ""), 13422);
        instance.put(TextLookup.decode("", ""), 14078);

        Object b = instance.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirteen() {
        int a = 13;
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatAndPrintA() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        // c is a followed by b, so the printed line is a, b, a, b in that order; with a = "x" and
        // b = "y" it prints "xyxy".
        String c = a+b;
        System.out.println(a+b+c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwelve() {
        int a = 12;
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatAndPrintB() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a+b;
        System.out.println(a+b+c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwentyFive() {
        int a = 25;
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatAndPrintC() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a+b;
        System.out.println(a+b+c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopAndPrintA() {
        int a = 0;
        // The loop body runs once, with i = 0, so a stays 0 and the line printed is 0.
        for (int i=0; i<1; i++){
            a += i;
        }
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelA() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelB() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelC() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelD() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelE() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelF() {
        System.out.println(TextLookup.decode("", ""));
    }
}
