/*
 * Offers several names for the same call: each member hands the encoded text and key unchanged to
 * bridge.TextLookup.decode and returns its result.
 */
package bridge

object StringDecoder {
    @JvmStatic
    fun decode(encoded: String, key: String): String = bridge.TextLookup.decode(encoded, key)

    @JvmStatic
    fun decryptString(encoded: String, key: String): String = bridge.TextLookup.decode(encoded, key)

    object TextLookup {
        @JvmStatic
        fun decode(encoded: String, key: String): String = bridge.TextLookup.decode(encoded, key)

        // Lets Kotlin code call the nested object as a function, TextLookup(encoded, key).
        operator fun invoke(encoded: String, key: String): String = bridge.TextLookup.decode(encoded, key)
    }
}
