/*
 * Prints fixed lines to standard output, each public method ending with one string from
 * TextLookup.decode. Some methods first print an int literal or a two-step loop total, and others
 * fill a local HashMap or wrap prints in a try block. The class holds no fields, so each call is
 * self-contained and the methods need no order.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.HashMap;

public class DemoPrinterTwo {
    /**
     * Puts three numbers under decoded keys. If TextLookup.decode returns the same key twice, the
     * later put overwrites the earlier value.
     */
    public void printMapEntries() { 
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		map.put(TextLookup.decode("", ""), 14580);
		map.put(TextLookup.decode("", ""), 9315);
		map.put(TextLookup.decode("", ""), 10271);
		map.get(TextLookup.decode("", ""));
		System.out.println(TextLookup.decode("", "")); }
    
    public void printIntFortyEight() { System.out.println(48);System.out.println(TextLookup.decode("", "")); }
    
    public void printMessageThree() { System.out.println(TextLookup.decode("", "")); }
    
    public void printIntSeventyOne() { System.out.println(71);System.out.println(TextLookup.decode("", "")); }
    
    public void printIntThree() { System.out.println(3);System.out.println(TextLookup.decode("", "")); }
    
    public void printIntSeventy() { System.out.println(71);System.out.println(TextLookup.decode("", "")); }
    
    public void printIntNine() { System.out.println(9);System.out.println(TextLookup.decode("", "")); }
    
    public void printMapCollect() { 
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		map.put(TextLookup.decode("", ""), 10378);
		map.put(TextLookup.decode("", ""), 11989);
		map.put(TextLookup.decode("", ""), 17141);
		map.get(TextLookup.decode("", ""));
		System.out.println(TextLookup.decode("", "")); }
    
    public void printMessageFour() { System.out.println(TextLookup.decode("", "")); }
    
    /**
     * Catching Exception discards any exception from the two prints in the try block, checked or
     * unchecked. If the first print fails, the second is skipped, and the final print still runs.
     */
    public void printWithIgnoredException() { 
		try { System.out.println(TextLookup.decode("", ""));
		System.out.println(TextLookup.decode("", "")); }
		catch (Exception e) { }
		System.out.println(TextLookup.decode("", "")); }
    
    public void printIntTen() { System.out.println(10);System.out.println(TextLookup.decode("", "")); }
    
    /**
     * The loop runs for i = 0 and 1, so total = 0 + 0 + 1 = 1 is printed first.
     */
    public void printLoopSum() { 
		int total = 0;
		for (int i = 0; i < 2; i++) {
		total = total + i;
		}
		System.out.println(total);System.out.println(TextLookup.decode("", "")); }
    
    public void printIntSixtyNine() { System.out.println(69);System.out.println(TextLookup.decode("", "")); }
    
    public void printMessageOne() { System.out.println(TextLookup.decode("", "")); }
    
    public void printIntSeven() { System.out.println(7);System.out.println(TextLookup.decode("", "")); }
    
    /**
     * Same flow as printWithIgnoredException: a failure in the try block cuts it short, and only
     * the line after the catch is sure to be attempted.
     */
    public void printWithCaughtError() { 
		try { System.out.println(TextLookup.decode("", ""));
		System.out.println(TextLookup.decode("", "")); }
		catch (Exception e) { }
		System.out.println(TextLookup.decode("", "")); }
    
    public void printIntTwenty() { System.out.println(20);System.out.println(TextLookup.decode("", "")); }
    
    public void printMessageTwo() { System.out.println(TextLookup.decode("", "")); }
    
    public void printMessageFive() { System.out.println(TextLookup.decode("", "")); }
}
