/*
 * Prints fixed sequences of lines to standard output from parameterless void methods, and the
 * class holds no fields. Each method finishes by printing the result of a TextLookup.decode call.
 * Most first print a literal number or a loop sum, or build a local HashMap or ArrayList filled
 * from further decode calls. The two try blocks are the only places an exception is caught;
 * elsewhere any exception from decode or println reaches the caller.
 */
package com.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class SampleReportOne {
  public void printNumberThenLabel() {
    int numericValue = 13798;
    System.out.println(numericValue);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printCountThenLabel() {
    int totalCount = 17057;
    System.out.println(totalCount);
    System.out.println(TextLookup.decode("", ""));
  }

  public void fillMapAndGet() {
    // The map is raw, so keys and values are not type-checked, and each int literal is autoboxed
    // to Integer when put.
    HashMap lookupMap = new HashMap<>();
    lookupMap.put(TextLookup.decode("", ""), 10652);
    lookupMap.put(TextLookup.decode("", ""), 2227);
    lookupMap.put(TextLookup.decode("", ""), 1607);
    lookupMap.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void fillMapAndLookup() {
    HashMap lookupMap = new HashMap<>();
    lookupMap.put(TextLookup.decode("", ""), 7116);
    lookupMap.put(TextLookup.decode("", ""), 17013);
    lookupMap.put(TextLookup.decode("", ""), 14033);
    lookupMap.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printInTryCatchException() {
    // If either call inside the block throws an Exception, the rest of the block is skipped
    // silently and control resumes at the print after the catch; Errors still propagate.
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (Exception ex) {
      // ignore
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void populateLookupMap() {
    HashMap lookupMap = new HashMap<>();
    lookupMap.put(TextLookup.decode("", ""), 8233);
    lookupMap.put(TextLookup.decode("", ""), 15281);
    lookupMap.put(TextLookup.decode("", ""), 8503);
    lookupMap.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void populateScoreMap() {
    HashMap lookupMap = new HashMap<>();
    lookupMap.put(TextLookup.decode("", ""), 12312);
    lookupMap.put(TextLookup.decode("", ""), 16394);
    lookupMap.put(TextLookup.decode("", ""), 6150);
    lookupMap.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void sumLoopAndPrint() {
    int total = 0;
    // The bound of 1 gives a single pass with index 0, so total stays 0 and 0 is printed.
    for (int index = 0; index < 1; index = index + 1) {
      total = total + index;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printInTryCatchRuntime() {
    // Only RuntimeException and its subclasses are swallowed; any other Throwable leaves the
    // method before the final print.
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (RuntimeException ex) {
      // ignore
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void collectListAndSize() {
    // The adds run in source order, so the list holds the three decode results in the order they
    // were called.
    ArrayList values = new ArrayList<>();
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    values.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void collectItemsAndCount() {
    ArrayList values = new ArrayList<>();
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    values.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void collectEntriesAndSize() {
    ArrayList values = new ArrayList<>();
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    values.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void printSevenThenLabel() {
    int primeValue = 7;
    System.out.println(primeValue);
    System.out.println(TextLookup.decode("", ""));
  }

  public void populateTotalsMap() {
    HashMap lookupMap = new HashMap<>();
    lookupMap.put(TextLookup.decode("", ""), 6137);
    lookupMap.put(TextLookup.decode("", ""), 11761);
    lookupMap.put(TextLookup.decode("", ""), 15749);
    lookupMap.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void sumRangeAndPrint() {
    int total = 0;
    // Three passes add 0, 1 and 2, so total is 3 when printed.
    for (int index = 0; index < 3; index = index + 1) {
      total = total + index;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * From here to the end, each of the four methods prints a single decoded line and touches no
   * collection.
   */
  public void printStatusLabel() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printWarningLabel() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printFooterLabel() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printHeaderLabel() {
    System.out.println(TextLookup.decode("", ""));
  }
}
