/*
 * Holds one active subscription for display as an IDetail: title, price, optional benefit, status
 * and optional label, with value equality over all of them plus the constant id. contentHash is
 * taken from hashCode once, at construction, so it reflects the values the item was built with.
 */
package unnamed

import android.annotation.SuppressLint

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString

@SuppressLint("DataClassWithNotNullEnumsDetector")
class ActiveSubscriptionItem(
    val title: String,
    val price: Double,
    val benefit: String?,
    val status: ActiveSubscriptionStatus,
    label: ResourceString?
) : IDetail {
    val label: IResourceString? = label
    override val id: String = "ActiveSubscriptionItemStatus"
    /**
     * Computed once, after label and id above are set; moved above them, hashCode would fail on an
     * unset id.
     */
    override val contentHash: Int = hashCode()

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ActiveSubscriptionItem) {
                // price is compared with Double.equals, the same boxed semantics that
                // price.hashCode() uses, so NaN prices match each other and equal items hash
                // alike.
                if (title == other.title && price.equals(other.price) && benefit == other.benefit &&
                    status == other.status && label == other.label && id == other.id
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + (benefit?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnsuccessfulPaymentItemStatus(title=" + title + ", price=" + price + ", benefit=" + benefit +
            ", status=" + status + ", label=" + label + ", id=" + id + ")"
    }
}
