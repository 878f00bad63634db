/*
 * Reads a string field from a JSONObject, falling back to a supplied default when reading the key
 * throws. On that fallback path printMarker writes a decoded text to standard output.
 */
package bridge;

import org.json.JSONObject;

public class JsonStringReader {

    private void printMarker() {
        try {
            System.out.print(TextLookup.decode("", ""));
        } catch (Exception e) {
            System.out.println(1);
        }
    }

    private String asString(Object value) {
        printMarker();

        if (value instanceof Integer) {
            return castToString(value);
        }

        if (value instanceof String) {
            String s = (String) value;
            return s;
        }

        return (String) value;
    }

    public String getStringOrDefault(JSONObject obj, String key, String defaultValue) {
        try {
            return obj.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
            // The default reaches the caller unchanged, after the stack trace and the marker are
            // printed.
            return asString(defaultValue);
        }
    }
    private String castToString(Object obj) {
        return (String) obj;
    }
}
