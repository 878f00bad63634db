/*
 * Holds independent public methods that each write to standard output a literal, a small loop sum,
 * or strings from TextLookup.decode, and most of them end by printing one more decoded string. The
 * methods share no fields and need no call order. Each one builds its own locals, list or map, and
 * keeps or returns nothing. Every decoded string comes from TextLookup.decode called with two
 * empty arguments, so the text printed depends on that method alone.
 */
package com.brivoria.jsbridge.printers;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintSamples {

    public void printLongAndBoolean() {
        // println(long) writes the digits with no L suffix, and println(boolean) then writes the
        // word false.
        System.out.println(9202L);
        System.out.println(false);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumFirstThreeIndices() {
        int acc = 0;
        // The loop runs for k = 0, 1 and 2, so acc ends at 0 + 1 + 2 = 3, which is the value
        // printed.
        for (int k = 0; k < 3; k++) {
            acc += k;
        }
        System.out.println(acc);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsTwice() {
        String s1 = TextLookup.decode("", "");
        String s2 = TextLookup.decode("", "");
        String sCombined = s1 + s2;
        // sCombined already equals s1 + s2, so the pair is printed twice: with s1 = "x" and s2 =
        // "y" the output would be xyxy.
        System.out.println(s1 + s2 + sCombined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumFirstIndexOnly() {
        int sum1 = 0;
        // The body runs only once, with i = 0, so sum1 stays 0 and 0 is printed.
        for (int i = 0; i < 1; i++) {
            sum1 += i;
        }
        System.out.println(sum1);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntLiteral() {
        System.out.println(16231);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInTryCatch() {
        // If either decode or println throws a RuntimeException, the rest of the block is skipped
        // and the exception is swallowed, while the print after the catch still runs.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) { }
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListAndSize() {
        ArrayList list = new ArrayList();
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.add(TextLookup.decode("", ""));
        list.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void sumIndicesThreeCopy() {
        int sum2 = 0;
        // This is the same loop as sumFirstThreeIndices, so sum2 becomes 0 + 1 + 2 = 3.
        for (int m = 0; m < 3; m++) {
            sum2 += m;
        }
        System.out.println(sum2);
        System.out.println(TextLookup.decode("", ""));
    }

    public void concatStringsThrice() {
        String a = TextLookup.decode("", "");
        String b = TextLookup.decode("", "");
        String unusedConcat = a + b;
        // a and b each appear twice in the printed text, as in concatStringsTwice.
        System.out.println(a + b + unusedConcat);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printIntLiteralAlt() {
        System.out.println(86);
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndGet() {
        HashMap map = new HashMap();
        // If two decoded keys are equal, the later put replaces the earlier value, so the map can
        // end up with fewer than three entries.
        map.put(TextLookup.decode("", ""), 4617);
        map.put(TextLookup.decode("", ""), 6445);
        map.put(TextLookup.decode("", ""), 4830);
        map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListAndSizeCopy() {
        ArrayList list2 = new ArrayList();
        list2.add(TextLookup.decode("", ""));
        list2.add(TextLookup.decode("", ""));
        list2.add(TextLookup.decode("", ""));
        list2.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void printInTryCatchAlt() {
        // This handles exceptions the same way as printInTryCatch: a RuntimeException inside the
        // block is swallowed and the final print still happens.
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException ignored) { }
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndGetCopy() {
        HashMap map2 = new HashMap();
        map2.put(TextLookup.decode("", ""), 15752);
        map2.put(TextLookup.decode("", ""), 13281);
        map2.put(TextLookup.decode("", ""), 2587);
        map2.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillListAndSizeAlt() {
        ArrayList list3 = new ArrayList();
        list3.add(TextLookup.decode("", ""));
        list3.add(TextLookup.decode("", ""));
        list3.add(TextLookup.decode("", ""));
        list3.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void fillMapAndGetAlt() {
        HashMap map3 = new HashMap();
        map3.put(TextLookup.decode("", ""), 6998);
        map3.put(TextLookup.decode("", ""), 119);
        map3.put(TextLookup.decode("", ""), 9980);
        map3.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringOne() {
        // This and the next two methods each print one decoded string and do nothing else.
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringTwo() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStringThree() {
        System.out.println(TextLookup.decode("", ""));
    }
}
