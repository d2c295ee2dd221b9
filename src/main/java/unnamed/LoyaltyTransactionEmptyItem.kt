/*
 * Represents an empty loyalty-transaction list entry whose only data is its text. Equality,
 * hashCode and contentHash are all derived from the constant typeId together with the text.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.ResourceString

class LoyaltyTransactionEmptyItem(val text: ResourceString) : ListItem {

    val typeId = "LoyaltyTransactionEmpty"

    override val contentHash: Int get() = hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyTransactionEmptyItem) return false

        // typeId is the same constant for every instance, so in practice only the text decides
        // equality.
        if (typeId != other.typeId) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Every instance reports the same id, so any two of them count as the same item; only
     * contentHash reflects a change of text.
     */
    override val id get() = typeId

    override fun hashCode(): Int {
        // Computes 31 * typeId.hashCode() + text.hashCode(), matching the fields that equals
        // compares.
        var result = typeId.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoyaltyTransactionEmpty(id=$typeId, text=$text)"
    }
}
