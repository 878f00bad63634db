/*
 * Writes fixed values to standard output, one method per pattern: literals, string joins,
 * ArrayList and HashMap fills, and prints wrapped in a try block. Every printed string comes from
 * a fresh TextLookup.decode call, and each method ends by printing one more such result. There are
 * no fields, so the methods share no state and can run in any order.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintSamplerOne {
  public void printLiteralString() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printIntLiteral() {
    System.out.println(8);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * A RuntimeException from decode or println skips the rest of the try and is dropped, so the
   * println after the block still runs; Errors still propagate.
   */
  public void printWithRuntimeExceptionGuard() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (RuntimeException ex) {
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printConcatenatedStrings() {
    String first = TextLookup.decode("", "");
    String second = TextLookup.decode("", "");
    String merged = (first + second);
    // Each string appears twice here: with hypothetical parts a and b, this line prints abab.
    System.out.println(first + second + merged);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongAndBoolean() {
    // println(long) writes only the digits, 16933, without the L suffix.
    System.out.println(16933L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  public void useArrayListSize() {
    ArrayList<String> values = new ArrayList<String>();
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    // ArrayList keeps duplicate and null entries, so the size is 3 whatever decode returned.
    values.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void useHashMapLookup() {
    HashMap<String, Integer> counts = new HashMap<String, Integer>();
    // put replaces the value for an equal key, so equal decoded keys leave fewer than three
    // entries, and the later number is kept.
    counts.put(TextLookup.decode("", ""), 14342);
    counts.put(TextLookup.decode("", ""), 195);
    counts.put(TextLookup.decode("", ""), 1685);
    // get yields null if this key matches none of the three keys put above.
    counts.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralStringB() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printIntLiteralB() {
    System.out.println(16558);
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
    System.out.println(766L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralStringC() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printIntLiteralAlt() {
    System.out.println(5593);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * This is the same guard as in printWithRuntimeExceptionGuard: a RuntimeException in the try is
   * dropped and the final println runs.
   */
  public void printWithRuntimeExceptionGuardAlt() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (RuntimeException ex) {
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralStringD() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printConcatenatedStringsB() {
    String first = TextLookup.decode("", "");
    String second = TextLookup.decode("", "");
    String merged = (first + second);
    System.out.println(first + second + merged);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongAndBooleanB() {
    System.out.println(9950L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralStringE() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printConcatenatedStringsC() {
    String first = TextLookup.decode("", "");
    String second = TextLookup.decode("", "");
    String merged = (first + second);
    System.out.println(first + second + merged);
    System.out.println(TextLookup.decode("", ""));
  }
}
