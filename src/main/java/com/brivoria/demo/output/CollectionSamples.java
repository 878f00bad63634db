/*
 * Writes literal numbers, short loop sums and concatenated strings to standard output, and each
 * method ends by printing one string returned by TextLookup.decode. Some methods build an
 * ArrayList or HashMap from decoded strings without printing its contents. Two methods put their
 * first prints inside a try block, so a failure there still lets the closing message print. The
 * class declares no fields, so its methods share no instance state and may be called in any order.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionSamples {

    public void printLiteralOne() {
        int z = 1;
        System.out.println(z);
        String info = TextLookup.decode("", "");
        System.out.println(info);
    }

    public void printLiteral10() {
        System.out.println(10);
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void printLiteral43() {
        System.out.println(43);
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void printText() {
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void printTextLine() {
        String line = TextLookup.decode("", "");
        System.out.println(line);
    }

    public void printLiteral75() {
        int value = 75;
        System.out.println(value);
        String note = TextLookup.decode("", "");
        System.out.println(note);
    }

    public void printLiteral86() {
        System.out.println(86);
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void printLiteral7414() {
        System.out.println(7414);
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }

    public void printLongAndBoolean() {
        long bigValue = 17156L;
        System.out.println(bigValue);
        System.out.println(false);
        String tag = TextLookup.decode("", "");
        System.out.println(tag);
    }

    public void printLongAndFlag() {
        long big = 3206L;
        System.out.println(big);
        System.out.println(false);
        String finish = TextLookup.decode("", "");
        System.out.println(finish);
    }

    /**
     * A RuntimeException from a decode or println inside the try skips the rest of the block, so
     * the detail line may never print, yet execution continues below; an Error is not caught and
     * still propagates.
     */
    public void printWithRuntimeGuard() {
        try {
            String head = TextLookup.decode("", "");
            System.out.println(head);
            String detail = TextLookup.decode("", "");
            System.out.println(detail);
        } catch (RuntimeException e) {
            // swallow
        }
        // Runs whether or not the guarded block failed, but an exception thrown by this decode is
        // unguarded and ends the method.
        String tail = TextLookup.decode("", "");
        System.out.println(tail);
    }

    /**
     * Catches Exception, yet decode is also called outside any try in methods with no throws
     * clause, so it cannot throw checked exceptions and this guard catches the same failures as a
     * RuntimeException guard.
     */
    public void printWithCatchAllOnce() {
        try {
            String m1 = TextLookup.decode("", "");
            System.out.println(m1);
            String m2 = TextLookup.decode("", "");
            System.out.println(m2);
        } catch (Exception e) {
            // ignore
        }
        String after = TextLookup.decode("", "");
        System.out.println(after);
    }

    public void printMergedStringsAlt() {
        String leftPart = TextLookup.decode("", "");
        String rightPart = TextLookup.decode("", "");
        String combined = leftPart + rightPart;
        // Prints the two parts followed by their join, so parts "ab" and "cd" would give
        // "abcdabcd".
        System.out.println(leftPart + rightPart + combined);
        String closing = TextLookup.decode("", "");
        System.out.println(closing);
    }

    public void printJoinedStringsAlt() {
        String x = TextLookup.decode("", "");
        String y = TextLookup.decode("", "");
        String out = x + y;
        System.out.println(x + y + out);
        String done = TextLookup.decode("", "");
        System.out.println(done);
    }

    public void printStringPair() {
        String p1 = TextLookup.decode("", "");
        String p2 = TextLookup.decode("", "");
        String p3 = p1 + p2;
        System.out.println(p1 + p2 + p3);
        String finish = TextLookup.decode("", "");
        System.out.println(finish);
    }

    public void sumLoopTwo() {
        int acc = 0;
        // With bound 2 the loop adds 0 and then 1, so 1 is printed.
        for (int i = 0; i < 2; i++) {
            acc += i;
        }
        System.out.println(acc);
        String ending = TextLookup.decode("", "");
        System.out.println(ending);
    }

    public void printListAfterAdds() {
        List<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        // ArrayList keeps duplicate and null elements, so the size is 3 after the three adds,
        // whatever values decode returned.
        int count = items.size();
        String alert = TextLookup.decode("", "");
        System.out.println(alert);
    }

    public void printListSizeAlt() {
        List<String> coll = new ArrayList<>();
        coll.add(TextLookup.decode("", ""));
        coll.add(TextLookup.decode("", ""));
        coll.add(TextLookup.decode("", ""));
        int total = coll.size();
        String status = TextLookup.decode("", "");
        System.out.println(status);
    }

    public void printMapLookup() {
        Map<String, Integer> map = new HashMap<>();
        // If two decoded keys are equal, the later put replaces the earlier value and the map
        // holds fewer than three entries; get returns null for a key that was never put.
        map.put(TextLookup.decode("", ""), 9690);
        map.put(TextLookup.decode("", ""), 148);
        map.put(TextLookup.decode("", ""), 3647);
        map.get(TextLookup.decode("", ""));
        String msg = TextLookup.decode("", "");
        System.out.println(msg);
    }
}
