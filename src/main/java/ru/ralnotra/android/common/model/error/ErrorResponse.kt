/*
 * Error value holding only the message passed in. The code and field map are fixed private
 * defaults, so two instances are equal exactly when their messages match.
 */
package ru.ralnotra.android.common.model.error

class ErrorResponse(val message: String) : IErrorResponse {

    private val code: Int? = -1
    private val fields: Map<String, String>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResponse) return false

        if (code != other.code) return false
        if (message != other.message) return false
        if (fields != other.fields) return false

        return true
    }

    /**
     * Mixes code, message and fields with the usual multiplier of 31, the same three fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + message.hashCode()
        result = 31 * result + (fields?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ErrorResponse(code=$code, message=$message, fields=$fields)"
    }
}
