/*
 * Writes loop sums, fixed integers and joined strings to standard output, and fills an ArrayList
 * and a HashMap from TextLookup.decode results. Each public method stands alone and ends by
 * printing a decoded line. Unlike the RuntimeException handlers elsewhere in the package, the try
 * method here catches any Exception. The class has no fields, so the methods share no state and
 * can run in any order.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SumAndPrintDemo {

    public void printLoopSumThree() {
        int result = 0;
        // The loop adds 0, 1 and 2, so result ends at 3.
        for (int i = 0; i < 3; i++) {
            result = result + i;
        }
        System.out.println(result);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSize() {
        List<String> items = new ArrayList<>();
        // ArrayList keeps duplicates, so the list always holds three elements after these adds.
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithTryCatch() {
        // Any Exception thrown by either print skips the rest of the block, and the empty catch
        // writes nothing. An Error is not caught.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOne() {
        int result = 0;
        // The loop runs once with i = 0, so 0 is printed.
        for (int i = 0; i < 1; i++) {
            result = result + i;
        }
        System.out.println(result);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOneB() {
        int result = 0;
        for (int i = 0; i < 1; i++) {
            result = result + i;
        }
        System.out.println(result);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenated() {
        String text1 = TextLookup.decode("", "");
        String text2 = TextLookup.decode("", "");
        String text3 = text1 + text2;
        // The output is text1, text2, then text3; since text3 is text1 + text2, the pair appears
        // twice.
        System.out.println(text1 + text2 + text3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListSizeB() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixtyEight() {
        int number = 68;
        System.out.println(number);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookup() {
        Map<String, Integer> map = new HashMap<>();
        // If two decoded keys are equal, HashMap.put keeps only the later value, leaving fewer
        // than three entries.
        map.put(TextLookup.decode("", ""), 8578);
        map.put(TextLookup.decode("", ""), 16652);
        map.put(TextLookup.decode("", ""), 4786);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumTwo() {
        int result = 0;
        // The sum is 0 + 1 = 1.
        for (int i = 0; i < 2; i++) {
            result = result + i;
        }
        System.out.println(result);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFortyOne() {
        int number = 41;
        System.out.println(number);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixteenThousand() {
        // Prints 16895 through println(int).
        int number = 16895;
        System.out.println(number);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumThreeB() {
        int result = 0;
        // Same loop as printLoopSumThree, so 3 is printed.
        for (int i = 0; i < 3; i++) {
            result = result + i;
        }
        System.out.println(result);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumThreeC() {
        int result = 0;
        // Again 0 + 1 + 2, so 3 is printed.
        for (int i = 0; i < 3; i++) {
            result = result + i;
        }
        System.out.println(result);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The methods from here to the end of the class each write only one decoded line.
     */
    public void printLineOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineSix() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineFour() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLineFive() {
        System.out.println(TextLookup.decode("", ""));
    }
}
