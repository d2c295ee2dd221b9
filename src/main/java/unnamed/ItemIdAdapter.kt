/*
 * An async-differ delegation adapter that also reports the id of the item at each position.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import androidx.recyclerview.widget.DiffUtil

class ItemIdAdapter(
	diffCallback: DiffUtil.ItemCallback<DetailedItem>,
	delegates: Array<out ItemDelegate2<DetailedItem>>
) : AsyncListDifferDelegationAdapter<DetailedItem>(diffCallback, delegates), PositionIdProvider {
	/**
	 * Reads differ.currentList, so ids come from the last list applied, not a list still being
	 * diffed; positions out of range give null.
	 */
	override fun getIdAt(i: Int): String? = differ.currentList.getOrNull(i)?.getId()
}
