/*
 * Prints a fixed set of console lines, with each method working only on its own locals. Methods
 * sum short loops, fill a HashMap or ArrayList with decoded strings, concatenate decoded strings,
 * or print decoded lines under a try that swallows exceptions. Every method finishes by printing
 * the result of TextLookup.decode. No fields exist, so no call depends on another having run
 * first.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoopAndMapPrinter {
    public void printLoopSum() {
        int total = 0;
        // With the bound i < 1, the body runs once with i = 0, so total stays 0.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void exerciseHashMapPuts() {
        HashMap<String, Integer> counts = new HashMap<>();
        // The stored values are 3849, 12873 and 12845. Keys that decode to equal strings collapse
        // to one entry, with the last put winning.
        counts.put(TextLookup.decode("", ""), 3849);
        counts.put(TextLookup.decode("", ""), 12873);
        counts.put(TextLookup.decode("", ""), 12845);

        // The returned value is discarded, so a null for an absent key has no effect.
        counts.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSixThousandLiteral() {
        // Prints 6415.
        System.out.println(6 * 1000 + 415);
        System.out.println(TextLookup.decode("", ""));
    }

    public void exerciseArrayListAdds() {
        ArrayList<String> buffer = new java.util.ArrayList<>();
        // Three adds always give a size of 3, since ArrayList accepts duplicates and nulls.
        buffer.add(TextLookup.decode("", ""));
        buffer.add(TextLookup.decode("", ""));
        buffer.add(TextLookup.decode("", ""));
        int size = buffer.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * A RuntimeException from the first decoded print skips the second. The print after the try
     * then runs regardless.
     */
    public void printGuardedRuntime() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // ignore
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void collectAndCountList() {
        java.util.List<String> banner = new java.util.ArrayList<>();
        banner.add(TextLookup.decode("", ""));
        banner.add(TextLookup.decode("", ""));
        banner.add(TextLookup.decode("", ""));
        banner.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedException() {
        try {
            // Any Exception thrown here is swallowed, which leaves the unguarded print below as
            // the one line certain to be attempted.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignore
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStrings() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        // The printed value is a, b, a, b in order, because c repeats a + b. A null from decode
        // would appear as the text "null".
        String c = a + b;
        System.out.println(a + b + c);
        System.out.println(TextLookup.decode("", ""));
    }

    public void joinAndPrintStrings() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        // The printed value is left, right, left, right in sequence, because combined is left +
        // right.
        String combined = left + right;
        System.out.println(left + right + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopValues() {
        int i = 0;
        int sum = 0;
        // The loop executes once, with i = 0, so sum prints 0.
        while (i < 1) {
            sum += i;
            i++;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedSequence() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
            // ignore
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndMeasureList() {
        List<String> entries = new ArrayList<>();
        entries.add(TextLookup.decode("", ""));
        entries.add(TextLookup.decode("", ""));
        entries.add(TextLookup.decode("", ""));
        // count is 3 after three adds.
        int count = entries.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedPair() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
            // ignore
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void exerciseMapLookupFour() {
        HashMap<String, Integer> map = new HashMap<>();
        // The stored values are 5226 (1 * 5000 + 226), 14225 (2 * 7000 + 225) and 8727 (2 * 4000 +
        // 727).
        map.put(TextLookup.decode("", ""), 1 * 5000 + 226);
        map.put(TextLookup.decode("", ""), 2 * 7000 + 225);
        map.put(TextLookup.decode("", ""), 2 * 4000 + 727);

        Integer value = map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        // Long arithmetic 1L * 16000 + 84L prints 16084, followed by false from 1 == 0.
        System.out.println(1L * 16000 + 84L);
        System.out.println(1 == 0);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSmallInteger() {
        int marker = 2;
        // Prints 2.
        System.out.println((marker));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Only RuntimeException is swallowed. The final decoded print is outside the try, so its
     * failures propagate.
     */
    public void printGuardedTwice() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) {
            // ignore
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * A single unguarded decoded line is printed.
     */
    public void printMessageOne() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageTwo() {
        System.out.println(TextLookup.decode("", ""));
    }
}
