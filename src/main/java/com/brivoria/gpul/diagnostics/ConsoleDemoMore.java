/*
 * Prints small fixed integers, loop totals, joined strings and text from TextLookup.decode to
 * standard output, one public method per printout. The class keeps no fields, so methods are
 * independent and callable in any order. Every method finishes by printing one decoded line after
 * any number or string it prints first. Some methods fill a local list with three decoded values,
 * which is discarded when the method returns.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;

public class ConsoleDemoMore {

  public void printConcatenatedStringsC() {
    String prefix = TextLookup.decode("", "");
    String suffix = TextLookup.decode("", "");
    // combined repeats prefix plus suffix, so the output holds that pair twice; parts "p" and "q"
    // print "pqpq".
    String combined = prefix + suffix;
    System.out.println(prefix + suffix + combined);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printSingleDigitFour() {
    System.out.println(4);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printFiveDigitValue() {
    System.out.println(17119);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printConcatenatedStringsD() {
    String prefix = TextLookup.decode("", "");
    String suffix = TextLookup.decode("", "");
    String combined = prefix + suffix;
    System.out.println(prefix + suffix + combined);
    System.out.println(TextLookup.decode("", ""));
  }

  public void buildListEta() {
    // Decode calls run in add order, so the list keeps the three results in that order until the
    // method returns.
    ArrayList<Object> items = new ArrayList<>();
    items.add(TextLookup.decode("", ""));
    items.add(TextLookup.decode("", ""));
    items.add(TextLookup.decode("", ""));
    items.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void sumRangeThreeB() {
    int total = 0;
    // index takes 0, 1 and 2, so total is 3 when printed.
    for (int index = 0; index < 3; index++) {
      total += index;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printSingleDigitOne() {
    System.out.println(1);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printTwoDigitValueB() {
    System.out.println(86);
    System.out.println(TextLookup.decode("", ""));
  }

  public void buildListTheta() {
    ArrayList<Object> items = new ArrayList<>();
    items.add(TextLookup.decode("", ""));
    items.add(TextLookup.decode("", ""));
    items.add(TextLookup.decode("", ""));
    items.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void sumRangeOneB() {
    int total = 0;
    // Only index 0 is added, so the printed total is 0.
    for (int index = 0; index < 1; index++) {
      total += index;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void buildListIota() {
    ArrayList<Object> items = new ArrayList<>();
    items.add(TextLookup.decode("", ""));
    items.add(TextLookup.decode("", ""));
    items.add(TextLookup.decode("", ""));
    items.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void printTwoDigitValueC() {
    System.out.println(53);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printSingleDigitTwo() {
    System.out.println(6);
    System.out.println(TextLookup.decode("", ""));
  }

  public void buildListKappa() {
    ArrayList<Object> items = new ArrayList<>();
    items.add(TextLookup.decode("", ""));
    items.add(TextLookup.decode("", ""));
    items.add(TextLookup.decode("", ""));
    items.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void printConcatenatedStringsE() {
    String prefix = TextLookup.decode("", "");
    String suffix = TextLookup.decode("", "");
    String combined = prefix + suffix;
    System.out.println(prefix + suffix + combined);
    System.out.println(TextLookup.decode("", ""));
  }

  public void sumRangeOneC() {
    int total = 0;
    // Same single-pass loop as sumRangeOneB, printing 0.
    for (int index = 0; index < 1; index++) {
      total += index;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printMotto() {
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * A single decoded line is printed, with no other output before it.
   */
  public void printSubtitle() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printTrailer() {
    System.out.println(TextLookup.decode("", ""));
  }

}
