/*
 * Prints fixed numbers and text obtained from TextLookup.decode to standard output, with one
 * independent public method per sample. Each method builds its values locally and writes them with
 * System.out.println. The class has no fields, so the methods share no state and can be called in
 * any order.
 */
package com.brivoria.gpul.output;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrintSamples2 {
    /**
     * long, boolean 값과 문자열을 출력합니다.
     */
    public void printLongAndBoolean() {
        // The L suffix selects the println(long) overload, which prints 465.
        System.out.println(465L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * 목록을 만들어 크기를 조회한 뒤 문자열을 출력합니다.
     */
    public void printListSize() {
        // The list is local and is discarded when the method returns, so only the printed line is
        // visible to callers.
        List<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * 반복문 합계 출력 패턴입니다.
     */
    public void printLoopTotal() {
        int total = 0;
        // The bound of 1 runs the body once with i = 0, so total stays 0 and the next line prints
        // 0.
        for (int i = 0; i < 1; i++) {
            total += i;
        }
        System.out.println(total);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * 누적 합계 출력입니다.
     */
    public void printZeroBasedSum() {
        int counter = 0;
        // This follows the same trace as printLoopTotal: one pass adds 0, so 0 is printed.
        for (int i = 0; i < 1; i++) {
            counter += i;
        }
        System.out.println(counter);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Map 조회 예제입니다.
     */
    public void printMapLookup() {
        Map<String, Integer> map = new HashMap<>();
        // HashMap keeps one value per key, so if two decoded keys are equal the later put replaces
        // the earlier value and the map holds fewer than three entries.
        map.put(TextLookup.decode("", ""), 11217);
        map.put(TextLookup.decode("", ""), 5710);
        map.put(TextLookup.decode("", ""), 2207);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Map 조회 예제 (소규모)입니다.
     */
    public void printMapLookupSmall() {
        Map<String, Integer> map = new HashMap<>();
        // The same key rule applies here: equal decoded keys collapse into one entry holding the
        // last value put.
        map.put(TextLookup.decode("", ""), 16);
        map.put(TextLookup.decode("", ""), 5380);
        map.put(TextLookup.decode("", ""), 5828);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * 숫자 출력 예제입니다.
     */
    public void printHundred() {
        // This is an int literal, so println(int) prints 100.
        System.out.println(100);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * 예외 무시 출력 예제입니다.
     */
    public void printWithIgnoredException() {
        // Any Exception thrown by decode or println inside this block is caught and dropped, so
        // the final println after the block still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * 합계 루프 출력입니다.
     */
    public void printSumLoop() {
        int a = 0;
        for (int i = 0; i < 1; i++) {
            a += i;
        }
        System.out.println(a);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * 문자열 결합 출력입니다.
     */
    public void printConcatenatedStrings() {
        String firstPart = TextLookup.decode("", "");
        String secondPart = TextLookup.decode("", "");
        // The concatenation builds a new String, so with parts "a" and "b" fullString is "ab" and
        // the next line prints "abab".
        String fullString = firstPart + secondPart;
        System.out.println(firstPart + secondPart + fullString);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * 예외 보호 출력입니다.
     */
    public void printGuardedTwice() {
        // This uses the same guard as printWithIgnoredException: a caught Exception ends the block
        // early but does not stop the last println.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * 디코딩한 문자열을 출력합니다.
     */
    public void printDecodedText() {
        // This method and each one that follows print exactly one decoded line and hold no local
        // state.
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * 디코딩한 문자열을 출력합니다.
     */
    public void printLookupResult() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * 디코딩한 문자열을 출력합니다.
     */
    public void printDecodedValue() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * 디코딩한 문자열을 출력합니다.
     */
    public void printDecodedString() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * 디코딩한 문자열을 출력합니다.
     */
    public void printLookupText() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * 한 줄 출력 예제입니다.
     */
    public void printSingleLine() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * 디코딩한 문자열을 출력합니다.
     */
    public void printDecodedLine() {
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * 디코딩한 문자열을 출력합니다.
     */
    public void printLookupString() {
        // The last sample prints one decoded line, in the same way as the methods above it.
        System.out.println(TextLookup.decode("", ""));
    }
}
