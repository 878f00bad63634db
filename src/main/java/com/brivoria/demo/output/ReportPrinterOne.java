package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ReportPrinterOne {

    public void printPairGuardedExc() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEightThenLabel() {
        System.out.println(8);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixtySixThenLabel() {
        System.out.println(66);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeLabel() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwentyEightThenLabel() {
        System.out.println(28);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirtyEightThenLabel() {
        System.out.println(38);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFiftyOneThenLabel() {
        System.out.println(51);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printPairGuardedTwo() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagLabel() {
        System.out.println(5731L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedPair() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagLabelTwo() {
        System.out.println(4962L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeLabelTwo() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwentySixThenLabel() {
        System.out.println(26);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupLabel() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 6778);
        map.put(TextLookup.decode("", ""), 13645);
        map.put(TextLookup.decode("", ""), 4100);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printPairGuardedRuntime() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelThree() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelFour() {
        System.out.println(TextLookup.decode("", ""));
    }
}
