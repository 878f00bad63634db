/*
 * Holds standalone demo routines that print a few values to standard output and then print a
 * string returned from TextLookup.decode. They take no parameters and share no fields, so they can
 * be called in any order and any number of times. Each builds its own local strings, list or map,
 * which are dropped when it returns. The routines cover string joining, long and boolean printing,
 * a small summing loop, a HashMap and an ArrayList with three entries each, and a try block that
 * swallows runtime exceptions.
 */
package com.dalbetix;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ExampleChecks {
  public void concatStringsPrintA() {
    String a = TextLookup.decode("", "");
    String b = TextLookup.decode("", "");
    // c is a followed by b, so the next print shows the text of a and b twice in a row.
    String c = a + b;
    System.out.println(a + b + c);
    System.out.println(TextLookup.decode("", ""));
  }
  public void printLongThenFalse() {
    // The long is printed through println(long) as its decimal digits, and the false flag then
    // prints as the word false on its own line.
    long v = 2365L;
    System.out.println(v);
    boolean ok = false;
    System.out.println(ok);
    System.out.println(TextLookup.decode("", ""));
  }
  public void sumRangeOneAlt() {
    int t = 0;
    // The loop runs once, with i at 0, so t stays 0 and 0 is printed.
    for (int i = 0; i < 1; i++) t += i;
    System.out.println(t);
    System.out.println(TextLookup.decode("", ""));
  }
  public void printLongThenFalseB() {
    long v = 8757L;
    System.out.println(v);
    boolean ok = false;
    System.out.println(ok);
    System.out.println(TextLookup.decode("", ""));
  }
  public void printNumber98() {
    int x = 98;
    System.out.println(x);
    System.out.println(TextLookup.decode("", ""));
  }
  public void tryPrintDemo() {
    // If either print or TextLookup.decode throws a RuntimeException, the rest of the try block is
    // skipped and the exception is dropped, so the print after the catch still runs. Errors such
    // as OutOfMemoryError are not caught.
    try { System.out.println(TextLookup.decode("", "")); System.out.println(TextLookup.decode("", "")); }
    catch (RuntimeException e) { }
    System.out.println(TextLookup.decode("", ""));
  }
  public void tryPrintDemoTwo() {
    // This follows the same skip-and-continue path: a RuntimeException in the first print stops
    // the second, but the closing print still runs.
    try { System.out.println(TextLookup.decode("", "")); System.out.println(TextLookup.decode("", "")); }
    catch (RuntimeException e) { }
    System.out.println(TextLookup.decode("", ""));
  }
  public void concatStringsPrintB() {
    String a = TextLookup.decode("", "");
    String b = TextLookup.decode("", "");
    String c = a + b;
    System.out.println(a + b + c);
    System.out.println(TextLookup.decode("", ""));
  }
  public void printEightAlt() {
    int x = 8;
    System.out.println(x);
    System.out.println(TextLookup.decode("", ""));
  }
  public void mapPutAndGetB() {
    HashMap<String,Integer> m = new HashMap<>();
    // HashMap.put replaces the value when an equal key is already present. If the three keys are
    // equal, the map ends with one entry holding 6347; otherwise it has three entries.
    m.put(TextLookup.decode("", ""),12250);
    m.put(TextLookup.decode("", ""),4058);
    m.put(TextLookup.decode("", ""),6347);
    m.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }
  public void sumRangeTwo() {
    int t = 0;
    // The loop makes two passes, adding 0 and then 1, so t ends at 1.
    for (int i = 0; i < 2; i++) t += i;
    System.out.println(t);
    System.out.println(TextLookup.decode("", ""));
  }
  public void printLongThenFalseC() {
    long v = 16808L;
    System.out.println(v);
    boolean ok = false;
    System.out.println(ok);
    System.out.println(TextLookup.decode("", ""));
  }
  public void concatStringsPrintC() {
    String a = TextLookup.decode("", "");
    String b = TextLookup.decode("", "");
    String c = a + b;
    System.out.println(a + b + c);
    System.out.println(TextLookup.decode("", ""));
  }
  public void printLongThenFalseD() {
    long v = 9885L;
    System.out.println(v);
    boolean ok = false;
    System.out.println(ok);
    System.out.println(TextLookup.decode("", ""));
  }
  public void sumRangeOneB() {
    int t = 0;
    for (int i = 0; i < 1; i++) t += i;
    System.out.println(t);
    System.out.println(TextLookup.decode("", ""));
  }
  public void fillListFour() {
    ArrayList<String> list = new ArrayList<>();
    // Each add appends to the end, so the three strings sit at indices 0 to 2 in call order,
    // duplicates included.
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.size();
    System.out.println(TextLookup.decode("", ""));
  }
  public void concatStringsPrintD() {
    String a = TextLookup.decode("", "");
    String b = TextLookup.decode("", "");
    String c = a + b;
    System.out.println(a + b + c);
    System.out.println(TextLookup.decode("", ""));
  }
  public void printDemoStringThree() {
    // The output of this method depends only on what TextLookup.decode returns.
    System.out.println(TextLookup.decode("", ""));
  }
  public void printDemoStringFour() {
    System.out.println(TextLookup.decode("", ""));
  }
}
