/*
 * Writes lines to standard output from fieldless, parameterless void methods, each ending with a
 * println of a TextLookup.decode result. Depending on the method, the earlier lines print an int
 * or long literal, a loop sum, or two decoded strings followed by their concatenation. Others
 * first fill a local HashMap or ArrayList from decode calls. The long-printing methods also print
 * a false flag. Only printInTryCatchRuntime catches anything, and only RuntimeException.
 */
package com.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class SampleReportThree {
  /**
   * An unchecked exception from either print in the block ends the block early, and the final
   * print still runs; other Throwables skip it.
   */
  public void printInTryCatchRuntime() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (RuntimeException ex) {
      // ignore
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printNumberSixteen() {
    int primeValue = 16;
    System.out.println(primeValue);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printNumberEight() {
    int primeValue = 8;
    System.out.println(primeValue);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLargeNumber() {
    int numericValue = 7959;
    System.out.println(numericValue);
    System.out.println(TextLookup.decode("", ""));
  }

  public void collectItemsAndCount() {
    // Each add appends, so the raw list ends with exactly three elements in call order.
    ArrayList values = new ArrayList<>();
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    values.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void populateLookupMap() {
    // The raw map boxes each int value to Integer; three puts, each with a decoded key, come
    // before one get with a decoded key.
    HashMap lookupMap = new HashMap<>();
    lookupMap.put(TextLookup.decode("", ""), 675);
    lookupMap.put(TextLookup.decode("", ""), 18048);
    lookupMap.put(TextLookup.decode("", ""), 15366);
    lookupMap.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void concatStringsAndPrint() {
    String prefix = TextLookup.decode("", "");
    String suffix = TextLookup.decode("", "");
    // joined repeats prefix and suffix, so the printed line carries the pair twice: prefix,
    // suffix, prefix, suffix; a null decode result would appear as the text null.
    String joined = prefix + suffix;
    System.out.println(prefix + suffix + joined);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongAndFlag() {
    // println(long) and println(boolean) write 11542 and false on separate lines ahead of the
    // label.
    long counter = 11542L;
    boolean flag = false;
    System.out.println(counter);
    System.out.println(flag);
    System.out.println(TextLookup.decode("", ""));
  }

  public void concatPairAndPrint() {
    String left = TextLookup.decode("", "");
    String right = TextLookup.decode("", "");
    String combined = left + right;
    System.out.println(left + right + combined);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongCounter() {
    long longTotal = 13540L;
    boolean negative = false;
    System.out.println(longTotal);
    System.out.println(negative);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printShortLongFlag() {
    long longTotal = 988L;
    boolean negative = false;
    System.out.println(longTotal);
    System.out.println(negative);
    System.out.println(TextLookup.decode("", ""));
  }

  public void sumRangeAndPrint() {
    int total = 0;
    // index takes 0, 1 and 2, so total becomes 3 before it is printed.
    for (int index = 0; index < 3; index = index + 1) {
      total = total + index;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printValueSixteen() {
    int numericValue = 16;
    System.out.println(numericValue);
    System.out.println(TextLookup.decode("", ""));
  }

  public void populateTotalsMap() {
    HashMap lookupMap = new HashMap<>();
    lookupMap.put(TextLookup.decode("", ""), 10730);
    lookupMap.put(TextLookup.decode("", ""), 12105);
    lookupMap.put(TextLookup.decode("", ""), 17031);
    lookupMap.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void joinStringsAndPrint() {
    String prefix = TextLookup.decode("", "");
    String suffix = TextLookup.decode("", "");
    String joined = prefix + suffix;
    System.out.println(prefix + suffix + joined);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printNumberSeventy() {
    int quantity = 79;
    System.out.println(quantity);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * The last three methods each print one decoded line and nothing else.
   */
  public void printBodyLabel() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printMessage() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printSuffixLabel() {
    System.out.println(TextLookup.decode("", ""));
  }
}
