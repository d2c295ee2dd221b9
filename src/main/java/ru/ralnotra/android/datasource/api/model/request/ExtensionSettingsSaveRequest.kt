/*
 * Holds settings to save: an optional card id, an optional email and an auto-renew flag. equals,
 * hashCode and toString take autoRenew first, unlike the constructor order; this changes the hash
 * value and the printed order but not which objects are equal.
 */
package ru.ralnotra.android.datasource.api.model.request

class ExtensionSettingsSaveRequest(
    private val cardId: String?,
    private val email: String?,
    private val autoRenew: Boolean
) {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ExtensionSettingsSaveRequest -> false
        autoRenew != other.autoRenew -> false
        cardId != other.cardId -> false
        email != other.email -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = autoRenew.hashCode()
        result = result * 31 + (cardId?.hashCode() ?: 0)
        result = result * 31 + (email?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ExtensionSettingsSaveRequest(autoRenew=$autoRenew, cardId=$cardId, email=$email)"
}
