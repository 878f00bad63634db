/*
 * Checks input strings against three decoded regular expressions and exposes them as email,
 * password and code validators. Each check returns false for null or empty input before any
 * pattern is compiled.
 */
package com.prirora.qa.device

import bridge.StringDecoder
import java.util.regex.Pattern

object RegexChecker {

    // Check if the string matches the pattern one
    fun matchesPatternOne(input: String?): Boolean {
        return if(input.isNullOrEmpty()) false else {
            val regex = StringDecoder.decode("","")
            val pattern = Pattern.compile(regex)
            // matches() needs the whole input to fit the pattern, not just a substring.
            pattern.matcher(input).matches()
        }
    }

    // Check if the string matches the pattern two
    fun matchesPatternTwo(input: String?): Boolean {
        return if(input.isNullOrEmpty()) false else {
            val regex = StringDecoder.decode("","")
            val pattern = Pattern.compile(regex)
            pattern.matcher(input).matches()
        }
    }

    // Check if input sequence matches pattern three
    fun matchesPatternThree(input: String?): Boolean {
        return if(input.isNullOrEmpty()) false else {
            val regex = StringDecoder.decode("","")
            val pattern = Pattern.compile(regex)
            pattern.matcher(input).matches()

        }
    }

    /**
     * The email, password and code validators map to patterns three, two and one respectively.
     */
    fun isValidEmail(input: String?): Boolean = matchesPatternThree(input)

    fun isValidPassword(input: String?): Boolean = matchesPatternTwo(input)

    fun isValidCode(input: String?): Boolean = matchesPatternOne(input)

}
