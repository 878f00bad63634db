/*
 * Writes fixed runs of lines to standard output, one run per public method, mixing int and long
 * constants, the boolean false, small loop sums and strings returned by TextLookup.decode. The
 * class has no fields, so its methods share no state and can be called in any order or repeatedly.
 * Several methods fill a local HashMap or ArrayList with decoded strings that goes out of scope
 * when the method returns, so callers only see what reaches System.out. Every method ends by
 * printing one decoded string.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

/** String literals hidden behind TextLookup.decode. */
public class CollectionPrinter2 {

  /**
   * Three lines come out: the long constant as decimal digits, the text false from
   * println(boolean), then one decoded string.
   */
  public void printLongAndFlagC() {
    System.out.println(16013L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printTwoThousandValue() {
    System.out.println(2627);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * The loop adds idx values 0, 1 and 2, so total is 0+1+2 = 3 and the first printed line is 3;
   * with a bound of n the sum is n*(n-1)/2.
   */
  public void sumLoopThreeA() {
    int total = 0;
    for (int idx = 0; idx < 3; idx++) {
      total += idx;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printSixLine() {
    System.out.println(6);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * The three keys come from separate decode calls, and HashMap.put replaces the value for an
   * equal key, so if two decoded keys are equal only the later value stays and the map holds fewer
   * than three entries; a null key is also accepted.
   */
  public void buildAndQueryMapB() {
    HashMap<String, Integer> map = new HashMap<>();
    map.put(TextLookup.decode("", ""), 6351);
    map.put(TextLookup.decode("", ""), 13243);
    map.put(TextLookup.decode("", ""), 12304);
    map.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void buildAndQueryMapC() {
    HashMap<String, Integer> map = new HashMap<>();
    map.put(TextLookup.decode("", ""), 13867);
    map.put(TextLookup.decode("", ""), 10325);
    map.put(TextLookup.decode("", ""), 6119);
    map.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  public void printFourValue() {
    System.out.println(4);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * third is first followed by second, so the printed line is that pair written twice; a null
   * decoded value is rendered as the text null by string concatenation.
   */
  public void concatenateThreeStringsB() {
    String first = TextLookup.decode("", "");
    String second = TextLookup.decode("", "");
    String third = first + second;
    System.out.println(first + second + third);
    System.out.println(TextLookup.decode("", ""));
  }

  public void printLongAndFlagD() {
    System.out.println(4804L);
    System.out.println(false);
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * ArrayList keeps duplicates and nulls, so after the three adds the list holds exactly three
   * elements whatever the decoded values are.
   */
  public void fillAndCountListB() {
    ArrayList<String> list = new ArrayList<>();
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.size();
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * If anything inside the try throws an Exception, the rest of the try is skipped and the
   * exception is ignored, so the final decoded line still prints; an Error is not caught and ends
   * the method early.
   */
  public void printGuardedLinesB() {
    try {
      System.out.println(TextLookup.decode("", ""));
      System.out.println(TextLookup.decode("", ""));
    } catch (Exception swallowed) {
    }
    System.out.println(TextLookup.decode("", ""));
  }

  public void printEightyFourValue() {
    System.out.println(84);
    System.out.println(TextLookup.decode("", ""));
  }

  public void concatenateThreeStringsC() {
    String first = TextLookup.decode("", "");
    String second = TextLookup.decode("", "");
    String third = first + second;
    System.out.println(first + second + third);
    System.out.println(TextLookup.decode("", ""));
  }

  public void populateMapLookupB() {
    HashMap<String, Integer> map = new HashMap<>();
    map.put(TextLookup.decode("", ""), 16782);
    map.put(TextLookup.decode("", ""), 16144);
    map.put(TextLookup.decode("", ""), 5477);
    map.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * Same loop as sumLoopThreeA: 0+1+2 = 3 is printed before the decoded line.
   */
  public void sumLoopThreeB() {
    int total = 0;
    for (int idx = 0; idx < 3; idx++) {
      total += idx;
    }
    System.out.println(total);
    System.out.println(TextLookup.decode("", ""));
  }

  public void fillAndCountListC() {
    ArrayList<String> list = new ArrayList<>();
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.add(TextLookup.decode("", ""));
    list.size();
    System.out.println(TextLookup.decode("", ""));
  }

  public void printFourMessage() {
    System.out.println(4);
    System.out.println(TextLookup.decode("", ""));
  }

  public void storeAndReadMapB() {
    HashMap<String, Integer> map = new HashMap<>();
    map.put(TextLookup.decode("", ""), 6361);
    map.put(TextLookup.decode("", ""), 817);
    map.put(TextLookup.decode("", ""), 11927);
    map.get(TextLookup.decode("", ""));
    System.out.println(TextLookup.decode("", ""));
  }

  /**
   * Only a single decoded line is printed, with no number before it.
   */
  public void printDecodedSix() {
    System.out.println(TextLookup.decode("", ""));
  }
}
