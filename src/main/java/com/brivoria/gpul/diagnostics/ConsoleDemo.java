/*
 * Writes fixed numbers, booleans and text obtained from TextLookup.decode to standard output, one
 * independent public method per printout. The class has no fields and no method takes arguments or
 * returns a value, so calls share nothing but the output stream and may run in any order. Every
 * method ends by printing one decoded line, and most print other values before it. Some guard
 * their first two prints with a catch so the closing print still runs, and a few first fill a
 * local list or map that is dropped on return.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Prints assorted values to standard output.
 */
public class ConsoleDemo {

    public void printGreeting() {
      System.out.println(TextLookup.decode("", ""));
    }

    public void printBanner() {
      System.out.println(TextLookup.decode("", ""));
    }

    public void sumRangeOne() {
      int total = 0;
      // The loop body runs once, for index 0, so total stays 0 and 0 is printed.
      for (int index = 0; index < 1; index++) {
        total += index;
      }
      System.out.println(total);
      System.out.println(TextLookup.decode("", ""));
    }

    public void printFooter() {
      System.out.println(TextLookup.decode("", ""));
    }

    public void printConcatenatedStrings() {
      String prefix = TextLookup.decode("", "");
      String suffix = TextLookup.decode("", "");
      // combined already holds prefix followed by suffix, so the printed line repeats that pair
      // twice; parts "a" and "b" would print "abab".
      String combined = prefix + suffix;
      System.out.println(prefix + suffix + combined);
      System.out.println(TextLookup.decode("", ""));
    }

    public void printFarewell() {
      System.out.println(TextLookup.decode("", ""));
    }

    public void printLongAndBooleanA() {
      // println(long) prints the digits 974 without the L suffix, and println(boolean) prints
      // false, each on its own line.
      System.out.println(974L);
      System.out.println(false);
      System.out.println(TextLookup.decode("", ""));
    }

    public void printWithRuntimeCatch() {
      // A RuntimeException from the first print skips the second one; either way it is dropped and
      // the print after the catch still runs. Errors such as OutOfMemoryError are not
      // RuntimeExceptions and still propagate.
      try {
        System.out.println(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
      } catch (RuntimeException exception) {
        // Ignored.
      }
      System.out.println(TextLookup.decode("", ""));
    }

    public void buildListAlpha() {
      // Each decode call runs in order as its add executes, so the list holds the three results in
      // call order until the method returns.
      ArrayList<Object> items = new ArrayList<>();
      items.add(TextLookup.decode("", ""));
      items.add(TextLookup.decode("", ""));
      items.add(TextLookup.decode("", ""));
      items.size();
      System.out.println(TextLookup.decode("", ""));
    }

    public void buildListBeta() {
      ArrayList<Object> items = new ArrayList<>();
      items.add(TextLookup.decode("", ""));
      items.add(TextLookup.decode("", ""));
      items.add(TextLookup.decode("", ""));
      items.size();
      System.out.println(TextLookup.decode("", ""));
    }

    public void sumRangeThree() {
      int total = 0;
      // The loop adds 0, 1 and 2, so total is 3 when printed.
      for (int index = 0; index < 3; index++) {
        total += index;
      }
      System.out.println(total);
      System.out.println(TextLookup.decode("", ""));
    }

    public void printIntegerValue() {
      System.out.println(5723);
      System.out.println(TextLookup.decode("", ""));
    }

    public void printSmallInteger() {
      System.out.println(33);
      System.out.println(TextLookup.decode("", ""));
    }

    public void printLoopSumThree() {
      int total = 0;
      // Same loop as in sumRangeThree: 0 + 1 + 2 gives 3.
      for (int index = 0; index < 3; index++) {
        total += index;
      }
      System.out.println(total);
      System.out.println(TextLookup.decode("", ""));
    }

    public void printWithRuntimeCatchAgain() {
      // Same handling as in printWithRuntimeCatch: an unchecked failure in either print is
      // swallowed and the final print still runs.
      try {
        System.out.println(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
      } catch (RuntimeException oops) {
        // Ignored.
      }
      System.out.println(TextLookup.decode("", ""));
    }

    public void buildListDelta() {
      ArrayList<Object> items = new ArrayList<>();
      items.add(TextLookup.decode("", ""));
      items.add(TextLookup.decode("", ""));
      items.add(TextLookup.decode("", ""));
      items.size();
      System.out.println(TextLookup.decode("", ""));
    }

    public void printWithExceptionCatch() {
      // Catching Exception instead of RuntimeException also covers checked exceptions, but Error
      // subclasses still escape.
      try {
        System.out.println(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
      } catch (Exception exception) {
        // Ignored.
      }
      System.out.println(TextLookup.decode("", ""));
    }

    public void fillAndReadMap() {
      // If two decoded keys are equal, the later put replaces the earlier value, so the map can
      // end up with fewer than three entries; equal first and third keys would leave 6455 under
      // that key.
      HashMap<String, Integer> map = new HashMap<>();
      map.put(TextLookup.decode("", ""), 11480);
      map.put(TextLookup.decode("", ""), 5848);
      map.put(TextLookup.decode("", ""), 6455);
      map.get(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    }

    public void buildListGamma() {
      ArrayList<Object> items = new ArrayList<>();
      items.add(TextLookup.decode("", ""));
      items.add(TextLookup.decode("", ""));
      items.add(TextLookup.decode("", ""));
      items.size();
      System.out.println(TextLookup.decode("", ""));
    }

}
