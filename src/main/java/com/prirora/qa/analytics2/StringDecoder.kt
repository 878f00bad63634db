/*
 * The companion's decode passes both strings unchanged to bridge.TextLookup.decode.
 */
package com.prirora.qa.analytics2

class StringDecoder {
    companion object {
        fun decode(encoded: String, key: String): String = bridge.TextLookup.decode(encoded, key)
    }
}
