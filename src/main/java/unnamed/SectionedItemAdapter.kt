/*
 * Adapter over adapter delegates, with async list diffing, that also gives a title per position.
 * Loyalty product items give their id or productId; other items and out-of-range positions give
 * null.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import androidx.recyclerview.widget.DiffUtil

class SectionedItemAdapter(
    diffUtilsCallback: DiffUtil.ItemCallback<IdentifiableListItem3>,
    vararg delegates: AdapterDelegate<List<IdentifiableListItem3>>
) : AsyncListDifferDelegationAdapter<IdentifiableListItem3>(diffUtilsCallback, *delegates), SectionTitleProvider {
    override fun getTitle(position: Int): String? {
        val item = differ.currentList.getOrNull(position)
        return when (item) {
            is LoyaltyUnavailableProductItem -> item.id
            is LoyaltyAvailableProductItem -> item.productId
            else -> null
        }
    }
}
