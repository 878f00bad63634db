/*
 * Emits small fixed groups of lines on standard output, one group per method, with no fields, so
 * methods are independent and can run in any order. Groups combine int and long constants, false,
 * a one-step loop, string concatenation, local maps and lists filled from TextLookup.decode, and
 * one try block that tolerates runtime failures. Every method ends with a line holding a decoded
 * string.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

/** String literals hidden behind TextLookup.decode. */
public class ValuePrinter {

  public void printSixValue() {
    System.out.println(6);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * Only RuntimeException is caught: if one is thrown inside the try, the remaining line there is
   * skipped but the final decoded line still prints; anything else propagates.
   */
  public void printGuardedLinesA() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (RuntimeException swallowed) {
    }
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * Keys are decoded separately, and an equal key makes put replace the earlier value, so the map
   * can end with fewer than three entries.
   */
  public void fillAndLookupMapA() {
    HashMap<String, Integer> map = new HashMap<>();
    map.put(TextLookup.decode("", ""), 12560);
    map.put(TextLookup.decode("", ""), 14666);
    map.put(TextLookup.decode("", ""), 13131);
    map.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printThreeValue() {
    System.out.println(3);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * Output is three lines: 2611, false, then the decoded string.
   */
  public void printLongAndFlagA() {
    System.out.println(2611L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printSixValueB() {
    System.out.println(6);
    System.out.println(TextLookup.decode("", ""));
  }

  public void buildAndQueryMapA() {
    HashMap<String, Integer> map = new HashMap<>();
    map.put(TextLookup.decode("", ""), 5415);
    map.put(TextLookup.decode("", ""), 17031);
    map.put(TextLookup.decode("", ""), 8388);
    map.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * delta is alpha+beta, so the printed line is alpha+beta written twice; null parts appear as
   * null.
   */
  public void concatenateThreeStringsA() {
    String alpha = TextLookup.decode("", "");
    String beta = TextLookup.decode("", "");
    String delta = alpha + beta;
    System.out.println(alpha + beta + delta);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongAndFlagB() {
    System.out.println(282L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * The list always reaches size three, since duplicates and nulls are kept.
   */
  public void fillAndCountListA() {
    ArrayList<String> list = new ArrayList<>();
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void populateMapLookupA() {
    HashMap<String, Integer> map = new HashMap<>();
    map.put(TextLookup.decode("", ""), 9171);
    map.put(TextLookup.decode("", ""), 2279);
    map.put(TextLookup.decode("", ""), 10697);
    map.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printTenValue() {
    System.out.println(10);
    System.out.println(TextLookup.decode("", ""));
  }

  public void storeAndReadMapA() {
    HashMap<String, Integer> map = new HashMap<>();
    map.put(TextLookup.decode("", ""), 4777);
    map.put(TextLookup.decode("", ""), 9570);
    map.put(TextLookup.decode("", ""), 5797);
    map.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * With a bound of 1 the body runs once for idx 0, so total stays 0 and 0 is printed.
   */
  public void sumLoopOnceA() {
    int total = 0;
    for (int idx = 0; idx < 1; idx++) {
      total += idx;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * This and the following four methods each print just one decoded line.
   */
  public void printDecodedOne() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printDecodedTwo() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printDecodedSeven() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printDecodedFour() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printDecodedFive() {
    System.out.println(TextLookup.decode("", ""));
  }
}
