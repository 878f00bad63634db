/*
 * Writes lines to standard output, one group per public method, mixing literal numbers, small
 * computed values and text returned by TextLookup.decode. The class has no fields, so it keeps no
 * state of its own between calls. Many methods print a literal number and then decoded text.
 * Others first build a list, a map or a joined string, or wrap their printing in a try block.
 */
package com.dalbetix;

import bridge.TextLookup;

import java.util.ArrayList;
import java.util.HashMap;

public class BannerReporter {
    public void printStartupBanner() {
        int bannerCode = 94;
        System.out.println(bannerCode);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printShutdownNotice() {
        int shutdownCode = 74;
        System.out.println(shutdownCode);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Three entries go into a new HashMap. If two decoded keys are equal, the later put replaces
     * the earlier value, so the map holds one to three entries. The get returns the value stored
     * for a matching key, or null when no key matches.
     */
    public void mapLookupReport() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(TextLookup.decode("", ""), 2088);
        map.put(TextLookup.decode("", ""), 10695);
        map.put(TextLookup.decode("", ""), 678);
        Integer lookupResult = map.get(TextLookup.decode("", ""));
        System.out.println(TextLookup.decode("", ""));
    }

    public void printCounterSummary() {
        int counterCode = 17089;
        System.out.println(counterCode);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * The loop adds 0, 1 and 2, so the first line printed is 3.
     */
    public void sumLoopReport() {
        int loopTotal = 0;
        for (int idx = 0; idx < 3; idx++) {
            loopTotal += idx;
        }
        System.out.println(loopTotal);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printSevenCount() {
        int flowCode = 7;
        System.out.println(flowCode);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * If either print inside the try throws an Exception, the rest of the try is skipped and the
     * exception is dropped. The print after the block still runs.
     */
    public void printGuardedOutput() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception exceptionCode) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * println writes a long as its decimal digits and a boolean as false, so the first two lines
     * are 17430 and false.
     */
    public void printLongFlagSummary() {
        long flagSum = 17430L;
        boolean flag = false;
        System.out.println(flagSum);
        System.out.println(flag);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printStatusCode() {
        int statusCode = 638;
        System.out.println(statusCode);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printErrorCount() {
        int errorCode = 11569;
        System.out.println(errorCode);
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Each add appends in order and keeps duplicates, so items.size() is 3 whenever all three adds
     * complete.
     */
    public void listSizeReport() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        int itemCount = items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    public void listSizeSummary() {
        ArrayList<String> items = new ArrayList<>();
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        items.add(TextLookup.decode("", ""));
        int itemCount = items.size();
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * Only RuntimeException and its subclasses are caught here. An Error thrown while printing
     * propagates, and the final line is then not printed.
     */
    public void printGuardedRuntimeOutput() {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (RuntimeException runtimeException) {
        }
        System.out.println(TextLookup.decode("", ""));
    }

    /**
     * joined is left followed by right, so the first line carries that pair twice: with left "a"
     * and right "b" it would read "abab".
     */
    public void concatenateReport() {
        String left = TextLookup.decode("", "");
        String right = TextLookup.decode("", "");
        String joined = left + right;
        System.out.println(left + right + joined);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printLongFlagReport() {
        long reportCode = 14503L;
        boolean reportOk = false;
        System.out.println(reportCode);
        System.out.println(reportOk);
        System.out.println(TextLookup.decode("", ""));
    }

    public void printHelperLine() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printHelperOutput() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printHelperEcho() {
        System.out.println(TextLookup.decode("", ""));
    }

    public void printHelperText() {
        System.out.println(TextLookup.decode("", ""));
    }
}
