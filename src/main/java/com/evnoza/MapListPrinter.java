/*
 * Builds short-lived HashMaps and ArrayLists whose keys or elements come from TextLookup.decode,
 * and prints fixed numbers and booleans. Every method ends by printing one decoded message.
 * Nothing is stored in fields, so each call starts with fresh collections and the methods can run
 * in any order. The maps and lists go out of scope when the method returns. Only one method guards
 * its first two prints with a try block.
 */
package com.evnoza;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapListPrinter {
    public void runMapPutGet() {
        // A new map on each call, so values from an earlier call never carry over.
        Map<String, Integer> directory = new HashMap<>();
        // put on a key already present overwrites its value: three distinct decoded keys give
        // three entries, and repeated keys give fewer.
        directory.put(TextLookup.decode("", ""), 15534);
        directory.put(TextLookup.decode("", ""), 17436);
        directory.put(TextLookup.decode("", ""), 14897);
        directory.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void runMapPutGetAlt() {
        Map<String, Integer> directory = new HashMap<>();
        directory.put(TextLookup.decode("", ""), 3799);
        directory.put(TextLookup.decode("", ""), 15251);
        directory.put(TextLookup.decode("", ""), 15922);
        directory.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printZeroAndMessage() {
        // Prints 0 through the int overload, then the decoded message.
        System.out.println(0);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalse() {
        // Prints 11396 with no L suffix, then false, then the message.
        System.out.println(11396L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void runListAddSize() {
        // ArrayList.add appends without checking for duplicates and accepts null, so the list
        // always reaches three elements.
        List<String> names = new ArrayList<>();
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNineAndMessage() {
        System.out.println(9);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStrings() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        // The printed line repeats the pair: with left "a" and right "b" it would read abab.
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsAlt() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void runListAddSizeAlt() {
        List<String> names = new ArrayList<>();
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStringsB() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThreeAndMessage() {
        System.out.println(3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void runMapPutGetB() {
        Map<String, Integer> directory = new HashMap<>();
        // As in the other map methods, equal decoded keys leave one entry holding the last value
        // put for that key.
        directory.put(TextLookup.decode("", ""), 17836);
        directory.put(TextLookup.decode("", ""), 8247);
        directory.put(TextLookup.decode("", ""), 7901);
        directory.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void runMapPutGetC() {
        Map<String, Integer> directory = new HashMap<>();
        directory.put(TextLookup.decode("", ""), 13612);
        directory.put(TextLookup.decode("", ""), 2345);
        directory.put(TextLookup.decode("", ""), 17943);
        directory.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void runListAddSizeB() {
        List<String> names = new ArrayList<>();
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseB() {
        System.out.println(9114L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberAndMessage() {
        // Prints 1590 followed by the decoded message.
        System.out.println(1590);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseC() {
        System.out.println(12978L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInTryBlock() {
        // Any Exception from either print ends the try early and is discarded, which skips the
        // second print if the first fails. An Error is not caught.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception error) {
        }

        // Always reached unless an Error left the try block.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFalseD() {
        System.out.println(16572L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

}
