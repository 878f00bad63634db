/*
 * Self-contained sample methods that print constants, sum small loops, join strings or fill a raw
 * map or list, sending each result to standard output. Each method finishes by printing a
 * TextLookup.decode result, and the map, list and string methods also obtain their keys, items or
 * parts from that call. No fields are declared, so the methods can be called independently.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class OutputSamples2 {

    // Print result
    public void printNineteen() {
        System.out.println(19);
        System.out.println(TextLookup.decode("", ""));
    }

    // Put and get data
    public void mapPutAndGetFirst() {
        // Keys and values are untyped in this raw map, and the int values are boxed to Integer. A
        // repeated key from decode keeps only the value from its last put.
        HashMap map = new HashMap<>();

        map.put(TextLookup.decode("", ""), 14236);
        map.put(TextLookup.decode("", ""), 11508);
        map.put(TextLookup.decode("", ""), 16842);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    // Add items and check size
    public void listAddThreeAndSize() {
        // Each add appends one element, so the list reaches size 3 after the third add, even when
        // elements are equal or null.
        ArrayList list = new ArrayList<>();

        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    // Simple string concatenation
    public void concatTwoStringsFirst() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        // combined already holds first + second, so the line prints that pair twice, for example
        // "pq" becoming "pqpq".
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    // Loop and sum
    public void sumLoopToTwo() {
        int total = 0;
        // Two passes add 0 and then 1, so 1 is printed.
        for (int index = 0; index < 2; index++) {
            total += index;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    // Simple string concatenation
    public void concatTwoStringsSecond() {
        String one = TextLookup.decode("", "");
        String two = TextLookup.decode("", "");
        String combined = one + two;
        System.out.println(one + two + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    // Loop and sum
    public void sumLoopToThree() {
        int total = 0;
        // Three passes add 0, 1 and 2, so total reaches 3.
        for (int index = 0; index < 3; index++) {
            total += index;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    // Loop and sum
    public void sumLoopToOne() {
        int total = 0;
        // The body runs once with index 0, so total stays 0.
        for (int index = 0; index < 1; index++) {
            total += index;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    // Loop and sum
    public void sumLoopToThreeSecond() {
        int total = 0;
        for (int index = 0; index < 3; index++) {
            total += index;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    // Print result
    public void printThirtyOne() {
        System.out.println(31);
        System.out.println(TextLookup.decode("", ""));
    }

    // Print result
    public void printLongAndFalse() {
        // Because of the L suffix the value is passed as a long, and false is printed separately
        // as a boolean.
        System.out.println(13441L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    // Print result
    public void printThree() {
        System.out.println(3);
        System.out.println(TextLookup.decode("", ""));
    }

    // Print result
    public void printLongAndFalseSecond() {
        System.out.println(6777L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    // Print result
    public void printNineThousandFiveHundredFourteen() {
        System.out.println(9514);
        System.out.println(TextLookup.decode("", ""));
    }

    // Loop and sum
    public void sumLoopToThreeThird() {
        int total = 0;
        // As in the other three-pass loops, the sum is 0 + 1 + 2 = 3.
        for (int index = 0; index < 3; index++) {
            total += index;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    // Put and get data
    public void mapPutAndGetSecond() {
        HashMap map = new HashMap<>();

        map.put(TextLookup.decode("", ""), 11556);
        map.put(TextLookup.decode("", ""), 11182);
        map.put(TextLookup.decode("", ""), 17312);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    // Print result
    public void printLongAndFalseThird() {
        System.out.println(14634L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    // Print inside try
    public void printInTryBlock() {
        // Exceptions from either call inside the try are caught and ignored. A failure in the
        // first call also skips the second.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
            // Ignore
        }
        // This print runs after the try in both outcomes, and any exception it throws goes to the
        // caller.
        System.out.println(TextLookup.decode("", ""));
    }

    // Print result
    public void printEleven() {
        System.out.println(11);
        System.out.println(TextLookup.decode("", ""));
    }
}
