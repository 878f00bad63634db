/*
 * More self-contained sample methods, each ending with one println of a TextLookup.decode label.
 * Before that label they fill a local map, sum a short loop, print a constant, join two decoded
 * strings, or print inside a try that swallows RuntimeException. Without fields, the methods share
 * no state and need no call order.
 */
package com.brivoria.jsbridge.samples;

import bridge.TextLookup;

import java.util.HashMap;

public class PrintSamples {
  public void printMapPutGet() {
    // If two of the three decoded keys collide, the map holds two entries, and the later value
    // (for example 15782 over 3156) wins.
    java.util.Map<String, Integer> values = new HashMap<String, Integer>();
    values.put(TextLookup.decode("", ""), 3156);
    values.put(TextLookup.decode("", ""), 6814);
    values.put(TextLookup.decode("", ""), 15782);
    values.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLoopSumTwo() {
    int total = 0;
    // Two iterations add 0 and then 1, so total ends at 1.
    for (int i = 0; i < 2; i++) {
      total += i;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printThirtyTwo() {
    System.out.println(32);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printCaughtRuntimeA() {
    // A RuntimeException from decode or println is caught here, so the label after the block
    // always gets its chance to print. Checked exceptions and Errors are not caught.
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (RuntimeException error) {
      // ignore
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printNineThousand() {
    // println(int) prints 9468 on its own line before the label.
    System.out.println(9468);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printMapRetrieval() {
    java.util.Map<String, Integer> map = new HashMap<String, Integer>();
    map.put(TextLookup.decode("", ""), 7157);
    map.put(TextLookup.decode("", ""), 5028);
    map.put(TextLookup.decode("", ""), 3447);
    map.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printSixteenThousand() {
    System.out.println(16253);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printCaughtRuntimeB() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (RuntimeException error) {
      // ignore
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printConcatenatedStrings() {
    // The line printed is left, right, then their join, so each piece appears twice. "p" and "q"
    // would print "pqpq".
    String left = TextLookup.decode("", "");
    String right = TextLookup.decode("", "");
    String combined = left + right;
    System.out.println(left + right + combined);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printNinetyFour() {
    System.out.println(94);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printConcatStrings() {
    String a = TextLookup.decode("", "");
    String b = TextLookup.decode("", "");
    String joined = a + b;
    System.out.println(a + b + joined);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printJoinedStrings() {
    String head = TextLookup.decode("", "");
    String tail = TextLookup.decode("", "");
    String combined = head + tail;
    System.out.println(head + tail + combined);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printCaughtRuntimeC() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (RuntimeException err) {
      // ignore
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printCaughtRuntimeD() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (RuntimeException exception) {
      // ignore
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLoopSumThree() {
    int sum = 0;
    // With a bound of 3 the loop adds 0, 1 and 2, so sum is 3, unlike the two-pass loops in this
    // class, which print 1.
    for (int i = 0; i < 3; i++) {
      sum += i;
    }
    System.out.println(sum);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printMapGetLookup() {
    java.util.Map<String, Integer> registry = new HashMap<String, Integer>();
    // The three puts box 5916, 4808 and 7103. A duplicate decoded key would keep only the later
    // value.
    registry.put(TextLookup.decode("", ""), 5916);
    registry.put(TextLookup.decode("", ""), 4808);
    registry.put(TextLookup.decode("", ""), 7103);
    registry.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLoopSumAlt() {
    // Two iterations, so compute ends at 0 + 1 = 1.
    int compute = 0;
    for (int i = 0; i < 2; i++) {
      compute += i;
    }
    System.out.println(compute);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLabelOnlyG() {
    // The last two methods each print only a single decoded label.
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLabelOnlyH() {
    System.out.println(TextLookup.decode("", ""));
  }
}
