/*
 * More self-contained sample methods in the same style, each ending by printing a label from
 * TextLookup.decode. Some first print ints, a long and a boolean, or a concatenation of decoded
 * strings. Others fill a local list or map, or print inside a try that swallows exceptions. No
 * fields exist, so no call depends on another and the order of calls does not matter.
 */
package com.brivoria.jsbridge.samples;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class MixedPrintSamples {
  public void printTryRuntime() {
    // A RuntimeException thrown by decode or println in this block is swallowed, so the label
    // after the block still prints. Output may then hold zero or one of the two lines.
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (RuntimeException e) {
      // ignore
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printTryException() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (Exception e) {
      // ignore
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printListSizeB() {
    // The list is local and discarded on return. Duplicates are kept, so three adds give three
    // elements.
    java.util.ArrayList<String> values = new ArrayList<String>();
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    values.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void printConcatA() {
    // Both pieces are decoded before joining. The printed line is the two pieces followed by their
    // join, so the pair appears twice: with pieces "ab" and "cd" the line would be "abcdabcd".
    String first = TextLookup.decode("", "");
    String second = TextLookup.decode("", "");
    String concat = first + second;
    System.out.println(first + second + concat);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printSixWithLabel() {
    System.out.println(6);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongBooleanA() {
    // number is printed as 6973 and status as false, each on its own line.
    long number = 6973;
    boolean status = false;
    System.out.println(number);
    System.out.println(status);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printFortySevenWithLabel() {
    System.out.println(47);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printMapLookupB() {
    // If two decoded keys are equal, the later put replaces the earlier value. For example, equal
    // first and third keys would leave 15549 under that key.
    java.util.Map<String, Integer> registry = new HashMap<String, Integer>();
    registry.put(TextLookup.decode("", ""), 15710);
    registry.put(TextLookup.decode("", ""), 12834);
    registry.put(TextLookup.decode("", ""), 15549);
    registry.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printTryRuntimeAlt() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (RuntimeException exception) {
      // ignore
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printConcatB() {
    String left = TextLookup.decode("", "");
    String right = TextLookup.decode("", "");
    String joined = left + right;
    System.out.println(left + right + joined);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printMapLookupC() {
    java.util.Map<String, Integer> values = new HashMap<String, Integer>();
    values.put(TextLookup.decode("", ""), 7422);
    values.put(TextLookup.decode("", ""), 5431);
    values.put(TextLookup.decode("", ""), 3769);
    values.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printTryExceptionAlt() {
    // Catching Exception also swallows checked exceptions. Errors still propagate and skip the
    // final label.
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (Exception error) {
      // ignore
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printThirtyOneWithLabel() {
    // Prints 31 and then the label, two lines in all.
    System.out.println(31);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printFiveWithLabel() {
    System.out.println(5);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongBooleanB() {
    // Output is 5532, then false, then the label.
    long counter = 5532;
    boolean flag = false;
    System.out.println(counter);
    System.out.println(flag);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printConcatC() {
    // The printed line repeats prefix and suffix: pieces "x" and "y" give "xyxy".
    String prefix = TextLookup.decode("", "");
    String suffix = TextLookup.decode("", "");
    String merged = prefix + suffix;
    System.out.println(prefix + suffix + merged);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printMapLookupD() {
    java.util.Map<String, Integer> records = new HashMap<String, Integer>();
    // HashMap autoboxes each int value. A repeated key keeps only its last value.
    records.put(TextLookup.decode("", ""), 1239);
    records.put(TextLookup.decode("", ""), 12951);
    records.put(TextLookup.decode("", ""), 7063);
    records.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printNinetyOneWithLabel() {
    System.out.println(91);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printListSizeC() {
    // Same pattern as printListSizeB, with its own local list.
    java.util.ArrayList<String> items = new ArrayList<String>();
    items.add(TextLookup.decode("", ""));
    items.add(TextLookup.decode("", ""));
    items.add(TextLookup.decode("", ""));
    items.size();
    System.out.println(TextLookup.decode("", ""));
  }
}
