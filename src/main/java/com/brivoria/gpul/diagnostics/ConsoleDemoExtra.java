/*
 * Prints fixed numbers, booleans and text from TextLookup.decode to standard output through
 * independent public methods that take no arguments and return nothing. With no fields in the
 * class, the methods share only the output stream and can be called in any order. Every method
 * ends with one decoded line; most print a number, a boolean, a loop total, a joined string or
 * decoded lines before it. Several wrap their first two prints in a catch of Exception so the
 * closing line still prints, and some first build a local list or map.
 */
package com.brivoria.gpul.diagnostics;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ConsoleDemoExtra {

  public void printLongAndBooleanB() {
    // The long is printed as plain digits, 490, followed by false on the next line.
    System.out.println(490L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongAndBooleanC() {
    System.out.println(1307L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongAndBooleanD() {
    System.out.println(1734L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printSingleDigit() {
    System.out.println(9);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printWithExceptionCatchA() {
    // An Exception from the first print skips the second; it is discarded and the print after the
    // catch runs anyway.
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (Exception e) {
      // Ignored.
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongAndBooleanE() {
    System.out.println(10314L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  public void buildListEpsilon() {
    // The three decoded values are added in call order to a list that lives only until the method
    // returns.
    ArrayList<Object> items = new ArrayList<>();
    items.add(TextLookup.decode("", ""));
    items.add(TextLookup.decode("", ""));
    items.add(TextLookup.decode("", ""));
    items.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void printWithExceptionCatchB() {
    // Same pattern as printWithExceptionCatchA: a failure in either print is swallowed before the
    // closing line.
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (Exception ex) {
      // Ignored.
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printTwoDigitValue() {
    System.out.println(24);
    System.out.println(TextLookup.decode("", ""));
  }

  public void fillAndReadMapExtra() {
    // A later put with a key equal to an earlier one overwrites its value; equal first and second
    // keys would keep 16348 and drop 12667.
    HashMap<String, Integer> map = new HashMap<>();
    map.put(TextLookup.decode("", ""), 12667);
    map.put(TextLookup.decode("", ""), 16348);
    map.put(TextLookup.decode("", ""), 3549);
    map.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printFourDigitValue() {
    System.out.println(8210);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printSeventeen() {
    System.out.println(17);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printWithExceptionCatchC() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (Exception ex) {
      // Ignored.
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLoopSumTwo() {
    int total = 0;
    // The loop runs for index 0 and 1, so total is 0 + 1 = 1 when printed.
    for (int index = 0; index < 2; index++) {
      total += index;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLoopSumTwoAgain() {
    int total = 0;
    // Identical to printLoopSumTwo, printing 1.
    for (int index = 0; index < 2; index++) {
      total += index;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void buildListZeta() {
    ArrayList<Object> items = new ArrayList<>();
    items.add(TextLookup.decode("", ""));
    items.add(TextLookup.decode("", ""));
    items.add(TextLookup.decode("", ""));
    items.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void printConcatenatedStringsB() {
    String prefix = TextLookup.decode("", "");
    String suffix = TextLookup.decode("", "");
    // Because combined is prefix plus suffix, the printed line shows that pair twice; "x" and "y"
    // would give "xyxy".
    String combined = prefix + suffix;
    System.out.println(prefix + suffix + combined);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printAnnouncement() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printCaption() {
    System.out.println(TextLookup.decode("", ""));
  }

}
