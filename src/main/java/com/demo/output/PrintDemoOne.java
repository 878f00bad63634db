/*
 * Writes fixed lines to standard output: numbers, booleans, joined strings and the text that
 * TextLookup.decode returns, in some methods after filling a local HashMap or ArrayList. The class
 * has no fields, so each method works only on its own locals, and the methods can be called in any
 * order and any number of times. Every method finishes by printing one more decoded line, which is
 * the last output of that call unless an exception escapes.
 */
package com.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintDemoOne {

    public void printWithGuardedOutputStreamError() {
        // Any Exception thrown by a decode call or a print in this block is caught and dropped. If
        // the first line throws, the second is skipped, but the print after the block still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndLookupMapOne() {
        // The map is a raw type, so keys and values are held as Object, and the Integer values are
        // boxed by hand with Integer.valueOf.
        HashMap people = new HashMap();
        people.put(TextLookup.decode("", ""), Integer.valueOf(10046));
        people.put(TextLookup.decode("", ""), Integer.valueOf(17424));
        people.put(TextLookup.decode("", ""), Integer.valueOf(16692));
        // HashMap.put replaces the value stored under an equal key, so if decoded keys coincide
        // the map holds fewer than three entries. With all three keys equal, this get would return
        // 16692, the last value put.
        people.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCountLabelOne() {
        System.out.println(36);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatenateAndPrintOne() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // result already holds first followed by second, so the printed line shows that pair
        // twice: with first "a" and second "b" it would read "abab".
        String result = first + second;
        System.out.println(first + second + result);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumberLabelOne() {
        System.out.println(8599);
        System.out.println(TextLookup.decode("", ""));
    }

    public void collectAndCountListOne() {
        // ArrayList keeps duplicates, so the size here is 3 even when decoded strings are equal.
        ArrayList names = new ArrayList();
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.add(TextLookup.decode("", ""));
        names.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlagOne() {
        // A long prints as its decimal digits, so this writes 5076, and the boolean on the next
        // line prints as the word false.
        System.out.println(5076L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapLookupReportOne() {
        HashMap grades = new HashMap();
        grades.put(TextLookup.decode("", ""), Integer.valueOf(2810));
        grades.put(TextLookup.decode("", ""), Integer.valueOf(12928));
        grades.put(TextLookup.decode("", ""), Integer.valueOf(9669));
        grades.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void joinAndPrintStringsOne() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String result = first + second;
        System.out.println(first + second + result);
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildScoreMapOne() {
        HashMap scores = new HashMap();
        scores.put(TextLookup.decode("", ""), Integer.valueOf(9555));
        scores.put(TextLookup.decode("", ""), Integer.valueOf(11250));
        scores.put(TextLookup.decode("", ""), Integer.valueOf(5931));
        scores.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTimestampFlagOne() {
        System.out.println(15005L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedOutputOne() {
        // As in the first guarded method, a failure inside this block only cuts the block short,
        // and the print after it still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }

        System.out.println(TextLookup.decode("", ""));
    }

    public void printIndexLabelOne() {
        System.out.println(29);
        System.out.println(TextLookup.decode("", ""));
    }

    public void gatherListSizeOne() {
        ArrayList products = new ArrayList();
        products.add(TextLookup.decode("", ""));
        products.add(TextLookup.decode("", ""));
        products.add(TextLookup.decode("", ""));
        products.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLimitLabelOne() {
        System.out.println(18);
        System.out.println(TextLookup.decode("", ""));
    }

    public void tallyRecordsOne() {
        HashMap inventory = new HashMap();
        inventory.put(TextLookup.decode("", ""), Integer.valueOf(2439));
        inventory.put(TextLookup.decode("", ""), Integer.valueOf(12756));
        inventory.put(TextLookup.decode("", ""), Integer.valueOf(3958));
        // With distinct keys this get finds whichever of the three values matches the decoded key.
        // A key that matches none returns null without throwing.
        inventory.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLabelOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFooterOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNoticeOne() {
        System.out.println(TextLookup.decode("", ""));
    }
}
