/*
 * Wraps an optional VitErrorResponse as an IErrorResponse. The wrapped error can only be read from
 * outside, and equality, hashing and text all delegate to it, with null hashing to 0.
 */
package ru.ralnotra.android.common.model.error

class VitFormatErrorResponse : IErrorResponse {
    private var _error: VitErrorResponse? = null
    val error: VitErrorResponse?
        get() = _error

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VitFormatErrorResponse) return false

        if (_error != other._error) return false

        return true
    }

    override fun hashCode(): Int {
        return _error?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "VitFormatErrorResponse(error=$_error)"
    }


}
