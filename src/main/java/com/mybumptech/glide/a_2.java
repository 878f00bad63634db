package com.mybumptech.glide;

// Builds a message from its first part (the code calls it as an outlined StringBuilder start).
public final class a_2 {

    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
