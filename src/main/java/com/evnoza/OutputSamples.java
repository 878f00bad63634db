/*
 * Instance methods that write short sequences of lines to standard output, built from literals,
 * small loops, collections, and strings from TextLookup.decode. The class keeps no fields, so no
 * method depends on another having run. Every method ends by printing one further decode result.
 * The bodies cover string joining, loop sums, literal printing with a boolean, list and map
 * filling, and prints wrapped in a try block that swallows RuntimeException.
 */
package com.evnoza;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class OutputSamples {

    public void printConcatenatedStrings() {
        String str;
        String str2;
        String str3;
        str = TextLookup.decode("", "");
        str2 = TextLookup.decode("", "");

        // str3 is str followed by str2, so the printed line repeats the pair: str, str2, str,
        // str2.
        str3 = str + str2;
        System.out.println(str + str2 + str3);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithIgnoredError() {
        // A RuntimeException from the first print skips the second and is discarded; the final
        // print still runs, but any other throwable leaves the method early.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeOne() {
        ArrayList<String> list;
        list = new ArrayList<String>();
        // Three adds give size() 3, since ArrayList stores duplicates and keeps insertion order.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));

        list.size();

        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        long learner;
        // println(long) writes 7738 and the following println(boolean) writes false.
        learner = 7738L;
        System.out.println(learner);

        boolean flag;
        flag = false;
        System.out.println(flag);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwiceGuarded() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongLiteralAndFlag() {
        long value;
        value = 12437L;
        System.out.println(value);

        boolean enabled;
        enabled = false;
        System.out.println(enabled);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOfTwo() {
        int total =0;
        // The passes add 0 and then 1, so total ends at 1 and 1 is printed.
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedTwice() {
        String id;
        String code;
        String value;
        id = TextLookup.decode("", "");
        code = TextLookup.decode("", "");

        value = id + code;
        System.out.println(id + code + value);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookup() {
        HashMap<String, Integer> map;
        map = new HashMap<String, Integer>();
        // A later put under an equal key replaces the earlier value, so the map may hold fewer
        // than three entries; the get gives null when its key is missing.
        map.put(TextLookup.decode("", ""), 9346);
        map.put(TextLookup.decode("", ""), 13061);
        map.put(TextLookup.decode("", ""), 8509);

        map.get(TextLookup.decode("", ""));

        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedTwiceRun() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedThrice() {
        String first;
        String second;
        String third;
        first = TextLookup.decode("", "");
        second = TextLookup.decode("", "");

        third = first + second;
        // third is first plus second, so the output is first, second, first, second on one line.
        System.out.println(first + second + third);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntLiteralAndMessage() {
        int score;
        // println(int) writes 71 on its own line before the decode result.
        score = 71;
        System.out.println(score);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagAndMessage() {
        long total;
        total = 16603L;
        System.out.println(total);

        boolean enabled;
        enabled = false;
        System.out.println(enabled);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeCheck() {
        ArrayList<String> list;
        list = new ArrayList<String>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));

        list.size();

        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedFourth() {
        String left;
        String right;
        String result;

        left = TextLookup.decode("", "");
        right = TextLookup.decode("", "");

        result = left + right;
        System.out.println(left + right + result);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOfThree() {
        int total =0;
        // The passes add 0, 1 and 2, so total ends at 3.
        for (int i = 0; i < 3; i++) {
            total += i;
        }
        System.out.println(total);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageThree() {
        System.out.println(TextLookup.decode("", ""));
    }
}
