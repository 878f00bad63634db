/*
 * Prints small fixed results to standard output through independent instance methods. They cover
 * sums from counted loops, concatenations of strings fetched from TextLookup.decode, a freshly
 * built HashMap or ArrayList, and prints guarded by try/catch. The class has no fields, so the
 * methods share no state and may be called in any order, any number of times. Every method ends by
 * printing one more string returned by TextLookup.decode.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ConcatAndLoopDemo {

    public void printConcatenatedStrings() {
        String firstName = TextLookup.decode("", "");
        String lastName = TextLookup.decode("", "");
        // fullName is the two parts joined with no separator; if either part were null, Java
        // string concatenation would insert the text "null" instead of throwing.
        String fullName = firstName + lastName;
        // Prints both parts followed by their join, so the combined text appears twice on the same
        // line.
        System.out.println(firstName + lastName + fullName);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedStrings() {
        String firstName = TextLookup.decode("", "");
        String lastName = TextLookup.decode("", "");
        String fullName = firstName + lastName;
        System.out.println(firstName + lastName + fullName);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInsideTryCatch() {
        // If the first print throws an Exception, the second is skipped; the empty catch discards
        // it and control falls through to the last print, which runs either way. Errors are not
        // Exceptions, so they still propagate.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookup() {
        HashMap<String, Integer> userAges = new HashMap<>();
        // HashMap.put replaces the value for an equal key, so if two decoded keys are equal the
        // later number wins and the map holds fewer than three entries.
        userAges.put(TextLookup.decode("", ""), 14511);
        userAges.put(TextLookup.decode("", ""), 6628);
        userAges.put(TextLookup.decode("", ""), 104);
        userAges.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringPair() {
        String firstName = TextLookup.decode("", "");
        String lastName = TextLookup.decode("", "");
        String fullName = firstName + lastName;
        System.out.println(firstName + lastName + fullName);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThreeFirst() {
        int sum = 0;
        // Adds i for i = 0, 1, 2, so sum ends at 0 + 1 + 2 = 3, the value printed next.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTryCatchException() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopThreeSecond() {
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber25() {
        // println(int) writes the decimal text 25 on its own line before the decoded string.
        System.out.println(25);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneFirst() {
        int sum = 0;
        // The loop body runs once, with i = 0, so sum stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedPair() {
        String firstName = TextLookup.decode("", "");
        String lastName = TextLookup.decode("", "");
        String fullName = firstName + lastName;
        System.out.println(firstName + lastName + fullName);
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildNameList() {
        // Unlike the map keys, the list keeps all three added strings in insertion order, equal
        // ones included.
        ArrayList<String> names = new ArrayList<>();
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneSecond() {
        int sum = 0;
        // Same single pass with i = 0, so the printed sum is 0.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneThird() {
        int sum = 0;
        // One pass adding 0; the printed sum is 0.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopOneFourth() {
        int sum = 0;
        // One pass adding 0; the printed sum is 0.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTryCatchFallback() {
        // Same guard as printInsideTryCatch: an Exception from either print ends the try block and
        // is dropped before the final print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopTwo() {
        int total = 0;
        // Two passes add 0 and then 1, so total ends at 1.
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessage() {
        // Prints only the decoded string, with no computed value before it.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNotice() {
        System.out.println(TextLookup.decode("", ""));
    }
}
