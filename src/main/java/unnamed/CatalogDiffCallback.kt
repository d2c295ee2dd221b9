/*
 * DiffUtil callback for a list that mixes ListItem and LoyaltyAward entries. A pair of different
 * kinds, or of any other type, never matches in either check.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import androidx.recyclerview.widget.DiffUtil
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.domain.loyalty.LoyaltyAward

class CatalogDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = when {
        // ListItem identity is judged by contentHash, while its content check compares id.
        oldItem is ListItem && newItem is ListItem -> oldItem.contentHash == newItem.contentHash
        oldItem is LoyaltyAward && newItem is LoyaltyAward -> oldItem.hashCode() == newItem.hashCode()
        else -> false
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = when {
        oldItem is ListItem && newItem is ListItem -> Intrinsics.areEqual(oldItem.id, newItem.id)
        oldItem is LoyaltyAward && newItem is LoyaltyAward -> oldItem.product.key == newItem.product.key
        else -> false
    }
}
