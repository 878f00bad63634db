/*
 * Prints lines to standard output from independent void methods, each ending with the result of a
 * TextLookup.decode call. Earlier steps print an int or long literal or a loop sum. Others print a
 * decoded pair with its concatenation, or fill a local HashMap or ArrayList. Two methods wrap
 * their prints in try blocks that swallow exceptions.
 */
package com.demo.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class SampleReportTwo {
  public void printSmallNumber() {
    int quantity = 52;
    System.out.println(quantity);
    System.out.println(TextLookup.decode("", ""));
  }

  public void sumLoopAndPrint() {
    int total = 0;
    // Two passes add 0 and then 1, so 1 is printed.
    for (int index = 0; index < 2; index = index + 1) {
      total = total + index;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void populateLookupMap() {
    HashMap lookupMap = new HashMap<>();
    lookupMap.put(TextLookup.decode("", ""), 3857);
    lookupMap.put(TextLookup.decode("", ""), 16440);
    lookupMap.put(TextLookup.decode("", ""), 5010);
    lookupMap.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void concatStringsAndPrint() {
    String left = TextLookup.decode("", "");
    String right = TextLookup.decode("", "");
    // The printed line is left and right followed by their concatenation, so the pair occurs twice
    // in a row.
    String combined = left + right;
    System.out.println(left + right + combined);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printNumberThenLabel() {
    int numericValue = 25;
    System.out.println(numericValue);
    System.out.println(TextLookup.decode("", ""));
  }

  public void concatPairAndPrint() {
    String prefix = TextLookup.decode("", "");
    String suffix = TextLookup.decode("", "");
    String joined = prefix + suffix;
    System.out.println(prefix + suffix + joined);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printSmallCountLabel() {
    int itemCount = 9;
    System.out.println(itemCount);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongAndFlag() {
    // Prints 16417, then false, then the label, each on its own line.
    long longTotal = 16417L;
    boolean activeFlag = false;
    System.out.println(longTotal);
    System.out.println(activeFlag);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printInTryCatchRuntime() {
    // Only RuntimeException is swallowed here; after it, or after a normal finish, the final print
    // runs.
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (RuntimeException ex) {
      // ignore
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printMediumNumber() {
    int quantity = 6972;
    System.out.println(quantity);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printInTryCatchException() {
    // This handler is broader than the one in printInTryCatchRuntime: any Exception, checked or
    // unchecked, is swallowed before the final print.
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (Exception ex) {
      // ignore
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printTinyNumber() {
    int lowValue = 6;
    System.out.println(lowValue);
    System.out.println(TextLookup.decode("", ""));
  }

  public void sumTwoAndPrint() {
    int total = 0;
    // This is the same two-pass sum as sumLoopAndPrint, so it also prints 1.
    for (int index = 0; index < 2; index = index + 1) {
      total = total + index;
    }
    System.out.println(total);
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

  /**
   * From here on, each method prints a single decoded line.
   */
  public void printLabel() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printMessage() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printText() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printCaptionLabel() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printNoteLabel() {
    System.out.println(TextLookup.decode("", ""));
  }
}
