package com.prirora.qa.http.bean

/**
 * Reads a server flag given as a number, a string or a boolean: 0 is true; never null.
 */
class BooleanType0Adapter : BooleanTypeAdapter(0)
