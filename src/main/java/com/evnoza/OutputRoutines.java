/*
 * Instance methods that print to standard output, combining local literals and collections with
 * strings from TextLookup.decode. No fields are shared, so each method stands alone and call order
 * does not matter. Every method finishes by printing a decode result. The bodies build a
 * three-element ArrayList, a three-entry HashMap, or a joined pair of strings, print an int or
 * long with a boolean, or print two lines inside a try block whose Exception is discarded.
 */
package com.evnoza;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class OutputRoutines {

    public void printListSizeCheckFive() {
        ArrayList<String> list;
        list = new ArrayList<String>();
        // The list accepts duplicates and keeps insertion order, so after three adds size()
        // reports 3 whatever the decoded strings are.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));

        list.size();

        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeCheckSix() {
        ArrayList<String> list;
        list = new ArrayList<String>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));

        list.size();

        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwiceGuardedExceptionsAgain() {
        // A throw from the first print skips the second; the catch drops any Exception and control
        // moves on to the final print, while an Error still propagates.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedSix() {
        String area;
        String label;
        String segment;
        area = TextLookup.decode("", "");
        label = TextLookup.decode("", "");

        // segment is area followed by label, so the printed line holds the pair twice: area,
        // label, area, label.
        segment = area + label;
        System.out.println(area + label + segment);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageSeven() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntLiteralAndMessageTwo() {
        int levelOne;
        levelOne = 2;
        // println(int) writes 2 as decimal text on its own line.
        System.out.println(levelOne);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeCheckSeven() {
        ArrayList<String> list;
        list = new ArrayList<String>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));

        list.size();

        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedSeven() {
        String city;
        String country;
        String joined;
        city = TextLookup.decode("", "");
        country = TextLookup.decode("", "");

        joined = city + country;
        System.out.println(city + country + joined);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeCheckEight() {
        ArrayList<String> list;
        list = new ArrayList<String>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));

        list.size();

        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupFour() {
        HashMap<String, Integer> counts;
        counts = new HashMap<String, Integer>();
        // Equal decoded keys would make a later put overwrite an earlier value, leaving fewer than
        // three entries; the get yields null for a key not present.
        counts.put(TextLookup.decode("", ""), 15089);
        counts.put(TextLookup.decode("", ""), 5347);
        counts.put(TextLookup.decode("", ""), 11118);

        counts.get(TextLookup.decode("", ""));

        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedEight() {
        String host;
        String path;
        String url;
        host = TextLookup.decode("", "");
        path = TextLookup.decode("", "");

        // url is plain concatenation of host and path with nothing inserted between them, so the
        // printed line is host, path, host, path.
        url = host + path;
        System.out.println(host + path + url);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntLiteralSixteen() {
        int base;
        base = 16063;
        System.out.println(base);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagSix() {
        long counter;
        counter = 12627L;
        // The long prints as 12627 and the boolean, set just before its print, as false.
        System.out.println(counter);

        boolean initialized;
        initialized = false;
        System.out.println(initialized);

        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwiceGuardedExceptionsThree() {
        // The catch takes Exception and all its subclasses, so a failure in either print leaves
        // only the final print to run.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeCheckNine() {
        ArrayList<String> list;
        list = new ArrayList<String>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));

        list.size();

        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageEight() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageNine() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageTen() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageEleven() {
        System.out.println(TextLookup.decode("", ""));
    }
}
