/*
 * Holds seven nullable values, all with private setters, so nothing outside the class can assign
 * them, and defines value equality over them. equals and hashCode walk the fields in the same
 * order. A field added to one must be added to the other, so that equal instances keep equal
 * hashes.
 */
package ru.ralnotra.android.datasource.api.model.subscription

import ru.ralnotra.android.common.model.subscription.CheckoutInfo

class ExtensionSettingsDto {

    var autoRenew: Boolean? = null
        private set
    var paymentMethod: CheckoutInfo.Method? = null
        private set
    var cardId: String? = null
        private set
    var email: String? = null
        private set
    var autoRenewDate: Long? = null
        private set
    var cancel: Boolean? = null
        private set
    var cancelDate: Long? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtensionSettingsDto) return false

        if (autoRenew != other.autoRenew) return false
        if (paymentMethod != other.paymentMethod) return false
        if (cardId != other.cardId) return false
        if (email != other.email) return false
        if (autoRenewDate != other.autoRenewDate) return false
        if (cancel != other.cancel) return false
        if (cancelDate != other.cancelDate) return false

        return true
    }

    override fun hashCode(): Int {
        // A null flag contributes 0, which differs from the hash of both true and false; this
        // matches equals, which also treats null as a third state distinct from either value.
        var result = autoRenew?.hashCode() ?: 0
        result = 31 * result + (paymentMethod?.hashCode() ?: 0)
        result = 31 * result + (cardId?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (autoRenewDate?.hashCode() ?: 0)
        result = 31 * result + (cancel?.hashCode() ?: 0)
        result = 31 * result + (cancelDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExtensionSettingsDto(autoRenew=$autoRenew, paymentMethod=$paymentMethod, cardId=$cardId, " +
                "email=$email, autoRenewDate=$autoRenewDate, cancel=$cancel, cancelDate=$cancelDate)"
    }
}
