/*
 * Writes lines to standard output, most of them strings returned by TextLookup.lookup, through
 * public no-argument methods that keep no fields and share no state, so they can be called in any
 * order and any number of times. Some methods first build small local values, such as a
 * concatenation, a HashMap or a loop sum, or print a numeric literal. Every method ends by
 * printing one more lookup result, so each call emits at least one line.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.HashMap;

public class MapDemo {

    public void printConcat() {
        String first = TextLookup.lookup("", "");
        String second = TextLookup.lookup("", "");
        // The printed line holds first and second twice: with first "ab" and second "cd", joined
        // is "abcd" and the output is "abcdabcd".
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMapLookupA() {
        HashMap<String, Integer> map = new HashMap<>();
        // A put whose key equals an earlier key replaces that entry's value, so the map ends with
        // one to three entries depending on what the lookups return.
        map.put(TextLookup.lookup("", ""), 12301);
        map.put(TextLookup.lookup("", ""), 5889);
        map.put(TextLookup.lookup("", ""), 15517);
        // The Integer found here, or null when the key is absent, is not kept; the line printed
        // next comes from its own lookup, not from the map.
        map.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMapLookupB() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.lookup("", ""), 570);
        map.put(TextLookup.lookup("", ""), 6969);
        map.put(TextLookup.lookup("", ""), 12803);
        map.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLoopTotal() {
        int sum = 0;
        // The loop runs for i = 0 and 1, so sum is 0 + 1 = 1 and the number printed is 1.
        for (int i = 0; i < 2; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printJoinedTriple() {
        String x = TextLookup.lookup("", "");
        String y = TextLookup.lookup("", "");
        String full = x + y;
        System.out.println(x + y + full);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printFiftyThree() {
        System.out.println(53);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printSixteenThousand() {
        System.out.println(16678);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printGuardedException() {
        // If either call throws an Exception, the rest of the block is skipped silently, so the
        // first line may print without the second, and the print after the catch still runs; an
        // Error is not caught and leaves the method.
        try {
            System.out.println(TextLookup.lookup("", ""));
            System.out.println(TextLookup.lookup("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNineteenOhFive() {
        System.out.println(1905);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printMapLookupC() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.lookup("", ""), 3004);
        map.put(TextLookup.lookup("", ""), 5016);
        map.put(TextLookup.lookup("", ""), 8662);
        map.get(TextLookup.lookup("", ""));
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printJoinedPairAlt() {
        String x = TextLookup.lookup("", "");
        String y = TextLookup.lookup("", "");
        String full = x + y;
        System.out.println(x + y + full);
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printHeader() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printBanner() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printStatus() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printPrompt() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printTitle() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printLineSeven() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printNotice() {
        System.out.println(TextLookup.lookup("", ""));
    }

    public void printFooter() {
        System.out.println(TextLookup.lookup("", ""));
    }
}
