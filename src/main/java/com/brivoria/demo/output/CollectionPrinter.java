/*
 * Each public method builds a small local value and writes lines to standard output. The value is
 * a three-element ArrayList, a three-entry HashMap, a concatenated pair of strings or a literal
 * number, and every stored or printed text comes from TextLookup.decode. The class has no fields,
 * so calls share no state and can run in any order or repeatedly. printWithGuard is the one method
 * that wraps part of its output in a try block, so a failure there does not stop its last line.
 */
package com.brivoria.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Collection output statements. */
public class CollectionPrinter {

    public void printListAdd() {
        // ArrayList keeps insertion order and accepts duplicates and nulls, so after the three
        // adds size is 3 whatever decode returns.
        List<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        int count = items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStrings() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        // With left "a" and right "b", joined is "ab" and the next line prints "abab", because the
        // pair appears once directly and once through joined; a null operand is rendered as "null"
        // by Java string concatenation.
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapGetValue() {
        Map<String, Integer> values = new HashMap<>();
        // A put whose key equals an earlier key replaces that value, so if two decoded keys match,
        // the map holds fewer than three entries and the later number wins; HashMap also accepts a
        // single null key.
        values.put(TextLookup.decode("", ""), 9904);
        values.put(TextLookup.decode("", ""), 12706);
        values.put(TextLookup.decode("", ""), 17764);
        // get returns the Integer stored under an equal key, or null if no put used that key;
        // holding it as Integer rather than int avoids an unboxing NullPointerException in that
        // case.
        Integer current = values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapPutAndGet() {
        Map<String, Integer> values = new HashMap<>();
        // Same put-then-get pattern as printMapGetValue; the numbers are only values, never keys,
        // so they play no part in which entry get finds.
        values.put(TextLookup.decode("", ""), 2487);
        values.put(TextLookup.decode("", ""), 10798);
        values.put(TextLookup.decode("", ""), 2775);
        Integer current = values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListAddAndSize() {
        List<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        int count = values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapValues() {
        Map<String, Integer> values = new HashMap<>();
        values.put(TextLookup.decode("", ""), 7770);
        values.put(TextLookup.decode("", ""), 17000);
        values.put(TextLookup.decode("", ""), 12086);
        Integer current = values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printListGrowth() {
        List<String> values = new ArrayList<>();
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", ""));
        int count = values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapEntries() {
        Map<String, Integer> values = new HashMap<>();
        values.put(TextLookup.decode("", ""), 5073);
        values.put(TextLookup.decode("", ""), 8724);
        values.put(TextLookup.decode("", ""), 10244);
        Integer current = values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCombinedStrings() {
        String head = TextLookup.decode("", "");
        String tail = TextLookup.decode("", "");
        String merged = head + tail;
        System.out.println(head + tail + merged);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMergedText() {
        String head = TextLookup.decode("", "");
        String tail = TextLookup.decode("", "");
        String merged = head + tail;
        System.out.println(head + tail + merged);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printJoinedText() {
        String head = TextLookup.decode("", "");
        String tail = TextLookup.decode("", "");
        String merged = head + tail;
        System.out.println(head + tail + merged);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber12965() {
        // The int overload of println writes the decimal digits followed by the line separator.
        System.out.println(12965);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapStore() {
        Map<String, Integer> values = new HashMap<>();
        values.put(TextLookup.decode("", ""), 3540);
        values.put(TextLookup.decode("", ""), 9417);
        values.put(TextLookup.decode("", ""), 13125);
        Integer current = values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber7() {
        System.out.println(7);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageAlt() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNumber88() {
        System.out.println(88);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapGet() {
        Map<String, Integer> values = new HashMap<>();
        // As in the other map methods, the lookup result depends only on whether the decoded
        // lookup key equals one of the three decoded put keys.
        values.put(TextLookup.decode("", ""), 589);
        values.put(TextLookup.decode("", ""), 7624);
        values.put(TextLookup.decode("", ""), 3477);
        Integer current = values.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printWithGuard() {
        // If decode or println throws on the first line, the second line is skipped as well, since
        // control leaves the try block at the first exception.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ignored) {
            // NOP
        }
        // This line sits outside the try, so it runs whether the block completed or an Exception
        // was swallowed; an Error is not an Exception, so it would still propagate and skip this
        // line.
        System.out.println(TextLookup.decode("", ""));
    }
}
