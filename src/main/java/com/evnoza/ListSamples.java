/*
 * Groups independent sample methods that each end by printing a string returned by
 * TextLookup.decode. Before that last print, a method may print a number literal, print the total
 * of a short counting loop, add three decoded strings to a raw ArrayList, print decoded strings
 * joined together, or print inside a try block that discards any RuntimeException. No fields are
 * shared, so the methods can be called in any order. Every call decodes afresh and writes to
 * standard output.
 */
package com.evnoza;

import bridge.TextLookup;

import java.util.ArrayList;

public class ListSamples {
  /**
   * If a decode or println in the block throws a RuntimeException, the rest of the block is
   * skipped and the exception is dropped.
   */
  public void printWithCaughtRuntime() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (RuntimeException e) {
      // ignored
    }
    // This sits outside the try, so it runs whether or not the block above failed, and an
    // exception here reaches the caller.
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralThirtyFour() {
    System.out.println(34);
    System.out.println(TextLookup.decode("", ""));
  }

  public void addItemsToList() {
    // The raw list holds Object elements in insertion order, so the three decoded strings keep the
    // order they were added.
    ArrayList list = new ArrayList();
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralTenThousand() {
    System.out.println(10809);
    System.out.println(TextLookup.decode("", ""));
  }

  public void sumUpToOneValue() {
    int total = 0;
    // The loop runs once, with i = 0, so total stays 0 and 0 is printed.
    for (int i = 0; i < 1; i++) {
      total += i;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralTwo() {
    System.out.println(2);
    System.out.println(TextLookup.decode("", ""));
  }

  public void fillListAndSize() {
    ArrayList list = new ArrayList();
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralSeventyFive() {
    System.out.println(75);
    System.out.println(TextLookup.decode("", ""));
  }

  public void sumUpToThreeValue() {
    int total = 0;
    // i takes the values 0, 1 and 2, so total is 0 + 1 + 2 = 3.
    for (int i = 0; i < 3; i++) {
      total += i;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void listAddSizeCheck() {
    ArrayList list = new ArrayList();
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void joinTextPartsA() {
    String left = TextLookup.decode("", "");
    String right = TextLookup.decode("", "");
    // merged repeats left + right, so parts x and y print as xyxy; a null part would print as the
    // text null.
    String merged = left + right;
    System.out.println(left + right + merged);
    System.out.println(TextLookup.decode("", ""));
  }

  public void joinTextPartsB() {
    String left = TextLookup.decode("", "");
    String right = TextLookup.decode("", "");
    String merged = left + right;
    System.out.println(left + right + merged);
    System.out.println(TextLookup.decode("", ""));
  }

  public void sumUpToThreeTotal() {
    int total = 0;
    for (int i = 0; i < 3; i++) {
      total += i;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void joinTextParts() {
    String left = TextLookup.decode("", "");
    String right = TextLookup.decode("", "");
    String merged = left + right;
    System.out.println(left + right + merged);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralSix() {
    System.out.println(6);
    System.out.println(TextLookup.decode("", ""));
  }

  public void sumUpToTwoValue() {
    int total = 0;
    // i takes the values 0 and 1, so total ends at 1.
    for (int i = 0; i < 2; i++) {
      total += i;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printWithIgnoredRuntimeErrorB() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (RuntimeException e) {
      // ignored
    }
    // This runs after the guarded block, even when an exception was swallowed there.
    System.out.println(TextLookup.decode("", ""));
  }

  public void printGuardedRuntime() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (RuntimeException e) {
      // ignored
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printSingleMessage() {
    // Decodes on each call; nothing is cached between calls.
    System.out.println(TextLookup.decode("", ""));
  }
}
