/*
 * Prints literal numbers and decoded text to standard output from independent methods with no
 * shared fields. Numeric methods print one value and then a decoded line. Map and list methods
 * build a local collection from decoded strings and query it before printing one decoded line, so
 * the query's outcome never reaches the output. Calling any method twice repeats the same steps
 * from scratch.
 */
package com.brivoria.printdemo;

import bridge.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

public class PrintDemoTwo {

    public void printListSizeB() {
        ArrayList<String> list = new ArrayList<>();
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));

        // Three appends give a size of 3, since an ArrayList keeps duplicate and equal elements.
        list.size();
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printConcatenatedStringsB() {
        String a = StringDecoder.decode("", "");
        String b = StringDecoder.decode("", "");
        String c;
        // c is a followed by b; with a as "x" and b as "y", the println below writes "xyxy".
        c = a + b;

        System.out.println(a + b + c);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printIntAndTextB() {
        int localVarInt = 44;

        System.out.println(localVarInt);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printMapLookupB() {
        HashMap<String, Integer> map = new HashMap<>();
        // A later put with an equal key overwrites the earlier value, so after these three calls
        // the map holds one to three entries.
        map.put(StringDecoder.decode("", ""), 14714);
        map.put(StringDecoder.decode("", ""), 21);
        map.put(StringDecoder.decode("", ""), 16791);

        // Returns the stored Integer for a matching key, or null when no put used an equal key.
        map.get(StringDecoder.decode("", ""));
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printHundred() {
        int number = 100;

        System.out.println(number);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printMapLookupC() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), 16464);
        map.put(StringDecoder.decode("", ""), 16934);
        map.put(StringDecoder.decode("", ""), 9580);

        map.get(StringDecoder.decode("", ""));
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printMapLookupD() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), 3891);
        map.put(StringDecoder.decode("", ""), 7280);
        map.put(StringDecoder.decode("", ""), 10613);

        map.get(StringDecoder.decode("", ""));
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printMapLookupE() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), 11220);
        map.put(StringDecoder.decode("", ""), 13015);
        map.put(StringDecoder.decode("", ""), 4604);

        map.get(StringDecoder.decode("", ""));
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printOne() {
        // Prints 1 and then the decoded text, one per line.
        int numberVar = 1;

        System.out.println(numberVar);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printLoopSum() {
        int temp = 0;
        // i takes 0 and then 1, so temp becomes 0 + 0 + 1 = 1, and 1 is printed.
        for (int i = 0; i < 2; i++) {
            temp += i;
        }

        System.out.println(temp);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printConcatenatedStringsC() {
        String a = StringDecoder.decode("", "");
        String b = StringDecoder.decode("", "");
        String c;
        c = a + b;

        System.out.println(a + b + c);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printListCountB() {
        ArrayList<String> list = new ArrayList<>();
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));

        list.size();
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printFiftyThree() {
        // Prints 53 and then the decoded text.
        int count = 53;

        System.out.println(count);
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printListCountC() {
        ArrayList<String> list = new ArrayList<>();
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));

        list.size();
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printListCountD() {
        ArrayList<String> list = new ArrayList<>();
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));

        list.size();
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * This and the three methods below each print only a single decoded line.
     */
    public void printTextB() {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printTextC() {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printTextD() {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void printTextE() {
        System.out.println(StringDecoder.decode("", ""));
    }
}
