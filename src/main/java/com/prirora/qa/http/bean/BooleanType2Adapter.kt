package com.prirora.qa.http.bean

/**
 * Reads a server flag given as a number, a string or a boolean: 2 is true; never null.
 */
class BooleanType2Adapter : BooleanTypeAdapter(2)
