/*
 * Error body mapped by Gson, whose annotated private fields take the error_code, error_id and
 * message keys. Only code and message are exposed, and both are read-only.
 */
package ru.ralnotra.android.common.model.error

import com.google.gson.annotations.SerializedName

class VitErrorResponse {
    /**
     * Stays 0 when the key is absent, because the initializer runs and Gson writes only the keys
     * that are present.
     */
    @SerializedName("error_code")
    private var _code: Int = 0
    val code: Int
        get() = _code

    @SerializedName("error_id")
    private var id: String? = null

    @SerializedName("message")
    private var _message: String? = null
    val message: String?
        get() = _message

    /**
     * Equality also covers the hidden id, so errors with the same code and message but different
     * ids are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VitErrorResponse) return false

        if (_code != other._code) return false
        if (id != other.id) return false
        if (_message != other._message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _code
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (_message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VitErrorResponse(code=$_code, id=$id, " +
                "message=$_message)"
    }
}
