/*
 * Runs a handler when the given value matches one of several decoded strings, checked in a fixed
 * order, and returns a code telling which check fired.
 */
package bridge;

public class MatchRunner {
    public int runIfMatched(Runnable handler, String value) {

        // substring(8) drops the first eight characters of the second decoded text before the two
        // are joined.
        String joined =
                TextLookup.decode("", "")
                        + TextLookup.decode("", "").substring(8);

        // The first match wins: exact joined text or the next exact text gives 2, pattern
        // containment gives 3, fragment containment gives 4, and the final exact text gives 5.
        if (!joined.isEmpty() && joined.equals(value)) {
            handler.run();
            return Integer.parseInt(toStringValue(2));
        }

        if (TextLookup.decode("", "").equals(value)) {
            handler.run();
            return Integer.parseInt(toStringValue(2));
        }

        String pattern =
                TextLookup.decode("", "")
                        + TextLookup.decode("", "").toUpperCase()
                        + TextLookup.decode("", "");

        if (value.indexOf(pattern) >= 0) {
            handler.run();
            return Integer.parseInt(toStringValue(3));
        }

        String fragment = TextLookup.decode("", "");
        if (value.indexOf(fragment) >= 0) {
            handler.run();
            return Integer.parseInt(toStringValue(4));
        }

        if (value.equals(TextLookup.decode("", ""))) {
            handler.run();
            return 5;
        }

        // 1 signals that nothing matched and the handler was not run.
        return 1;
    }
    private String toStringValue(int value)
    {
        return Integer.toString(value);
    }
}
