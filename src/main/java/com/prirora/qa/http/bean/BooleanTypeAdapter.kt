package com.prirora.qa.http.bean

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a server flag given as a number, a string or a boolean: [trueValue] (1 here) is true; never null.
 */
open class BooleanTypeAdapter(private val trueValue: Int = 1) : TypeAdapter<Boolean>() {
    override fun write(out: JsonWriter, value: Boolean?) {
        out.value(if (value == true) trueValue else if (trueValue == 0) 1 else 0)
    }

    override fun read(reader: JsonReader): Boolean {
        return when (reader.peek()) {
            JsonToken.BOOLEAN -> reader.nextBoolean()
            JsonToken.NUMBER, JsonToken.STRING -> reader.nextString().trim() == trueValue.toString()
            JsonToken.NULL -> {
                reader.nextNull()
                false
            }
            else -> {
                reader.skipValue()
                false
            }
        }
    }
}
