/*
 * Prints integers, loop totals and string concatenations to standard output, and each method
 * finishes by printing one string obtained from TextLookup.decode. Three methods place their first
 * two prints inside a try block and then print a final line after it, so that line still runs when
 * the guarded part fails. One method adds decoded strings to an ArrayList and reads its size
 * without printing the list. The class declares no fields, so the methods share no instance state
 * and need no call order.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.List;

public class PrintSamples {

    public void printLiteralAndText() {
        int base = 29;
        System.out.println(base);
        String message = TextLookup.decode("", "");
        System.out.println(message);
    }

    public void printTextOnly() {
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void printSecondLiteral() {
        int x = 2;
        System.out.println(x);
        String header = TextLookup.decode("", "");
        System.out.println(header);
    }

    /**
     * The catch takes Exception, but decode is used in this class outside any try by methods that
     * declare no throws clause, so only unchecked exceptions can actually reach this handler.
     */
    public void printWithCatchAll() {
        try {
            String s1 = TextLookup.decode("", "");
            System.out.println(s1);
            String s2 = TextLookup.decode("", "");
            System.out.println(s2);
        } catch (Exception ex) {
            // ignore
        }
        // Runs after the try, whether it finished or was interrupted; a failure in this decode
        // propagates to the caller.
        String after = TextLookup.decode("", "");
        System.out.println(after);
    }

    public void printWithGeneralCatch() {
        try {
            String s1 = TextLookup.decode("", "");
            System.out.println(s1);
            String s2 = TextLookup.decode("", "");
            System.out.println(s2);
        } catch (Exception ex) {
            // ignore
        }
        String after = TextLookup.decode("", "");
        System.out.println(after);
    }

    /**
     * The empty handler catches only RuntimeException, so an Error from the block still
     * propagates, and the line after the try is then skipped.
     */
    public void printWithRuntimeCatch() {
        try {
            String s1 = TextLookup.decode("", "");
            System.out.println(s1);
            String s2 = TextLookup.decode("", "");
            System.out.println(s2);
        } catch (RuntimeException ignored) {
        }
        String after = TextLookup.decode("", "");
        System.out.println(after);
    }

    public void printIntegerAndText() {
        int count = 13;
        System.out.println(count);
        String message = TextLookup.decode("", "");
        System.out.println(message);
    }

    public void printText() {
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void printTextAlone() {
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void printPlainText() {
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void printConcatenatedStrings() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String combo = a + b;
        // Because combo already equals a + b, the printed text is the pair repeated: "ab" and "c"
        // would print "abcabc".
        System.out.println(a + b + combo);
        String ending = TextLookup.decode("", "");
        System.out.println(ending);
    }

    public void printConcatenatedPair() {
        String s1 = TextLookup.decode("", "");
        String s2 = TextLookup.decode("", "");
        String result = s1 + s2;
        // Follows the same doubled pattern, for example "x" and "y" print "xyxy".
        System.out.println(s1 + s2 + result);
        String label = TextLookup.decode("", "");
        System.out.println(label);
    }

    public void printJoinedStrings() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String joined = first + second;
        System.out.println(first + second + joined);
        String last = TextLookup.decode("", "");
        System.out.println(last);
    }

    public void printMergedStrings() {
        String p1 = TextLookup.decode("", "");
        String p2 = TextLookup.decode("", "");
        String merged = p1 + p2;
        System.out.println(p1 + p2 + merged);
        String end = TextLookup.decode("", "");
        System.out.println(end);
    }

    public void printStringsTwice() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String combined = a + b;
        System.out.println(a + b + combined);
        String tail = TextLookup.decode("", "");
        System.out.println(tail);
    }

    public void sumLoopOneIteration() {
        int total = 0;
        // A bound of 1 gives one pass with i = 0, so total stays 0.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void sumLoopTwoIterations() {
        int total = 0;
        // Two passes add 0 and 1, so 1 is printed.
        for (int i = 0; i < 2; i++) {
            total += i;
        }
        System.out.println(total);
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void sumLoopAndPrint() {
        int total = 0;
        // Same single pass as sumLoopOneIteration, so this method also prints 0.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void printListSize() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        // Duplicates and nulls are kept by ArrayList, so size is 3 once the three adds have
        // returned.
        int size = list.size();
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }
}
