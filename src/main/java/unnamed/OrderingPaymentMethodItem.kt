/*
 * List item for one payment method. equals, hashCode and toString are value-style and cover all
 * seven properties. Two items with equal fields compare equal even when they are different
 * instances.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.ui.IResourceString

class OrderingPaymentMethodItem(override val id: Any, val iconRes: Int, val title: IResourceString, val isSelected: Boolean, val canBeDeleted: Boolean, val origin: PaymentMethod, val default: Boolean?) : ListItem {

    /**
     * Computed once at construction from hashCode. All properties are read-only, so it keeps
     * matching hashCode.
     */
    override val contentHash = hashCode()

    /**
     * Fields are compared in declaration order, and the first difference returns false.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other !is OrderingPaymentMethodItem) false
        else if (id != other.id) false
        else if (iconRes != other.iconRes) false
        else if (title != other.title) false
        else if (isSelected != other.isSelected) false
        else if (canBeDeleted != other.canBeDeleted) false
        else if (origin != other.origin) false
        else if (default != other.default) false
        else true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Each step multiplies the running hash by 31 and then adds the next field. For example,
        // an id hashing to 1 and iconRes 2 give 31 * 1 + 2 = 33.
        result = 31 * result + iconRes
        result = 31 * result + title.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + canBeDeleted.hashCode()
        result = 31 * result + origin.hashCode()
        // A null default adds 0. Boolean hashes are 1231 for true and 1237 for false, so null,
        // true and false all hash differently.
        result = 31 * result + (default?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append("OrderingPaymentMethodItem(")
            append("id=${id}, ")
            append("iconRes=${iconRes}, ")
            append("title=${title}, ")
            append("isSelected=${isSelected}, ")
            append("canBeDeleted=${canBeDeleted}, ")
            append("origin=${origin}, ")
            append("default=${default})")
        }
    }
}
