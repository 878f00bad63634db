/*
 * Prints fixed values to standard output, one method per pattern: summing loops, literals, string
 * joins, ArrayList fills and prints inside a try block. Each printed string is fetched by its own
 * TextLookup.decode call, and every method closes with one more such print. There are no fields,
 * so the methods share no state and can be called in any order.
 */
package com.brivoria.samples;

import bridge.TextLookup;

import java.util.ArrayList;

public class PrintSamplerThree {
  public void printLiteralString() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void sumLoopPrintOne() {
    int total = 0;
    // The loop runs once with index 0, so total stays 0 and 0 is printed.
    for (int index = 0; index < 1; index++) {
      total += index;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * catch (Exception) drops any Exception from the try, checked or unchecked, and skips the rest
   * of the try; the println after the block then runs, while Errors still propagate.
   */
  public void printWithExceptionGuard() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (Exception ex) {
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printConcatenatedStrings() {
    String first = TextLookup.decode("", "");
    String second = TextLookup.decode("", "");
    String merged = (first + second);
    // merged repeats the pair, so with hypothetical parts a and b this prints abab.
    System.out.println(first + second + merged);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongAndBoolean() {
    // println(long) prints 17396 with no suffix, then println(boolean) prints false.
    System.out.println(17396L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralStringB() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printIntLiteral() {
    System.out.println(60);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printConcatenatedStringsAlt() {
    String first = TextLookup.decode("", "");
    String second = TextLookup.decode("", "");
    String merged = (first + second);
    System.out.println(first + second + merged);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongAndBooleanC() {
    System.out.println(3075L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * This has the same shape as printWithExceptionGuard: an Exception in the try ends the try early
   * and the final print still runs.
   */
  public void printWithExceptionGuardAlt() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (Exception ex) {
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralStringC() {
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
    System.out.println(17672L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  public void useArrayListSize() {
    ArrayList<String> values = new ArrayList<String>();
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    // The list holds 3 elements here, because ArrayList keeps duplicate and null entries.
    values.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralStringD() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralStringE() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLiteralStringF() {
    System.out.println(TextLookup.decode("", ""));
  }

  public void sumLoopPrintThree() {
    int total = 0;
    // index takes 0, 1 and 2, so total becomes 0+1+2 = 3, the value printed next.
    for (int index = 0; index < 3; index++) {
      total += index;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void useArrayListSizeAlt() {
    ArrayList<String> values = new ArrayList<String>();
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    values.add(TextLookup.decode("", ""));
    values.size();
    System.out.println(TextLookup.decode("", ""));
  }
}
