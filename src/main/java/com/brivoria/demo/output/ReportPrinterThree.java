package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.HashMap;

public class ReportPrinterThree {

    public void printLoopSumOneAlt() {
        int sum = 0;
        for (int index = 0; index < 1; index++) {
            sum += index;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupLabelThree() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 10140);
        map.put(TextLookup.decode("", ""), 1999);
        map.put(TextLookup.decode("", ""), 9936);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOneB() {
        int sum = 0;
        for (int index = 0; index < 1; index++) {
            sum += index;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixThenLabel() {
        System.out.println(6);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupLabelFour() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 8774);
        map.put(TextLookup.decode("", ""), 13085);
        map.put(TextLookup.decode("", "")
                , 10656);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagLabelSix() {
        System.out.println(8795L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printZeroThenLabel() {
        System.out.println(0);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupLabelTwo() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", "")
                , 2393);
        map.put(TextLookup.decode("", ""), 6665);
        map.put(TextLookup.decode("", ""), 3456);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwentySevenThenLabel() {
        System.out.println(27);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedPairFive() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedPairTwo() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumTwo() {
        int sum = 0;
        for (int index = 0; index < 2; index++) {
            sum += index;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printPairGuardedThree() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThirtySixThenLabel() {
        System.out.println(36);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwelveThousandThenLabel() {
        System.out.println(12774);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelTen() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelEleven() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelTwelve() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelThirteen() {
        System.out.println(TextLookup.decode("", ""));
    }
}
