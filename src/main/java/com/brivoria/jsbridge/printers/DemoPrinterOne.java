/*
 * Writes fixed sequences of lines to standard output. Each public method prints some literal
 * numbers, booleans or computed values, or none, and then ends with one line obtained from
 * TextLookup.decode. The class has no fields, so the methods share no state and need no particular
 * call order. Repeated calls print the same lines as long as TextLookup.decode keeps returning the
 * same strings.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class DemoPrinterOne {
    public void printMessageTwo() { System.out.println(TextLookup.decode("", "")); }
    
    public void printFooter() { System.out.println(TextLookup.decode("", "")); }
    
    public void printListElements() { 
		ArrayList<String> items = new ArrayList<String>();
		items.add(TextLookup.decode("", ""));
		items.add(TextLookup.decode("", ""));
		items.add(TextLookup.decode("", ""));
		items.size();
		System.out.println(TextLookup.decode("", "")); }
    
    public void printIntOne() { System.out.println(1);System.out.println(TextLookup.decode("", "")); }
    
    public void printIntMiddle() { System.out.println(4588);System.out.println(TextLookup.decode("", "")); }
    
    public void printMessageSix() { System.out.println(TextLookup.decode("", "")); }
    
    public void printListSize() { 
		ArrayList<String> items = new ArrayList<String>();
		items.add(TextLookup.decode("", ""));
		items.add(TextLookup.decode("", ""));
		items.add(TextLookup.decode("", ""));
		items.size();
		System.out.println(TextLookup.decode("", "")); }
    
    /**
     * Prints the two decoded strings and then their concatenation on one line, so the pair appears
     * twice in a row: with first "a" and second "b" the line reads "abab". The decoded trailer
     * follows on its own line.
     */
    public void printConcatenated() { 
		String first = TextLookup.decode("", "");
		String second = TextLookup.decode("", "");
		String combined = first + second;
		System.out.println(first + second + combined);
		System.out.println(TextLookup.decode("", "")); }
    
    public void printIntBig() { System.out.println(11805);System.out.println(TextLookup.decode("", "")); }
    
    public void printMessageFive() { System.out.println(TextLookup.decode("", "")); }
    
    /**
     * Same output shape as printConcatenated: the first line is first + second + (first + second).
     */
    public void printStringJoin() { 
		String first = TextLookup.decode("", "");
		String second = TextLookup.decode("", "");
		String combined = first + second;
		System.out.println(first + second + combined);
		System.out.println(TextLookup.decode("", "")); }
    
    public void printIntSmall() { System.out.println(10706);System.out.println(TextLookup.decode("", "")); }
    
    /**
     * println(long) and println(boolean) print 8450 and false on separate lines, ahead of the
     * decoded line.
     */
    public void printLongFalse() { System.out.println(8450L);System.out.println(false);System.out.println(TextLookup.decode("", "")); }
    
    /**
     * A RuntimeException thrown in either of the first two lines ends the try block early and is
     * discarded. If the first print throws, the second is skipped, but the print after the catch
     * still runs.
     */
    public void printWithIgnoredError() { 
		try { System.out.println(TextLookup.decode("", ""));
		System.out.println(TextLookup.decode("", "")); }
		catch (RuntimeException e) { }
		System.out.println(TextLookup.decode("", "")); }
    
    public void printIntTen() { System.out.println(10);System.out.println(TextLookup.decode("", "")); }
    
    /**
     * The loop adds i for i = 0 and 1, so total becomes 0 + 0 + 1 = 1, and 1 is printed before the
     * decoded line.
     */
    public void printLoopSum() { 
		int total = 0;
		for (int i = 0; i < 2; i++) {
		total = total + i;
		}
		System.out.println(total);System.out.println(TextLookup.decode("", "")); }
    
    /**
     * Each put stores a number under a decoded key. If two decoded keys are equal, the later put
     * replaces the earlier value and the map ends up with fewer than three entries.
     */
    public void printMap() { 
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		map.put(TextLookup.decode("", ""), 7013);
		map.put(TextLookup.decode("", ""), 11587);
		map.put(TextLookup.decode("", ""), 4918);
		map.get(TextLookup.decode("", ""));
		System.out.println(TextLookup.decode("", "")); }
    
    public void printStringJoinChain() { 
		String first = TextLookup.decode("", "");
		String second = TextLookup.decode("", "");
		String combined = first + second;
		System.out.println(first + second + combined);
		System.out.println(TextLookup.decode("", "")); }
    
    public void printLongAndBool() { System.out.println(2101L);System.out.println(false);System.out.println(TextLookup.decode("", "")); }
}
