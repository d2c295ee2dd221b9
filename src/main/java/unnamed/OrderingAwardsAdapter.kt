/*
 * Delegation adapter whose items are diffed asynchronously with the given callback, and which also
 * supplies section titles.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import androidx.recyclerview.widget.DiffUtil

internal class OrderingAwardsAdapter(diffUtilItemCallback: DiffUtil.ItemCallback<DetailedItem>,
                                     items: Array<out ItemDelegate<*, *>>) : AsyncListDifferDelegationAdapter<DetailedItem>(
  diffUtilItemCallback, items), SectionTitleProvider {

  /**
   * Returns an OfferItem's title, and null for other item types or for positions outside the
   * current list.
   */
  override fun getSectionTitle(position: Int): String? =
    currentList.getOrNull(position)?.let { detailedItem ->
      when (detailedItem) {
        is OfferItem -> detailedItem.title
        else -> null
      }
    }
}
