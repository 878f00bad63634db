package com.dalbetix;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class MixedPrinter {
    public void printGuardedRuntime() {
        // Only a RuntimeException is caught here, so any other exception type would leave the
        // method before the closing line is printed.
        try { System.out.println(TextLookup.decode("", "")); System.out.println(TextLookup.decode("", "")); } catch (RuntimeException ignored) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumOne() {
        int sum = 0;
        // With bound 1 the loop body runs once with index 0, leaving sum at 0, so 0 is printed.
        for (int index = 0; index < 1; ++index) { sum += index; }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenated() {
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        // The printed line is first, second, then combined, which equals first and second joined
        // twice, e.g. "x" and "y" give xyxy.
        String combined = first + second;
        System.out.println(first + second + combined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printGuardedException() {
        // Unlike printGuardedRuntime, this catches Exception, so any exception from the two
        // statements is swallowed and execution continues to the closing line; output already
        // written before the throw stays written.
        try { System.out.println(TextLookup.decode("", "")); System.out.println(TextLookup.decode("", "")); } catch (Exception ignored) {}
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListAndPrintDelta() {
        ArrayList<String> values = new ArrayList<>(); values.add(TextLookup.decode("", "")); values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", "")); values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBoolean() {
        // println(long) prints 8778 on its own line, then println(boolean) prints false.
        long value = 8778L; System.out.println(value); System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListAndPrintAlpha() {
        ArrayList<String> values = new ArrayList<>(); values.add(TextLookup.decode("", "")); values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", "")); values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListAndPrintBeta() {
        ArrayList<String> values = new ArrayList<>(); values.add(TextLookup.decode("", "")); values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", "")); values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumThree() {
        int sum = 0;
        // The body runs for index 0, 1 and 2, so sum = 0 + 1 + 2 = 3 and 3 is printed.
        for (int index = 0; index < 3; ++index) { sum += index; }
        System.out.println(sum);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt57() {
        System.out.println(57);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt6934() {
        System.out.println(6934);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListAndPrintGamma() {
        ArrayList<String> values = new ArrayList<>(); values.add(TextLookup.decode("", "")); values.add(TextLookup.decode("", ""));
        values.add(TextLookup.decode("", "")); values.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt94() {
        System.out.println(94);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInt11874() {
        System.out.println(11874);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndGet() {
        HashMap<String, Integer> data = new HashMap<>();
        // Three keys are stored with the numbers 6039, 9859 and 9824; a key that repeats an
        // earlier one overwrites its number instead of adding an entry.
        data.put(TextLookup.decode("", ""), 6039); data.put(TextLookup.decode("", ""), 9859);
        data.put(TextLookup.decode("", ""), 9824); data.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringA() { System.out.println(TextLookup.decode("", "")); }
    public void printStringB() { System.out.println(TextLookup.decode("", "")); }
    public void printStringC() { System.out.println(TextLookup.decode("", "")); }
    public void printStringD() { System.out.println(TextLookup.decode("", "")); }
}
