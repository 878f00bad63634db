/*
 * Forwards decode to bridge.TextLookup.decode with the same two arguments and returns its result.
 */
package com.prirora.qa.autologin

object StringDecoder {
    fun decode(encoded: String, key: String): String = bridge.TextLookup.decode(encoded, key)
}
