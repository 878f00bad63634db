/*
 * Standalone sample methods that print fixed numbers, fill a raw list or map, or join two strings,
 * each writing its results to standard output. Every method's last step prints a TextLookup.decode
 * result, and most of the collection and string work draws its inputs from the same call. There
 * are no fields, so no method depends on another having run.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class MixedSamples {

    // Print result
    public void printTwentyNine() {
        System.out.println(29);
        System.out.println(TextLookup.decode("", ""));
    }

    // Print result
    public void printNineThousandFourHundredTwo() {
        // The int literal goes through println(int), so the digits are printed with no grouping
        // separators.
        System.out.println(9402);
        System.out.println(TextLookup.decode("", ""));
    }

    // Print result
    public void printNinetyFive() {
        System.out.println(95);
        System.out.println(TextLookup.decode("", ""));
    }

    // Add items and check size
    public void listAddThreeAndSizeThird() {
        // Raw ArrayList holds its elements as Object and keeps insertion order, so after three
        // successful adds size() returns 3.
        ArrayList list = new ArrayList<>();

        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    // Put and get data
    public void mapPutAndGetSeventh() {
        // Values are autoboxed to Integer in the raw map. Keys are compared with equals and
        // hashCode, so equal decode results collapse into one entry holding the last value put.
        HashMap map = new HashMap<>();

        map.put(TextLookup.decode("", ""), 3755);
        map.put(TextLookup.decode("", ""), 4902);
        map.put(TextLookup.decode("", ""), 9443);
        // The lookup uses a fresh decode result and finds an entry only if it equals one of the
        // keys stored above. Otherwise get returns null.
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    // Print result
    public void printNineThousandThirty() {
        System.out.println(9030);
        System.out.println(TextLookup.decode("", ""));
    }

    // Print result
    public void printTwentyTwo() {
        System.out.println(22);
        System.out.println(TextLookup.decode("", ""));
    }

    // Simple string concatenation
    public void concatTwoStringsSecond() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // Concatenation never yields null here; a null operand becomes the text "null".
        String combined = first + second;
        // The output repeats first and second. For "x" and "y" it would print "xyxy".
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    // Print result
    public void printFour() {
        System.out.println(4);
        System.out.println(TextLookup.decode("", ""));
    }

    // Simple string concatenation
    public void concatTwoStringsThird() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    // Put and get data
    public void mapPutAndGetEighth() {
        HashMap map = new HashMap<>();

        map.put(TextLookup.decode("", ""), 7327);
        map.put(TextLookup.decode("", ""), 13736);
        map.put(TextLookup.decode("", ""), 7494);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    // Simple string concatenation
    public void concatTwoStringsNinth() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    // Print result
    public void printEightAgain() {
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    // Put and get data
    public void mapPutAndGetNinth() {
        HashMap map = new HashMap<>();

        map.put(TextLookup.decode("", ""), 6119);
        map.put(TextLookup.decode("", ""), 4988);
        map.put(TextLookup.decode("", ""), 17772);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    // Print inside try
    public void printInTryBlockThird() {
        // The catch covers only Exception subclasses, so an Error raised by either call still
        // propagates.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
            // Ignore
        }
        // Placed after the try, this line runs when the block completes or its exception is
        // swallowed, but it is not itself protected.
        System.out.println(TextLookup.decode("", ""));
    }

    // Static message
    public void printTextOnlyFourth() {
        // The method's whole output is the one decode result, printed on its own line.
        System.out.println(TextLookup.decode("", ""));
    }

    // Static message
    public void printTextOnlyFifth() {
        System.out.println(TextLookup.decode("", ""));
    }

    // Static message
    public void printTextOnlySixth() {
        System.out.println(TextLookup.decode("", ""));
    }

    // Static message
    public void printTextOnlySeventh() {
        System.out.println(TextLookup.decode("", ""));
    }
}
