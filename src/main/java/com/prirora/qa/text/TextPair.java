/*
 * Holds two strings as a mutable pair with public fields. toString joins them between two decoded
 * separator strings.
 */
package com.prirora.qa.text;

import androidx.annotation.NonNull;

import bridge.StringDecoder;

public class TextPair {
    public String first;
    public String second;

    /**
     * second stays null here, and string concatenation in toString renders a null field as the
     * text "null".
     */
    public TextPair(String value) {
        this.first = value;
    }

    public TextPair(String left, String right) {
        this.first = left;
        this.second = right;
    }

    @NonNull
    @Override
    public String toString() {
        return StringDecoder.decode("", "") + this.first + StringDecoder.decode("", "") + this.second;
    }
}
