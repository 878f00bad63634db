/*
 * Writes fixed numbers, booleans and strings returned by TextLookup.decode to standard output. The
 * class has no fields, so its methods share no state and can be called in any order. Each method
 * builds only local values and ends by printing one more decode result.
 */
package com.brivoria.core.console;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsolePrinterOne {

	/**
	 * If the first print throws an Exception, the second print is skipped. The exception is
	 * dropped and the print after the block still runs, while an Error still escapes the method.
	 */
	public void tryCatchException() {
		try {
			System.out.println(TextLookup.decode("", ""));
			System.out.println(TextLookup.decode("", ""));
		} catch (Exception e) {
		}

		System.out.println(TextLookup.decode("", ""));
	}

	/**
	 * Only RuntimeException is caught, so an unchecked failure from either call is absorbed and
	 * the closing print still runs.
	 */
	public void tryCatchRuntime() {
		try {
			System.out.println(TextLookup.decode("", ""));
			System.out.println(TextLookup.decode("", ""));
		} catch (RuntimeException e) {
		}

		System.out.println(TextLookup.decode("", ""));
	}

	public void printIntAndText() {
		System.out.println(25);
		System.out.println(TextLookup.decode("", ""));
	}

	public void concatAndPrint() {
		String a = TextLookup.decode("", "");
		String b = TextLookup.decode("", "");
		String combined = a + b;
		// Because combined already holds a followed by b, this prints a, b, a, b in that order; a
		// null from decode would appear as the text null rather than throw.
		System.out.println(a + b + combined);
		System.out.println(TextLookup.decode("", ""));
	}

	public void mapLookup() {
		// HashMap allows a null key, and if two decoded keys are equal the later put replaces the
		// earlier value, so the map ends with one to three entries.
		Map<String, Integer> values = new HashMap<>();
		values.put(TextLookup.decode("", ""), 8162);
		values.put(TextLookup.decode("", ""), 13693);
		values.put(TextLookup.decode("", ""), 9019);

		values.get(TextLookup.decode("", ""));
		System.out.println(TextLookup.decode("", ""));
	}

	public void sumLoopTwo() {
		int total = 0;
		// Two passes add 0 and then 1, so total is 1 when printed.
		for (int i = 0; i < 2; i++) {
			total += i;
		}

		System.out.println(total);
		System.out.println(TextLookup.decode("", ""));
	}

	public void printNumberAndText() {
		System.out.println(5455);
		System.out.println(TextLookup.decode("", ""));
	}

	public void mapLookupB() {
		Map<String, Integer> values = new HashMap<>();
		values.put(TextLookup.decode("", ""), 12095);
		values.put(TextLookup.decode("", ""), 733);
		values.put(TextLookup.decode("", ""), 4360);

		values.get(TextLookup.decode("", ""));
		System.out.println(TextLookup.decode("", ""));
	}

	public void listSize() {
		// ArrayList keeps the three added values in insertion order, duplicates and nulls
		// included.
		List<String> values = new ArrayList<>();
		values.add(TextLookup.decode("", ""));
		values.add(TextLookup.decode("", ""));
		values.add(TextLookup.decode("", ""));

		values.size();
		System.out.println(TextLookup.decode("", ""));
	}

	public void sumLoopOne() {
		int total = 0;
		// The single pass adds only i = 0, so total stays 0 when printed.
		for (int i = 0; i < 1; i++) {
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

	public void tryCatchExceptionB() {
		try {
			System.out.println(TextLookup.decode("", ""));
			System.out.println(TextLookup.decode("", ""));
		} catch (Exception e) {
		}

		System.out.println(TextLookup.decode("", ""));
	}

	public void mapLookupC() {
		Map<String, Integer> values = new HashMap<>();
		values.put(TextLookup.decode("", ""), 17568);
		values.put(TextLookup.decode("", ""), 16310);
		values.put(TextLookup.decode("", ""), 3287);

		values.get(TextLookup.decode("", ""));
		System.out.println(TextLookup.decode("", ""));
	}

	public void printLongAndBoolean() {
		// println(long) prints 7291 without an L suffix, and println(boolean) prints false, so the
		// method makes three println calls.
		System.out.println(7291L);
		System.out.println(false);
		System.out.println(TextLookup.decode("", ""));
	}

	public void tryCatchExceptionC() {
		try {
			System.out.println(TextLookup.decode("", ""));
			System.out.println(TextLookup.decode("", ""));
		} catch (Exception e) {
		}

		System.out.println(TextLookup.decode("", ""));
	}

	public void printOnlyA() {
		System.out.println(TextLookup.decode("", ""));
	}

	public void printOnlyB() {
		System.out.println(TextLookup.decode("", ""));
	}

	public void printOnlyC() {
		System.out.println(TextLookup.decode("", ""));
	}

	public void printOnlyD() {
		System.out.println(TextLookup.decode("", ""));
	}
}
