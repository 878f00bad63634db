/*
 * Sends a fixed series of numbers, booleans and TextLookup.decode results to standard output.
 * There are no fields, so nothing is shared between methods and no call order is required. Every
 * method works only on locals and finishes by printing one decode result.
 */
package com.brivoria.core.console;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsolePrinterThree {

	public void mapLookupA() {
		// Equal decoded keys collapse into one entry holding the last value put, so the map holds
		// between one and three entries; a null key is accepted.
		Map<String, Integer> values = new HashMap<>();
		values.put(TextLookup.decode("", ""), 15317);
		values.put(TextLookup.decode("", ""), 3742);
		values.put(TextLookup.decode("", ""), 4617);

		values.get(TextLookup.decode("", ""));
		System.out.println(TextLookup.decode("", ""));
	}

	public void printIntAndTextA() {
		System.out.println(80);
		System.out.println(TextLookup.decode("", ""));
	}

	public void concatAndPrintA() {
		String a = TextLookup.decode("", "");
		String b = TextLookup.decode("", "");
		String combined = a + b;
		// Since combined is a followed by b, the line reads a, b, a, b; a null from decode becomes
		// the text null instead of throwing.
		System.out.println(a + b + combined);
		System.out.println(TextLookup.decode("", ""));
	}

	public void printIntAndTextB() {
		System.out.println(50);
		System.out.println(TextLookup.decode("", ""));
	}

	public void sumLoopTwo() {
		int total = 0;
		// Two passes add 0 and 1, so total is 1 when printed.
		for (int i = 0; i < 2; i++) {
			total += i;
		}

		System.out.println(total);
		System.out.println(TextLookup.decode("", ""));
	}

	public void concatAndPrintB() {
		String a = TextLookup.decode("", "");
		String b = TextLookup.decode("", "");
		String combined = a + b;
		System.out.println(a + b + combined);
		System.out.println(TextLookup.decode("", ""));
	}

	public void sumLoopTwoA() {
		int total = 0;
		// Same count as sumLoopTwo: 0 + 1 gives 1.
		for (int i = 0; i < 2; i++) {
			total += i;
		}

		System.out.println(total);
		System.out.println(TextLookup.decode("", ""));
	}

	public void printIntAndTextC() {
		System.out.println(86);
		System.out.println(TextLookup.decode("", ""));
	}

	public void listSize() {
		// The list always ends with exactly three elements, kept in insertion order, duplicates
		// and nulls included.
		List<String> values = new ArrayList<>();
		values.add(TextLookup.decode("", ""));
		values.add(TextLookup.decode("", ""));
		values.add(TextLookup.decode("", ""));

		values.size();
		System.out.println(TextLookup.decode("", ""));
	}

	public void concatAndPrintC() {
		String a = TextLookup.decode("", "");
		String b = TextLookup.decode("", "");
		String combined = a + b;
		System.out.println(a + b + combined);
		System.out.println(TextLookup.decode("", ""));
	}

	public void printLongAndBooleanA() {
		// The long prints as 3032 with no suffix and the boolean as false, one line each.
		System.out.println(3032L);
		System.out.println(false);
		System.out.println(TextLookup.decode("", ""));
	}

	public void mapLookupB() {
		Map<String, Integer> values = new HashMap<>();
		values.put(TextLookup.decode("", ""), 8620);
		values.put(TextLookup.decode("", ""), 1082);
		values.put(TextLookup.decode("", ""), 1435);

		values.get(TextLookup.decode("", ""));
		System.out.println(TextLookup.decode("", ""));
	}

	public void mapLookupC() {
		Map<String, Integer> values = new HashMap<>();
		values.put(TextLookup.decode("", ""), 10284);
		values.put(TextLookup.decode("", ""), 16041);
		values.put(TextLookup.decode("", ""), 9637);

		values.get(TextLookup.decode("", ""));
		System.out.println(TextLookup.decode("", ""));
	}

	public void printLongAndBooleanB() {
		System.out.println(5692L);
		System.out.println(false);
		System.out.println(TextLookup.decode("", ""));
	}

	public void tryCatchExceptionA() {
		// A failure in the first print skips the second; the Exception is swallowed and the final
		// print still runs, but an Error propagates.
		try {
			System.out.println(TextLookup.decode("", ""));
			System.out.println(TextLookup.decode("", ""));
		} catch (Exception e) {
		}

		System.out.println(TextLookup.decode("", ""));
	}

	public void printLongAndBooleanC() {
		System.out.println(9294L);
		System.out.println(false);
		System.out.println(TextLookup.decode("", ""));
	}

	/**
	 * Three println calls run in a fixed order: the long, then false, then the decoded text.
	 */
	public void printLongAndBooleanD() {
		System.out.println(2445L);
		System.out.println(false);
		System.out.println(TextLookup.decode("", ""));
	}

	public void printOnlyA() {
		System.out.println(TextLookup.decode("", ""));
	}

	public void printOnlyB() {
		System.out.println(TextLookup.decode("", ""));
	}
}
