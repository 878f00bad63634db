/*
 * Each method is a stateless print routine. Five of them fill a local HashMap with three decoded
 * keys and query it before printing a decoded line. The others print integer or long literals,
 * loop sums, joined text, guarded pairs or a single decoded message. Every map is local and
 * dropped on return, so no call sees another's entries and the methods can run in any order.
 */
package com.brivoria.printdemo;

import bridge.TextLookup;

import java.util.HashMap;

public class MapLookupPrinter {

    public void printIntegerThirtyFour() {
        // Prints the int 34 followed by one decoded line.
        System.out.println(34);
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildAndLookupMapD() {
        // Values are autoboxed on put. A repeated decoded key keeps only the value from its last
        // put, here possibly 52.
        HashMap<String, Integer> store = new HashMap<>();
        store.put(TextLookup.decode("", ""), 6696);
        store.put(TextLookup.decode("", ""), 16843);
        store.put(TextLookup.decode("", ""), 52);
        store.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopFirst() {
        int total = 0;
        // With bound 1 the loop runs once with step 0, leaving total at 0.
        for (int step = 0; step < 1; step++) {
            total = total + step;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedRuntime() {
        // Only RuntimeException is caught. If the first print throws one, the second is skipped
        // and the closing print still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException rex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerLarge() {
        System.out.println(13070);
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildAndLookupMapA() {
        HashMap<String, Integer> store = new HashMap<>();
        // Same three-put pattern as buildAndLookupMapD with other values.
        store.put(TextLookup.decode("", ""), 3286);
        store.put(TextLookup.decode("", ""), 17751);
        store.put(TextLookup.decode("", ""), 8560);
        store.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCombinedText() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        // merged is left then right, so the output reads left, right, left, right joined together.
        String merged = left + right;
        System.out.println(left + right + merged);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageE() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildAndLookupMapB() {
        HashMap<String, Integer> store = new HashMap<>();
        // Each put on a key already present replaces its value, so the map can hold one to three
        // entries.
        store.put(TextLookup.decode("", ""), 293);
        store.put(TextLookup.decode("", ""), 2943);
        store.put(TextLookup.decode("", ""), 5443);
        store.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedOnce() {
        // The catch takes any Exception from the try and drops it before the closing print.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception ex) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildAndLookupMapC() {
        HashMap<String, Integer> store = new HashMap<>();
        store.put(TextLookup.decode("", ""), 13379);
        store.put(TextLookup.decode("", ""), 4047);
        store.put(TextLookup.decode("", ""), 12722);
        store.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumLoopTwo() {
        int total = 0;
        // step takes 0 then 1, so total ends at 1.
        for (int step = 0; step < 2; step++) {
            total = total + step;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    public void buildAndLookupMapE() {
        HashMap<String, Integer> store = new HashMap<>();
        // Last of the five map routines. The lookup runs against a map that only this call has
        // filled.
        store.put(TextLookup.decode("", ""), 17730);
        store.put(TextLookup.decode("", ""), 12055);
        store.put(TextLookup.decode("", ""), 11046);
        store.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndFlag() {
        // The L suffix selects println(long); false prints through println(boolean).
        System.out.println(9372L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * printMessageA through printMessageF each print one decoded line.
     */
    public void printMessageA() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageB() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageC() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageD() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printMessageF() {
        System.out.println(TextLookup.decode("", ""));
    }
}
