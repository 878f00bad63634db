/*
 * An error that carries a numeric code and a message. Two instances are equal when both code and
 * message match, and the hash is 31 times the code plus the message's hash.
 */
package com.prirora.qa.network

class ApiException(val code: Int, val errorMessage: String) : Exception(errorMessage) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiException) return false

        if (code != other.code) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int{
        var result = code
        result = 31 * result + errorMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return L1D3Q.Dd1Qx_2.Dd1Qx("", "") + code + L1D3Q.Dd1Qx_2.Dd1Qx("", "") + errorMessage
    }
}
