package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ReportPrinterTwo {

    public void printListSizeLabelThree() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedPairTwo() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagLabelThree() {
        System.out.println(1739L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumThree() {
        int sum = 0;
        for (int index = 0; index < 3; index++) {
            sum += index;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedPairThree() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedPairFour() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeLabelFour() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupLabelTwo() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 12051);
        map.put(TextLookup.decode("", ""), 15596);
        map.put(TextLookup.decode("", ""), 12027);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumTwo() {
        int sum = 0;
        for (int index = 0; index < 3; index++) {
            sum += index;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeLabelFive() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagLabelFour() {
        System.out.println(17250L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeLabelSix() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagLabelFive() {
        System.out.println(5605L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOne() {
        int sum = 0;
        for (int index = 0; index < 1; index++) {
            sum += index;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelFive() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelSix() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelSeven() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelEight() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelNine() {
        System.out.println(TextLookup.decode("", ""));
    }
}
