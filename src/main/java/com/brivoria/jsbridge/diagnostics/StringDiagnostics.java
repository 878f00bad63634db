/*
 * Gathers independent no-argument methods that print decoded strings, joined strings and primitive
 * values, with a few loop and try-block variants. Every method finishes by printing a string from
 * TextLookup.decode. The class holds no fields, so calls share no state and may come in any order.
 */
package com.brivoria.jsbridge.diagnostics;

import bridge.TextLookup;

/**
 * String-focused diagnostics for concatenation and decoded string output.
 */
public class StringDiagnostics {
    /**
     * combined holds a then b, and printing combined + a + b gives a, b, a, b as one line, with
     * the decoded line after it.
     */
    public void concatPrintOne() { String a = TextLookup.decode("", ""); String b = TextLookup.decode("", ""); String combined = a + b; System.out.println(combined + a + b); System.out.println(TextLookup.decode("", "")); }
    public void concatPrintTwo() { String a = TextLookup.decode("", ""); String b = TextLookup.decode("", ""); String combined = a + b; System.out.println(combined + a + b); System.out.println(TextLookup.decode("", "")); }
    /**
     * The loop runs for i = 0, 1, 2, so total is 3 when it is printed.
     */
    public void loopSum() { int total = 0; for (int i = 0; i < 3; i++) { total = total + i; } System.out.println(total); System.out.println(TextLookup.decode("", "")); }
    public void printIntOne() { int value = 84; System.out.println(value); System.out.println(TextLookup.decode("", "")); }
    public void printIntTwo() { int value = 50; System.out.println(value); System.out.println(TextLookup.decode("", "")); }
    /**
     * Prints 9809 and then false on separate lines before the decoded string.
     */
    public void printLongAndBool() { long value = 9809L; System.out.println(value); boolean flag = false; System.out.println(flag); System.out.println(TextLookup.decode("", "")); }
    public void printIntThree() { int value = 4; System.out.println(value); System.out.println(TextLookup.decode("", "")); }
    public void concatPrintThree() { String a = TextLookup.decode("", ""); String b = TextLookup.decode("", ""); String combined = a + b; System.out.println(combined + a + b); System.out.println(TextLookup.decode("", "")); }
    /**
     * Same pattern as printLongAndBool, but with 490 as the long value.
     */
    public void printLongAndBool2() { long value = 490L; System.out.println(value); boolean flag = false; System.out.println(flag); System.out.println(TextLookup.decode("", "")); }
    public void concatPrintFour() { String a = TextLookup.decode("", ""); String b = TextLookup.decode("", ""); String combined = a + b; System.out.println(combined + a + b); System.out.println(TextLookup.decode("", "")); }
    /**
     * If an Exception escapes either inner println, the remaining try statements are skipped and
     * the final println still runs.
     */
    public void tryPrintOne() { try { System.out.println(TextLookup.decode("", "")); System.out.println(TextLookup.decode("", "")); } catch (Exception e) { } System.out.println(TextLookup.decode("", "")); }
    public void printIntFour() { int value = 90; System.out.println(value); System.out.println(TextLookup.decode("", "")); }
    public void printIntFive() { int value = 45; System.out.println(value); System.out.println(TextLookup.decode("", "")); }
    /**
     * Has the same flow as tryPrintOne, so output that is cut short inside the try is still
     * followed by the last decoded line.
     */
    public void tryPrintTwo() { try { System.out.println(TextLookup.decode("", "")); System.out.println(TextLookup.decode("", "")); } catch (Exception e) { } System.out.println(TextLookup.decode("", "")); }
    public void concatPrintFive() { String a = TextLookup.decode("", ""); String b = TextLookup.decode("", ""); String combined = a + b; System.out.println(combined + a + b); System.out.println(TextLookup.decode("", "")); }
    public void printIntSix() { int value = 42; System.out.println(value); System.out.println(TextLookup.decode("", "")); }
    public void printMessageOne() { System.out.println(TextLookup.decode("", "")); }
    public void printMessageTwo() { System.out.println(TextLookup.decode("", "")); }
    public void printMessageThree() { System.out.println(TextLookup.decode("", "")); }
}
