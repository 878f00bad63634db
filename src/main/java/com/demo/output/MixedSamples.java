/*
 * Holds public methods with no shared state; each writes to standard output and finishes with a
 * line from TextLookup.decode. Before that line a method may print a fixed int, a long followed by
 * false, a concatenation, or the sum of a short counting loop. Some methods first fill a local
 * HashMap or ArrayList with decoded strings. One method wraps its first two prints in a try block
 * that ignores any Exception, so its last print still runs after such a failure.
 */
package com.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MixedSamples {
    public void printInTryBlockCatchException() {
        // If decode or the first println throws, the second print in the block is skipped and
        // control passes the empty catch to the print after it.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignore
        }

        // This print is outside the try, so an exception thrown here is not caught and reaches the
        // caller.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongBooleanFirst() {
        // 839L selects println(long); the output is 839, then false on the next line.
        System.out.println(839L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongBooleanSecond() {
        System.out.println(12803L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextFirst() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextSecond() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixtyEightAndText() {
        System.out.println(68);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThreeThousandFiftySevenAndText() {
        System.out.println(3057);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrint() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String c = a + b;
        // The left-to-right String concatenation prints a, b and then c, which is a+b again, so
        // the pair appears twice on the line.
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFourteenThousandAndText() {
        System.out.println(14246);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOne() {
        int sum = 0;

        // The loop runs once with i = 0, so sum stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }

        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneAlt() {
        int a1 = 0;

        // As in the loop above, the single pass adds 0, so a1 stays 0 and 0 is printed.
        for (int i1 = 0; i1 < 1; i1++) {
            a1 += i1;
        }

        System.out.println(a1);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThree() {
        int b = 0;

        // k takes 0, 1 and 2, so b becomes 0+1+2 = 3, which is printed before the text.
        for (int k = 0; k < 3; k++) {
            b += k;
        }

        System.out.println(b);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutGetFirst() {
        HashMap<String, Integer> map = new HashMap<>();

        // A repeated key replaces the earlier value in the HashMap, so if decoded keys coincide
        // the map holds fewer than three entries.
        map.put(TextLookup.decode("", ""), 10217);
        map.put(TextLookup.decode("", ""), 9687);
        map.put(TextLookup.decode("", ""), 1226);

        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutGetSecond() {
        HashMap<String, Integer> map = new HashMap<>();

        map.put(TextLookup.decode("", ""), 12338);
        map.put(TextLookup.decode("", ""), 4093);
        map.put(TextLookup.decode("", ""), 60);

        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutGetThird() {
        HashMap<String, Integer> map = new HashMap<>();

        map.put(TextLookup.decode("", ""), 15958);
        map.put(TextLookup.decode("", ""), 1009);
        map.put(TextLookup.decode("", ""), 14634);

        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutGetFourth() {
        HashMap<String, Integer> map = new HashMap<>();

        map.put(TextLookup.decode("", ""), 12239);
        map.put(TextLookup.decode("", ""), 13501);
        map.put(TextLookup.decode("", ""), 10516);

        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapPutGetFifth() {
        HashMap<String, Integer> map = new HashMap<>();

        map.put(TextLookup.decode("", ""), 5670);
        map.put(TextLookup.decode("", ""), 7114);
        map.put(TextLookup.decode("", ""), 14843);

        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void listAddAndSize() {
        List<String> list = new ArrayList<>();

        // After three adds to the new ArrayList its size is 3, even when decoded strings repeat.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));

        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextThird() {
        System.out.println(TextLookup.decode("", ""));
    }
}
