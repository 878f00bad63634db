/*
 * Prints text from TextLookup.decode, plus a few literals, to standard output. Every public method
 * is self-contained and uses only locals, and the class holds no fields, so calls can come in any
 * order. Most methods guard two prints with try/catch and then print one more line outside the
 * guard. They differ only in whether they catch Exception or just RuntimeException. Others join
 * decoded strings, print a long code with false, or fill a local list or map before the closing
 * print.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class TraceReport {
    public void printGuardedRuntime() {
        // A RuntimeException from decode or println ends the try block early and is dropped. Any
        // other Throwable propagates, and the line after the catch is not reached.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuarded() {
        // Catching Exception also absorbs checked exceptions, so only an Error can stop the
        // trailing print below.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCode11268() {
        // Printed as 11268 and then false, one value per line.
        System.out.println(11268L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoined() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // The printed line is first, second, then joined, which repeats first + second. For
        // example, "ab" and "c" would print abcabc.
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFiftyFour() {
        System.out.println(54);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillFirstList() {
        ArrayList<String> items = new ArrayList<String>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void lookupEntry() {
        HashMap<String, Integer> prices = new HashMap<String, Integer>();
        // The three puts use decoded keys, and duplicate keys keep only the last value. For
        // example, one key for all three puts would leave just 13532.
        prices.put(TextLookup.decode("", ""), 17104);
        prices.put(TextLookup.decode("", ""), 3134);
        prices.put(TextLookup.decode("", ""), 13532);
        prices.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillSecondList() {
        ArrayList<String> items = new ArrayList<String>();
        // The list keeps all three strings in insertion order even if they are equal.
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenated() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillThirdList() {
        ArrayList<String> items = new ArrayList<String>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeAlt() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedAlt() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCheckedRuntime() {
        // Same guard as printGuardedRuntime: a thrown RuntimeException skips the second print in
        // the block but not the one below it.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ex) {
            // ignored
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCombined() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String joined = first + second;
        System.out.println(first + second + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStatus() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printOutput() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printValue() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTrace() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDiagnostics() {
        System.out.println(TextLookup.decode("", ""));
    }
}
