/*
 * Prints short, fixed sequences to standard output, each method on its own with no fields or
 * shared state, so any call order gives the same sequence of decode and println calls. The methods
 * combine int and long constants, false, a two-step loop sum, string concatenation and local
 * collections built from TextLookup.decode results. Each method finishes with one decoded line,
 * and the last five print nothing else.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

/** String literals hidden behind TextLookup.decode. */
public class ConstantPrinter {

  /**
   * The int 8 is printed as its digits before the decoded line.
   */
  public void printEightValue() {
    System.out.println(8);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * Three adds always give a list of size three, since ArrayList keeps equal and null elements.
   */
  public void fillAndCountListD() {
    ArrayList<String> list = new ArrayList<>();
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.size();
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * put overwrites the value for an equal key, so equal decoded keys leave fewer than three
   * entries; get on an absent key returns null without throwing.
   */
  public void buildAndQueryMapD() {
    HashMap<String, Integer> map = new HashMap<>();
    map.put(TextLookup.decode("", ""), 12827);
    map.put(TextLookup.decode("", ""), 4890);
    map.put(TextLookup.decode("", ""), 2937);
    map.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printTenValue() {
    System.out.println(10);
    System.out.println(TextLookup.decode("", ""));
  }

  public void storeAndReadMapC() {
    HashMap<String, Integer> map = new HashMap<>();
    map.put(TextLookup.decode("", ""), 11294);
    map.put(TextLookup.decode("", ""), 5963);
    map.put(TextLookup.decode("", ""), 11630);
    map.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printSeventeenThousandValue() {
    System.out.println(17716);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printThreeMessage() {
    System.out.println(3);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printEightMessage() {
    System.out.println(8);
    System.out.println(TextLookup.decode("", ""));
  }

  public void fillAndCountListE() {
    ArrayList<String> list = new ArrayList<>();
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void fillAndCountListF() {
    ArrayList<String> list = new ArrayList<>();
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.size();
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * The loop body runs for idx 0 and 1, so total is 0+1 = 1 and 1 is printed.
   */
  public void sumLoopTwoA() {
    int total = 0;
    for (int idx = 0; idx < 2; idx++) {
      total += idx;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void populateMapLookupC() {
    HashMap<String, Integer> map = new HashMap<>();
    map.put(TextLookup.decode("", ""), 3659);
    map.put(TextLookup.decode("", ""), 333);
    map.put(TextLookup.decode("", ""), 2270);
    map.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * Because third equals first+second, the printed line is first and second concatenated and then
   * repeated once more.
   */
  public void concatenateThreeStringsD() {
    String first = TextLookup.decode("", "");
    String second = TextLookup.decode("", "");
    String third = first + second;
    System.out.println(first + second + third);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * Prints the long 14788 as digits, then false, then a decoded string.
   */
  public void printLongAndFlagE() {
    System.out.println(14788L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * Each of these single-line methods makes exactly one decode call and prints its result.
   */
  public void printDecodedNine() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printDecodedEight() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printDecodedSeven() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printDecodedTen() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printDecodedEleven() {
    System.out.println(TextLookup.decode("", ""));
  }
}
