/*
 * Extends Code with an error message read from the JSON key error_message, a nullable scanned flag
 * and a completed-transaction flag.
 */
package ru.ralnotra.android.common.model.offers

import ru.ralnotra.android.common.model.Code
import com.google.gson.annotations.SerializedName

class OfferCode : Code() {
    @SerializedName("error_message")
    var errorMessage: String? = null
    var codeScanned: Boolean? = null
    var transactionCompleted = false

    /**
     * Equality, like hashCode, uses only the base result and transactionCompleted, so two codes
     * differing just in errorMessage or codeScanned compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferCode) return false
        if (!super.equals(other)) return false

        if (transactionCompleted != other.transactionCompleted) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + transactionCompleted.hashCode()
        return result
    }
}
