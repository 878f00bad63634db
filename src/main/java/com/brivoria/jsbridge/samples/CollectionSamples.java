/*
 * Sample methods that each build only local values (a list, a map, a counter, a pair of numbers or
 * a sum) and then write a label from TextLookup.decode to standard output as their last step. The
 * class has no fields, so the methods share no state and can be called in any order or repeatedly.
 * Every string the methods use, whether element, key or label, comes from TextLookup.decode. Any
 * exception from decode propagates to the caller, except inside the two try blocks.
 */
package com.brivoria.jsbridge.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionSamples {
  public void printListSize() {
    // ArrayList keeps duplicates and insertion order, so the three adds below leave three elements
    // even if decode returns equal strings.
    ArrayList<String> items = new ArrayList<String>();
    items.add(TextLookup.decode("", ""));
    items.add(TextLookup.decode("", ""));
    items.add(TextLookup.decode("", ""));
    items.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void printMapLookup() {
    // HashMap keeps one value per key. If the keys on the first and third puts decode to the same
    // string, that key ends up mapped to 153, not 9088.
    java.util.Map<String, Integer> entries = new HashMap<String, Integer>();
    entries.put(TextLookup.decode("", ""), 9088);
    entries.put(TextLookup.decode("", ""), 13488);
    entries.put(TextLookup.decode("", ""), 153);
    entries.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printIntWithLabel() {
    // println(int) writes the digits and a line separator before the label, so the output is two
    // lines.
    System.out.println(4);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printMapGetDefault() {
    java.util.Map<String, Integer> data = new HashMap<String, Integer>();
    data.put(TextLookup.decode("", ""), 1540);
    data.put(TextLookup.decode("", ""), 12250);
    data.put(TextLookup.decode("", ""), 11294);
    data.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printElevenWithLabel() {
    System.out.println(11);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printAfterCatchingException() {
    // Catching Exception covers checked and unchecked exceptions from decode or println, so the
    // label after the block is still printed. An Error is not caught and ends the method.
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (Exception exception) {
      // ignore
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLargeIntWithLabel() {
    System.out.println(4214);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printListSizeAlt() {
    ArrayList<String> entries = new ArrayList<String>();
    entries.add(TextLookup.decode("", ""));
    entries.add(TextLookup.decode("", ""));
    entries.add(TextLookup.decode("", ""));
    entries.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongAndBoolean() {
    // The long prints as 2284 and the boolean as false, each on its own line, followed by the
    // label.
    long counter = 2284;
    boolean flag = false;
    System.out.println(counter);
    System.out.println(flag);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printMapLookupAlt() {
    java.util.Map<String, Integer> attempts = new HashMap<String, Integer>();
    attempts.put(TextLookup.decode("", ""), 7167);
    attempts.put(TextLookup.decode("", ""), 13997);
    attempts.put(TextLookup.decode("", ""), 7203);
    attempts.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printCaughtRuntimeException() {
    // Only RuntimeException and its subclasses are caught here. Any other throwable leaves the
    // method before the final label is printed.
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (RuntimeException ignored) {
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLoopSum() {
    int accumulator = 0;
    // The loop body runs for i = 0 and i = 1, so accumulator ends at 0 + 1 = 1, and 1 is printed.
    for (int i = 0; i < 2; i++) {
      accumulator += i;
    }
    System.out.println(accumulator);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * This method and the label-only methods after it do one decode call and one println, with no
   * other work.
   */
  public void printLabelOnly() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLabelOnlyAlt() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLabelOnlyB() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLabelOnlyC() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLabelOnlyD() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLabelOnlyE() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLabelOnlyF() {
    System.out.println(TextLookup.decode("", ""));
  }
}
