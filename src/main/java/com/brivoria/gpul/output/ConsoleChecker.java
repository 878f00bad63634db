/*
 * Writes fixed text and numbers to System.out through independent public methods that share no
 * fields, so they can be called in any order. Each method builds its values locally: literal
 * numbers, a short counting loop, a three-entry ArrayList or HashMap, a string concatenation, or
 * two prints inside a try block. Every method ends by printing one more string obtained from
 * TextLookup.decode.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsoleChecker {

    public void printStringListSize() {
        // ArrayList.add appends in call order and keeps duplicates, so the list holds exactly
        // three entries when its size is read.
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndLookupMapA() {
        Map<String, Integer> map = new HashMap<>();
        // HashMap.put replaces the value stored under an equal key, so if two decoded keys are
        // equal the map ends with fewer than three entries and keeps the later number.
        map.put(TextLookup.decode("", ""), 10400);
        map.put(TextLookup.decode("", ""), 13416);
        map.put(TextLookup.decode("", ""), 11522);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt39() {
        System.out.println(39);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopA() {
        int sum = 0;
        // The body runs for i = 0, 1 and 2, so sum goes 0, 0, 1, 3 and the method prints 3 before
        // its decoded line.
        for (int i = 0; i < 3; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumSingleIndexA() {
        int sum = 0;
        // With the bound 1 the body runs only for i = 0, so sum stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            sum += i;
        }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        // println(long) prints the digits 6518 with no suffix, and println(boolean) then prints
        // false on its own line.
        System.out.println(6518L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsA() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // combined is first followed by second, so the printed line reads first, second, first,
        // second; under Java string concatenation a null from decode would appear as the text
        // null.
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeA() {
        // A RuntimeException from decode or println skips the rest of this block, and control goes
        // on to the final print, which runs either way; checked exceptions and Errors are not
        // caught here.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // silently caught
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringListTotal() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printDecodedA() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt85() {
        System.out.println(85);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndLookupMapB() {
        Map<String, Integer> map = new HashMap<>();
        // The order of these puts matters only when keys collide, because the last put for a key
        // wins.
        map.put(TextLookup.decode("", ""), 10926);
        map.put(TextLookup.decode("", ""), 14962);
        map.put(TextLookup.decode("", ""), 4738);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringListLength() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt72() {
        System.out.println(72);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringListEntries() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringListCount() {
        List<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndLookupMapC() {
        Map<String, Integer> map = new HashMap<>();
        // Same pattern as the other map methods with different numbers; a repeated key keeps only
        // its last value.
        map.put(TextLookup.decode("", ""), 13560);
        map.put(TextLookup.decode("", ""), 6835);
        map.put(TextLookup.decode("", ""), 3687);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndLookupMapD() {
        Map<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 15749);
        map.put(TextLookup.decode("", ""), 17444);
        map.put(TextLookup.decode("", ""), 2466);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntimeB() {
        try {
            // Both prints share one try block, so a failure in the first also skips the second.
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException e) {
            // silently caught
        }
        System.out.println(TextLookup.decode("", ""));
    }
}
