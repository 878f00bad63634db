/*
 * Prints constant numbers, collections built in place and decoded strings, and some methods guard
 * their prints with try blocks. Every public method finishes by printing a string from
 * TextLookup.decode, after building local data or running a guarded pair of prints. Two guard
 * widths are used: most guarded methods catch only RuntimeException, while printCaughtException
 * catches any Exception. The class keeps no fields, so each call stands alone, and repeated calls
 * print the same lines each time.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class GuardedPrinter {
    public void printStringListE() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenationE() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupB() {
        HashMap<String, Integer> map = new HashMap<>();
        // Keys come from decode, so equal keys collapse to one entry, and the last put wins. For
        // example, if all three keys matched, the map would hold only 3705.
        map.put(TextLookup.decode("", ""), 2653);
        map.put(TextLookup.decode("", ""), 12162);
        map.put(TextLookup.decode("", ""), 3705);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCaughtRuntimeA() {
        try {
            // A RuntimeException from either print ends the try early. It is discarded, and the
            // final print still runs. Errors are not caught.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolB() {
        // println(long) prints 14514 without a suffix, then println(boolean) prints false.
        System.out.println(14514L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapValuesB() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 8580);
        map.put(TextLookup.decode("", ""), 10490);
        map.put(TextLookup.decode("", ""), 8574);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringListF() {
        ArrayList<String> list = new ArrayList<>();
        // The list keeps the three decoded strings in add order, duplicates included.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolC() {
        System.out.println(3850L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCaughtException() {
        try {
            // Because the catch takes Exception, both checked and unchecked exceptions from these
            // two prints are absorbed, which is wider than the RuntimeException guards elsewhere
            // in this class. Error subclasses still propagate.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }
        // Reached after normal completion or after a swallowed exception, so it is always
        // attempted unless an Error escaped the try.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapCountsB() {
        HashMap<String, Integer> map = new HashMap<>();
        // A later put with an equal key overwrites the earlier value, so the map holds at most
        // three entries.
        map.put(TextLookup.decode("", ""), 16533);
        map.put(TextLookup.decode("", ""), 13305);
        map.put(TextLookup.decode("", ""), 3243);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringListG() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolD() {
        // Prints 6440 and then false, each on its own line.
        System.out.println(6440L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCaughtRuntimeD() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenationF() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // combined is first plus second, so the printed line is that pair written twice.
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Does no other work and prints one decoded line.
     */
    public void printMessageA() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageB() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageC() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageD() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageE() {
        System.out.println(TextLookup.decode("", ""));
    }
}
