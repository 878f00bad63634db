/*
 * Writes fixed lines to standard output, and every method gets its text from TextLookup.decode.
 * The class has no fields, so the methods share no state and may be called in any order and any
 * number of times. Some methods first print a computed value, such as a loop sum, a long and
 * boolean pair, or a concatenation, and then the decoded line. Methods that build a list or map
 * keep it local, so it is dropped when the method returns, and nothing is returned to the caller.
 */
package com.evnoza;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportDumper {

    public void printAnchor() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCaption() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printHeading() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFooter() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printBanner() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Three decoded strings go into a local list whose contents and size are never printed, so the
     * only output is the last decoded line.
     */
    public void collectListItemsAndPrint() {
        List<String> report = new ArrayList<>();
        report.add(TextLookup.decode("", ""));
        report.add(TextLookup.decode("", ""));
        report.add(TextLookup.decode("", ""));
        report.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTitle() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The first println writes alpha, beta and then their join with no separators, so each piece
     * appears twice: pieces "x" and "y" give "xyxy".
     */
    public void concatStringsAndEcho() {
        String alpha = TextLookup.decode("", "");
        String beta = TextLookup.decode("", "");
        String gamma = alpha + beta;
        System.out.println(alpha + beta + gamma);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * HashMap.put replaces the value for an equal key, so if two decode calls return equal strings
     * the map holds fewer than three entries and the later count wins. The get result is not kept,
     * so none of the counts is printed.
     */
    public void mapPutAndGetLookup() {
        Map<String, Integer> index = new HashMap<>();
        index.put(TextLookup.decode("", ""), 1997);
        index.put(TextLookup.decode("", ""), 13787);
        index.put(TextLookup.decode("", ""), 9090);
        index.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printOneThenText() {
        System.out.println(1);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * This follows the same store-and-look-up pattern with the counts 10587, 2758 and 859, and
     * only the closing decoded line is printed.
     */
    public void mapStoreWithValues() {
        Map<String, Integer> index = new HashMap<>();
        index.put(TextLookup.decode("", ""), 10587);
        index.put(TextLookup.decode("", ""), 2758);
        index.put(TextLookup.decode("", ""), 859);
        index.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLargeIntegerThenText() {
        System.out.println(15097);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Overload resolution picks println(long) and println(boolean), so this prints 3484 and false
     * on separate lines before the text.
     */
    public void printLongBooleanAndLabel() {
        System.out.println(3484L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop adds i for i = 0 and 1, so the printed sum is 0 + 1 = 1.
     */
    public void sumLoopWithTwoSteps() {
        int accumulator = 0;
        for (int i = 0; i < 2; i++) {
            accumulator += i;
        }
        System.out.println(accumulator);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSubtitle() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void collectListAndCount() {
        List<String> report = new ArrayList<>();
        report.add(TextLookup.decode("", ""));
        report.add(TextLookup.decode("", ""));
        report.add(TextLookup.decode("", ""));
        report.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void mapStoreWithCounts() {
        Map<String, Integer> index = new HashMap<>();
        index.put(TextLookup.decode("", ""), 4289);
        index.put(TextLookup.decode("", ""), 8209);
        index.put(TextLookup.decode("", ""), 11115);
        index.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * A RuntimeException thrown by either decode call or print inside the try is swallowed. If the
     * first line throws, the second is skipped. The third line sits outside the try, so it is
     * still attempted, but an exception there propagates.
     */
    public void printGuardedRuntimePair() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop adds i for i = 0, 1 and 2, so the printed sum is 3.
     */
    public void sumLoopThreeAndPrint() {
        int accumulator = 0;
        for (int i = 0; i < 3; i++) {
            accumulator += i;
        }
        System.out.println(accumulator);
        System.out.println(TextLookup.decode("", ""));
    }
}
