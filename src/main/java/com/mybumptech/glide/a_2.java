package com.mybumptech.glide;

public final class a_2 {

    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
