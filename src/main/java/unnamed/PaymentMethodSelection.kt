/*
 * Holds an optional payment method and whether it was picked by default, with value-style equality
 * and hashing over both fields.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.PaymentMethod

class PaymentMethodSelection(
    val method: PaymentMethod?,
    val isSelectedByDefault: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodSelection) return false
        if (method != other.method) return false
        if (isSelectedByDefault != other.isSelectedByDefault) return false
        return true
    }

    override fun hashCode(): Int {
        // A null method contributes 0, and the flag is then mixed in with the usual multiplier of
        // 31.
        var result = method?.hashCode() ?: 0
        result = 31 * result + isSelectedByDefault.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentMethodCurrentSelection(method=$method, isSelectedByDefault=$isSelectedByDefault)"
    }

}
