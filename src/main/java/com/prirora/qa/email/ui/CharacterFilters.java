package com.prirora.qa.email.ui;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filters for the account forms.
 */
public class CharacterFilters {

    /** Drops white space (accounts and passwords never hold any). */
    public static InputFilter inputFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return keep(source, start, end, false);
            }
        };
    }

    /** Drops white space and characters outside printable ASCII. */
    public static InputFilter emailFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return keep(source, start, end, true);
            }
        };
    }

    public static InputFilter createInputFilter() {
        return inputFilter();
    }

    // null keeps the input as typed
    private static CharSequence keep(CharSequence source, int start, int end, boolean asciiOnly) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isWhitespace(c) || (asciiOnly && (c < 0x21 || c > 0x7E))) {
                continue;
            }
            kept.append(c);
        }
        return kept.length() == end - start ? null : kept.toString();
    }
}
