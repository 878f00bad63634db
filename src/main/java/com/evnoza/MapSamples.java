/*
 * Holds stateless sample methods that each finish by printing a string from TextLookup.decode.
 * Before that final print, a method may print int or long literals and false, sum a short loop,
 * join decoded strings, fill a raw HashMap or ArrayList, or print inside a try block whose
 * exceptions are discarded. Methods share no fields and may run in any order.
 */
package com.evnoza;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class MapSamples {
  public void printLiteralEightyTwo() {
    System.out.println(82);
    System.out.println(TextLookup.decode("", ""));
  }

  public void fillMapWithTotals() {
    // Keys are decoded strings and values are autoboxed Integers. If two keys decode to equal
    // strings, the later put replaces the earlier value and the map ends up with fewer than three
    // entries.
    HashMap map = new HashMap();
    map.put(TextLookup.decode("", ""), 12165);
    map.put(TextLookup.decode("", ""), 17337);
    map.put(TextLookup.decode("", ""), 14709);
    // The lookup returns the stored Integer, or null when the decoded key matches none of the
    // inserted keys.
    map.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printGuardedRuntimeTwo() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (RuntimeException e) {
      // ignored
    }
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * Catching Exception covers checked exceptions as well as runtime ones, unlike
   * printGuardedRuntimeTwo, while Errors still propagate.
   */
  public void printWithCaughtExceptionB() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (Exception e) {
      // ignored
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printConcatJoined() {
    String prefix = TextLookup.decode("", "");
    String suffix = TextLookup.decode("", "");
    // union is prefix + suffix, so the printed line contains that pair twice.
    String union = prefix + suffix;
    System.out.println(prefix + suffix + union);
    System.out.println(TextLookup.decode("", ""));
  }

  public void fillMapScores() {
    HashMap map = new HashMap();
    map.put(TextLookup.decode("", ""), 16198);
    map.put(TextLookup.decode("", ""), 5347);
    map.put(TextLookup.decode("", ""), 13045);
    map.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printConcatJoinedAgain() {
    String prefix = TextLookup.decode("", "");
    String suffix = TextLookup.decode("", "");
    String union = prefix + suffix;
    System.out.println(prefix + suffix + union);
    System.out.println(TextLookup.decode("", ""));
  }

  public void sumUpToTwoTotal() {
    int total = 0;
    // i takes the values 0 and 1, so total is 1.
    for (int i = 0; i < 2; i++) {
      total += i;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralThousandFortyEight() {
    System.out.println(1048);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongAndFalseE() {
    // The L suffix selects println(long), and false prints as the text false.
    System.out.println(16145L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongAndFalseC() {
    System.out.println(3140L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralEleven() {
    System.out.println(11);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralNinetyNine() {
    System.out.println(99);
    System.out.println(TextLookup.decode("", ""));
  }

  public void fillListCheckSize() {
    ArrayList list = new ArrayList();
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    // The list holds the three decoded strings in the order they were added.
    list.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongAndFalseD() {
    System.out.println(673L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printText() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printNotice() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printDecodedAgain() {
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * Like the three methods above, it performs a single decode and print, with no state kept
   * between calls.
   */
  public void printHeading() {
    System.out.println(TextLookup.decode("", ""));
  }
}
