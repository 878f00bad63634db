/*
 * Emits fixed values on standard output, one method per pattern: int and long literals, a one-pass
 * summing loop, string joins, ArrayList and HashMap fills, and prints guarded by RuntimeException
 * or Exception handlers. Each printed string comes from a separate TextLookup.decode call, and
 * every method ends by printing one more. The class holds no fields, so calls share no state and
 * their order does not matter.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintSamplerTwo {
  public void printLiteralString() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printIntOne() {
    System.out.println(1);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * Only a RuntimeException is caught here; it ends the try early and is dropped, so the println
   * after the block runs. Errors pass through.
   */
  public void printWithRuntimeExceptionGuard() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (RuntimeException ex) {
    }
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * Unlike the method above, this handler also drops checked Exceptions; the following println
   * runs either way.
   */
  public void printWithExceptionGuard() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (Exception ex) {
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printConcatenatedStrings() {
    String first = TextLookup.decode("", "");
    String second = TextLookup.decode("", "");
    String merged = (first + second);
    // merged repeats first and second, so hypothetical parts a and b print as abab.
    System.out.println(first + second + merged);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongAndBoolean() {
    // println(long) prints 9558 without an L suffix.
    System.out.println(9558L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  public void useArrayListSize() {
    ArrayList<String> values = new ArrayList<String>();
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    // The size is 3 here, because ArrayList keeps duplicate and null entries.
    values.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void useHashMapLookup() {
    HashMap<String, Integer> counts = new HashMap<String, Integer>();
    // HashMap.put overwrites on an equal key, so only the later number survives; for example, if
    // the first two decoded keys are equal, 507 replaces 420.
    counts.put(TextLookup.decode("", ""), 420);
    counts.put(TextLookup.decode("", ""), 507);
    counts.put(TextLookup.decode("", ""), 10848);
    // get returns null when this key equals none of the three keys put above.
    counts.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralStringB() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printIntLiteral() {
    System.out.println(98);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printConcatenatedStringsAlt() {
    String first = TextLookup.decode("", "");
    String second = TextLookup.decode("", "");
    String merged = (first + second);
    System.out.println(first + second + merged);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongAndBooleanAlt() {
    System.out.println(7695L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  public void useArrayListSizeAlt() {
    ArrayList<String> values = new ArrayList<String>();
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    values.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void useHashMapLookupAlt() {
    HashMap<String, Integer> counts = new HashMap<String, Integer>();
    counts.put(TextLookup.decode("", ""), 9891);
    counts.put(TextLookup.decode("", ""), 14255);
    counts.put(TextLookup.decode("", ""), 12793);
    counts.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralStringC() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printIntLiteralB() {
    System.out.println(90);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralStringD() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void useHashMapLookupB() {
    HashMap<String, Integer> counts = new HashMap<String, Integer>();
    counts.put(TextLookup.decode("", ""), 3316);
    counts.put(TextLookup.decode("", ""), 17077);
    counts.put(TextLookup.decode("", ""), 3267);
    counts.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void sumLoopPrintOne() {
    int total = 0;
    // One pass with index 0 leaves total at 0, which is then printed.
    for (int index = 0; index < 1; index++) {
      total += index;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }
}
