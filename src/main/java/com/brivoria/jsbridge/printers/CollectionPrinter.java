/*
 * Prints fixed ints, longs paired with the word false, small loop sums and strings from
 * TextLookup.decode to standard output. Every method ends with a decoded line. There are no
 * fields, so calls are independent and can run in any order.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.ArrayList;

public class CollectionPrinter {

    public void collectListCountB() {
        // Each call builds a new list of three decoded elements, duplicates included, and it is
        // discarded on return.
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTen() {
        System.out.println(10);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongBooleanC() {
        // The long prints as plain digits with no L suffix, and false prints as its own line
        // before the decoded text.
        System.out.println(17985L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumSingleStepC() {
        int sum = 0;
        // The loop makes one pass with i = 0, so 0 is printed.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumTripleStepC() {
        int sum = 0;
        // The passes add 0, 1 and 2, so the printed sum is 3.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenatePrintD() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String combined = first + second;
        // combined repeats first and second, so this line shows the two strings twice in a row;
        // "x" and "y" would give "xyxy".
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFive() {
        System.out.println(5);
        System.out.println(TextLookup.decode("", ""));
    }

    public void collectListCountC() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void collectListCountD() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongBooleanD() {
        // The output has three lines: 10008, then false, then the decoded string.
        System.out.println(10008L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwentyFive() {
        System.out.println(25);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNinetyThree() {
        System.out.println(93);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixThousand() {
        System.out.println(6292);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongBooleanE() {
        System.out.println(11060L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * This method and the four after it print a single decoded line and nothing else.
     */
    public void printTextEight() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextNine() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextTen() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextEleven() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTextTwelve() {
        System.out.println(TextLookup.decode("", ""));
    }
}
