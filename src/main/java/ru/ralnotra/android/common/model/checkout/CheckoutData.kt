/*
 * Holds a checkout token with an optional pan and provider. Two instances are equal when all three
 * fields are equal, as with a data class.
 */
package ru.ralnotra.android.common.model.checkout

class CheckoutData(val token: String, val pan: String? = null, val provider: String? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutData) return false
        if (token != other.token) return false
        if (pan != other.pan) return false
        if (provider != other.provider) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the field hashes with multiplier 31 and treats a null pan or provider as 0, so
        // instances that equals treats as equal get the same hash.
        var result = token.hashCode()
        result = 31 * result + (pan?.hashCode() ?: 0)
        result = 31 * result + (provider?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CheckoutData(token=$token, pan=$pan, provider=$provider)"
    }
}
