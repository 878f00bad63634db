/*
 * Provides stateless sample methods that each end by printing a decoded string from
 * TextLookup.decode. The earlier steps print long literals with false, print the total of a short
 * counting loop, join decoded strings, store three decoded keys in a raw HashMap and look one up,
 * or print inside a try block that discards exceptions. With no shared fields, call order does not
 * matter.
 */
package com.evnoza;

import bridge.TextLookup;

import java.util.HashMap;

public class PrintSamples {
  public void printLongAndFalseA() {
    // The L suffix makes this call println(long) rather than println(int).
    System.out.println(12894L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  public void sumLoopOneThenPrint() {
    int total = 0;
    // A single pass with i = 0 leaves total at 0.
    for (int i = 0; i < 1; i++) {
      total += i;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printConcatenatedStrings() {
    String prefix = TextLookup.decode("", "");
    String suffix = TextLookup.decode("", "");
    // union repeats prefix + suffix, so inputs x and y print as xyxy.
    String union = prefix + suffix;
    System.out.println(prefix + suffix + union);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printJoinedStrings() {
    String prefix = TextLookup.decode("", "");
    String suffix = TextLookup.decode("", "");
    String merged = prefix + suffix;
    System.out.println(prefix + suffix + merged);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * Any Exception thrown inside the block is discarded and skips the remaining lines of the block.
   */
  public void printWithIgnoredError() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (Exception e) {
      // ignored
    }
    // This runs whether or not the try block completed.
    System.out.println(TextLookup.decode("", ""));
  }

  public void accumulateOne() {
    int total = 0;
    for (int i = 0; i < 1; i++) {
      total += i;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printSmallLongAndFalse() {
    System.out.println(3619L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLargeLongAndFalse() {
    System.out.println(16767L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  public void fillMapThenGet() {
    // Entries map decoded strings to autoboxed Integers. Equal decoded keys overwrite each other,
    // with the last put winning.
    HashMap map = new HashMap();
    map.put(TextLookup.decode("", ""), 244);
    map.put(TextLookup.decode("", ""), 10331);
    map.put(TextLookup.decode("", ""), 16837);
    // get yields null if the decoded key was not among the three inserted.
    map.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void accumulateThree() {
    int total = 0;
    // i takes the values 0, 1 and 2, so total is 3.
    for (int i = 0; i < 3; i++) {
      total += i;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralSeventySix() {
    System.out.println(76);
    System.out.println(TextLookup.decode("", ""));
  }

  public void accumulateOneAgain() {
    int total = 0;
    for (int i = 0; i < 1; i++) {
      total += i;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printWithCaughtException() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (Exception e) {
      // ignored
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void fillMapWithCounts() {
    HashMap map = new HashMap();
    // If a key repeats, only the last value stored for it survives.
    map.put(TextLookup.decode("", ""), 1355);
    map.put(TextLookup.decode("", ""), 628);
    map.put(TextLookup.decode("", ""), 12538);
    map.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printTwentyOne() {
    System.out.println(21);
    System.out.println(TextLookup.decode("", ""));
  }

  public void fillMapWithValues() {
    HashMap map = new HashMap();
    map.put(TextLookup.decode("", ""), 11558);
    map.put(TextLookup.decode("", ""), 6848);
    map.put(TextLookup.decode("", ""), 15971);
    map.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printDecoded() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printMessage() {
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * Like printDecoded and printMessage, it decodes anew on every call.
   */
  public void printLabel() {
    System.out.println(TextLookup.decode("", ""));
  }
}
