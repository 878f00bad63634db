/*
 * Writes fixed values to standard output through independent public methods. Each method builds
 * only local data, such as a list, a map, a loop total or a joined string, and then ends by
 * printing one more string obtained from TextLookup.decode. The class has no fields, so instances
 * share no state, and the methods may be called in any order or repeatedly. Within a method, lines
 * appear in the order of its println statements.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ConsolePrinter {
    public void printStringListF() {
        ArrayList<String> list = new ArrayList<>();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapLookupG() {
        HashMap<String, Integer> map = new HashMap<>();
        // If two decoded keys are equal, the later put replaces the earlier value, so the map
        // holds between one and three entries.
        map.put(TextLookup.decode("", ""), 4728);
        map.put(TextLookup.decode("", ""), 2710);
        map.put(TextLookup.decode("", ""), 10223);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFortySeven() {
        System.out.println(47);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLargeNumber() {
        System.out.println(9361);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringListG() {
        ArrayList<String> list = new ArrayList<>();
        // ArrayList keeps insertion order and allows duplicates, so the list always holds exactly
        // three elements in call order.
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumD() {
        int sum = 0;
        // The loop runs for index 0 and 1, so sum ends at 0 + 1 = 1 and the next line prints 1.
        for (int index = 0; index < 2; index++){ sum += index; }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapValues() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 4471);
        map.put(TextLookup.decode("", ""), 191);
        map.put(TextLookup.decode("", ""), 219);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolE() {
        // The long overload of println prints only the digits, here 4954 with no L suffix,
        // followed by false on its own line.
        System.out.println(4954L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwo() {
        System.out.println(2);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMapValuesG() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 1324);
        map.put(TextLookup.decode("", ""), 9969);
        map.put(TextLookup.decode("", ""), 11755);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenation() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // combined is first followed by second, so the next line prints that pair twice in a row
        // with no separator.
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printEighty() {
        System.out.println(80);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printThree() {
        System.out.println(3);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printTwentyTwo() {
        System.out.println(22);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBool() {
        // Prints 17909 and then false, each on its own line, before the decoded line.
        System.out.println(17909L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printFortyFour() {
        System.out.println(44);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Does no other work and prints a single decoded line.
     */
    public void printMessage() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageE() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printNotice() {
        System.out.println(TextLookup.decode("", ""));
    }
}
