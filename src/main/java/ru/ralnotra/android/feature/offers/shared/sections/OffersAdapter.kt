/*
 * Shows IOffer items through the given delegates with async diffing and stable ids, exposing offer
 * ids by position through ElementAdapter.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.analytics.coupling.ElementAdapter
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

class OffersAdapter(
    vararg delegates: AdapterDelegate<List<IOffer>>
) : AsyncListDifferDelegationAdapter<IOffer>(
    ListItemDiffUtilCallback<IOffer>(), *delegates
), ElementAdapter {

    init {
        setHasStableIds(true)
    }

    /**
     * Hash of the item's id string; items with equal ids share a row id.
     */
    override fun getItemId(position: Int): Long {
        val item = items[position]
        return item.id.hashCode().toLong()
    }

    /**
     * Null for a position outside the list or an item that is not an OfferVO.
     */
    override fun getElementId(position: Int): String? {
        return items.getOrNull(position).run {
            when (this) {
                is OfferVO -> this.id
                else -> null
            }
        }
    }
}
