/*
 * Prints fixed lines to standard output, one group per public method, and each group ends with a
 * string from TextLookup.decode. Some methods first print an int or long literal, a false flag, a
 * loop total, or two decoded strings joined together. The class has no fields, so calls are
 * independent and can come in any order.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.ArrayList;

public class DemoPrinterThree {
    public void printIntThree() { System.out.println(3);System.out.println(TextLookup.decode("", "")); }
    
    public void printLongFalse() { System.out.println(8107L);System.out.println(false);System.out.println(TextLookup.decode("", "")); }
    
    public void printListSize() { 
		ArrayList<String> items = new ArrayList<String>();
		items.add(TextLookup.decode("", ""));
		items.add(TextLookup.decode("", ""));
		items.add(TextLookup.decode("", ""));
		items.size();
		System.out.println(TextLookup.decode("", "")); }
    
    public void printIntNinetyThree() { System.out.println(93);System.out.println(TextLookup.decode("", "")); }
    
    public void printListCount() { 
		ArrayList<String> items = new ArrayList<String>();
		items.add(TextLookup.decode("", ""));
		items.add(TextLookup.decode("", ""));
		items.add(TextLookup.decode("", ""));
		items.size();
		System.out.println(TextLookup.decode("", "")); }
    
    public void printStringJoin() { 
		String first = TextLookup.decode("", "");
		String second = TextLookup.decode("", "");
		String combined = first + second;
		System.out.println(first + second + combined);
		System.out.println(TextLookup.decode("", "")); }
    
    public void printMessageThree() { System.out.println(TextLookup.decode("", "")); }
    
    /**
     * The first printed line is first + second + combined, where combined is first + second.
     * Decoded strings "a" and "b" would therefore print "abab".
     */
    public void printStringChain() { 
		String first = TextLookup.decode("", "");
		String second = TextLookup.decode("", "");
		String combined = first + second;
		System.out.println(first + second + combined);
		System.out.println(TextLookup.decode("", "")); }
    
    /**
     * Summing i over 0 and 1 gives total = 1, which is printed before the decoded line.
     */
    public void printLoopSum() { 
		int total = 0;
		for (int i = 0; i < 2; i++) {
		total = total + i;
		}
		System.out.println(total);System.out.println(TextLookup.decode("", "")); }
    
    public void printMessageSix() { System.out.println(TextLookup.decode("", "")); }
    
    /**
     * Prints 12466 and false on separate lines, then the decoded string.
     */
    public void printLongWithBool() { System.out.println(12466L);System.out.println(false);System.out.println(TextLookup.decode("", "")); }
    
    public void printMessageFour() { System.out.println(TextLookup.decode("", "")); }
    
    public void printIntEight() { System.out.println(8);System.out.println(TextLookup.decode("", "")); }
    
    public void printMessageOne() { System.out.println(TextLookup.decode("", "")); }
    
    public void printMessageSeven() { System.out.println(TextLookup.decode("", "")); }
    
    public void printMessageTwo() { System.out.println(TextLookup.decode("", "")); }
    
    public void printListBuild() { 
		ArrayList<String> items = new ArrayList<String>();
		items.add(TextLookup.decode("", ""));
		items.add(TextLookup.decode("", ""));
		items.add(TextLookup.decode("", ""));
		items.size();
		System.out.println(TextLookup.decode("", "")); }
    
    /**
     * With the bound 3 the loop adds 0, 1 and 2, so total is 3. For a bound n the sum is n(n-1)/2,
     * which still fits in an int at n = 65536 (2147450880) but overflows at n = 65537.
     */
    public void printLoopSumLarge() { 
		int total = 0;
		for (int i = 0; i < 3; i++) {
		total = total + i;
		}
		System.out.println(total);System.out.println(TextLookup.decode("", "")); }
    
    public void printMessageFive() { System.out.println(TextLookup.decode("", "")); }
}
