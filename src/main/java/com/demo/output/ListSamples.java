/*
 * Groups public methods with no fields or shared state; each writes to standard output through
 * System.out.println and ends with one line of text from TextLookup.decode. Because nothing is
 * shared, the methods can be called in any order and any number of times. Some print an int, or a
 * long followed by false, or a concatenation before that final line. Others first fill their own
 * local ArrayList or HashMap with decoded strings.
 */
package com.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListSamples {
    public void printSevenAndText() {
        // The two separate println calls put 7 and the decoded text on separate lines, in that
        // order.
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextFirst() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextSecond() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongBooleanFirst() {
        // The L suffix selects println(long), so the output is the digits 7513 with no suffix,
        // then false on the next line.
        System.out.println(7513L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongBooleanSecond() {
        System.out.println(8896L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSevenAndTextAlt() {
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextThird() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextFourth() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSize() {
        List<String> list = new ArrayList<>();

        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));

        // Three add calls on a fresh ArrayList give a size of 3 whatever strings decode returns,
        // because the list keeps duplicates and insertion order.
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextFifth() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextSixth() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextSeventh() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextEighth() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrint() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        // Concatenation of Strings runs left to right, so the following print shows a, then b,
        // then a+b again: the joined pair appears twice on one line.
        String t1 = a + b;
        System.out.println(a + b + t1);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrintAlt() {
        String x = TextLookup.decode("", "");
        String y = TextLookup.decode("", "");
        String sum = x + y;
        System.out.println(x + y + sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutGetFirst() {
        HashMap<String, Integer> map = new HashMap<>();

        // HashMap.put replaces the value when the key is already present, so if two decoded keys
        // are equal the map ends with fewer than three entries and the later number wins.
        map.put(TextLookup.decode("", ""), 14663);
        map.put(TextLookup.decode("", ""), 3950);
        map.put(TextLookup.decode("", ""), 13838);

        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutGetSecond() {
        HashMap<String, Integer> map = new HashMap<>();

        map.put(TextLookup.decode("", ""), 9653);
        map.put(TextLookup.decode("", ""), 10043);
        map.put(TextLookup.decode("", ""), 3095);

        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutGetThird() {
        HashMap<String, Integer> map = new HashMap<>();

        map.put(TextLookup.decode("", ""), 16745);
        map.put(TextLookup.decode("", ""), 4563);
        map.put(TextLookup.decode("", ""), 1510);

        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwentySevenAndText() {
        // The int overload of println prints 27 as plain digits before the decoded line.
        System.out.println(27);
        System.out.println(TextLookup.decode("", ""));
    }
}
