/*
 * Prints constants and TextLookup.decode results to standard output through independent public
 * methods. With no fields, no method depends on another having run first. Each method uses only
 * local variables and finishes by printing one decode result.
 */
package com.brivoria.core.console;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsolePrinterTwo {

	public void tryCatchExceptionA() {
		// If the first print throws an Exception, the second is skipped, the exception is
		// discarded and the print after the block still runs; Errors are not caught.
		try {
			System.out.println(TextLookup.decode("", ""));
			System.out.println(TextLookup.decode("", ""));
		} catch (Exception e) {
		}

		System.out.println(TextLookup.decode("", ""));
	}

	public void sumLoopOneA() {
		int total = 0;
		// A single pass adds i = 0, so total stays 0.
		for (int i = 0; i < 1; i++) {
			total += i;
		}

		System.out.println(total);
		System.out.println(TextLookup.decode("", ""));
	}

	public void listSizeA() {
		// ArrayList keeps duplicates and nulls, so the list always ends with three elements in
		// insertion order.
		List<String> values = new ArrayList<>();
		values.add(TextLookup.decode("", ""));
		values.add(TextLookup.decode("", ""));
		values.add(TextLookup.decode("", ""));

		values.size();
		System.out.println(TextLookup.decode("", ""));
	}

	public void sumLoopTwoA() {
		int total = 0;
		// Passes add 0 then 1, leaving total at 1.
		for (int i = 0; i < 2; i++) {
			total += i;
		}

		System.out.println(total);
		System.out.println(TextLookup.decode("", ""));
	}

	public void mapLookupA() {
		// If decode returns equal keys, later puts overwrite earlier values, leaving one to three
		// entries; a null key is allowed.
		Map<String, Integer> values = new HashMap<>();
		values.put(TextLookup.decode("", ""), 3967);
		values.put(TextLookup.decode("", ""), 9254);
		values.put(TextLookup.decode("", ""), 3740);

		values.get(TextLookup.decode("", ""));
		System.out.println(TextLookup.decode("", ""));
	}

	public void tryCatchExceptionD() {
		try {
			System.out.println(TextLookup.decode("", ""));
			System.out.println(TextLookup.decode("", ""));
		} catch (Exception e) {
		}

		System.out.println(TextLookup.decode("", ""));
	}

	public void tryCatchRuntimeA() {
		// Catches only RuntimeException, so an unchecked failure is absorbed and the closing print
		// runs, while an Error leaves the method.
		try {
			System.out.println(TextLookup.decode("", ""));
			System.out.println(TextLookup.decode("", ""));
		} catch (RuntimeException e) {
		}

		System.out.println(TextLookup.decode("", ""));
	}

	public void printIntAndTextA() {
		// println(int) prints the digit 5 on its own line before the decoded text.
		System.out.println(5);
		System.out.println(TextLookup.decode("", ""));
	}

	public void tryCatchExceptionE() {
		try {
			System.out.println(TextLookup.decode("", ""));
			System.out.println(TextLookup.decode("", ""));
		} catch (Exception e) {
		}

		System.out.println(TextLookup.decode("", ""));
	}

	public void tryCatchRuntimeB() {
		try {
			System.out.println(TextLookup.decode("", ""));
			System.out.println(TextLookup.decode("", ""));
		} catch (RuntimeException e) {
		}

		System.out.println(TextLookup.decode("", ""));
	}

	public void tryCatchExceptionF() {
		try {
			System.out.println(TextLookup.decode("", ""));
			System.out.println(TextLookup.decode("", ""));
		} catch (Exception e) {
		}

		System.out.println(TextLookup.decode("", ""));
	}

	public void concatAndPrintA() {
		String a = TextLookup.decode("", "");
		String b = TextLookup.decode("", "");
		String combined = a + b;
		// combined already joins a and b, so this prints a, b, a, b; a null from decode shows up
		// as the text null.
		System.out.println(a + b + combined);
		System.out.println(TextLookup.decode("", ""));
	}

	public void concatAndPrintB() {
		String a = TextLookup.decode("", "");
		String b = TextLookup.decode("", "");
		String combined = a + b;
		System.out.println(a + b + combined);
		System.out.println(TextLookup.decode("", ""));
	}

	public void concatAndPrintC() {
		String a = TextLookup.decode("", "");
		String b = TextLookup.decode("", "");
		String combined = a + b;
		System.out.println(a + b + combined);
		System.out.println(TextLookup.decode("", ""));
	}

	public void sumLoopTwoB() {
		int total = 0;
		// Two passes leave total at 0 + 1 = 1.
		for (int i = 0; i < 2; i++) {
			total += i;
		}

		System.out.println(total);
		System.out.println(TextLookup.decode("", ""));
	}

	public void tryCatchExceptionG() {
		try {
			System.out.println(TextLookup.decode("", ""));
			System.out.println(TextLookup.decode("", ""));
		} catch (Exception e) {
		}

		System.out.println(TextLookup.decode("", ""));
	}

	public void sumLoopTwoC() {
		int total = 0;
		// As in sumLoopTwoB, total reaches 1 before printing.
		for (int i = 0; i < 2; i++) {
			total += i;
		}

		System.out.println(total);
		System.out.println(TextLookup.decode("", ""));
	}

	public void printOnlyA() {
		System.out.println(TextLookup.decode("", ""));
	}

	public void printOnlyB() {
		System.out.println(TextLookup.decode("", ""));
	}
}
