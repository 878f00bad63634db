/*
 * Groups demo routines with no parameters and no shared state that print a literal, a loop sum,
 * joined strings or a message to standard output. Each ends by printing a string returned from
 * TextLookup.decode. The routines that build a HashMap or ArrayList fill it with three decoded
 * keys or elements, which are dropped when the method returns. Because nothing is kept between
 * calls, the methods can run in any order.
 */
package com.dalbetix;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class ExampleTasks {
  public void sumRangeOne() {
    int t = 0;
    // The loop makes a single pass with i at 0, which leaves t at 0.
    for (int i = 0; i < 1; i++) t += i;
    System.out.println(t);
    System.out.println(TextLookup.decode("", ""));
  }
  public void printNumber59() {
    int x = 59;
    System.out.println(x);
    System.out.println(TextLookup.decode("", ""));
  }
  public void mapPutAndGet() {
    HashMap<String,Integer> m = new HashMap<>();
    // A later put with a key equal to an earlier one overwrites its value. The get then returns
    // the value stored under an equal key, or null if no key matches.
    m.put(TextLookup.decode("", ""),12033);
    m.put(TextLookup.decode("", ""),2261);
    m.put(TextLookup.decode("", ""),15704);
    m.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }
  public void printNumber11188() {
    int x = 11188;
    System.out.println(x);
    System.out.println(TextLookup.decode("", ""));
  }
  public void fillListOne() {
    ArrayList<String> list = new ArrayList<>();
    // ArrayList keeps insertion order and allows duplicates, so size reports 3 whatever the
    // decoded strings are.
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.size();
    System.out.println(TextLookup.decode("", ""));
  }
  public void printNumber51() {
    int x = 51;
    System.out.println(x);
    System.out.println(TextLookup.decode("", ""));
  }
  public void printTwentyThree() {
    int x = 23;
    System.out.println(x);
    System.out.println(TextLookup.decode("", ""));
  }
  public void sumRangeThree() {
    int t = 0;
    // The loop makes three passes adding 0, 1 and 2, so t reaches 3 before it is printed.
    for (int i = 0; i < 3; i++) t += i;
    System.out.println(t);
    System.out.println(TextLookup.decode("", ""));
  }
  public void printOne() {
    int x = 1;
    System.out.println(x);
    System.out.println(TextLookup.decode("", ""));
  }
  public void fillListTwo() {
    ArrayList<String> list = new ArrayList<>();
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.size();
    System.out.println(TextLookup.decode("", ""));
  }
  public void printNumber17677() {
    int x = 17677;
    System.out.println(x);
    System.out.println(TextLookup.decode("", ""));
  }
  public void mapPutAndGetAlt() {
    HashMap<String,Integer> m = new HashMap<>();
    // The same overwrite rule applies here: a later equal key replaces 8754 or 11099 rather than
    // adding a new entry.
    m.put(TextLookup.decode("", ""),8754);
    m.put(TextLookup.decode("", ""),11099);
    m.put(TextLookup.decode("", ""),7108);
    m.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }
  public void printEight() {
    int x = 8;
    System.out.println(x);
    System.out.println(TextLookup.decode("", ""));
  }
  public void printNumber10980() {
    int x = 10980;
    System.out.println(x);
    System.out.println(TextLookup.decode("", ""));
  }
  public void fillListThree() {
    ArrayList<String> list = new ArrayList<>();
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.size();
    System.out.println(TextLookup.decode("", ""));
  }
  public void concatStringsPrint() {
    String a = TextLookup.decode("", "");
    String b = TextLookup.decode("", "");
    // c is a followed by b, so the printed line shows that pair of strings twice in a row.
    String c = a + b;
    System.out.println(a + b + c);
    System.out.println(TextLookup.decode("", ""));
  }
  public void printNumber12016() {
    int x = 12016;
    System.out.println(x);
    System.out.println(TextLookup.decode("", ""));
  }
  public void printDemoString() {
    // This method prints only the string TextLookup.decode returns.
    System.out.println(TextLookup.decode("", ""));
  }
  public void printDemoStringTwo() {
    System.out.println(TextLookup.decode("", ""));
  }
}
