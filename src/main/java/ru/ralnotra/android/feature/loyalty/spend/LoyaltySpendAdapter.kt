/*
 * Renders spend-list items through the given delegates, and AsyncListDifferDelegationAdapter diffs
 * each new list off the main thread using ListItemDiffUtilCallback. The adapter also implements
 * ElementAdapter by mapping a position to an element id.
 */
package ru.ralnotra.android.feature.loyalty.spend

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.analytics.coupling.ElementAdapter
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

class LoyaltySpendAdapter(
    vararg delegates: AdapterDelegate<List<LoyaltySpendItem>>
) : AsyncListDifferDelegationAdapter<LoyaltySpendItem>(
    ListItemDiffUtilCallback<LoyaltySpendItem>(),
    *delegates
), ElementAdapter {
    /**
     * Only product rows, available or unavailable, return their id; any other row, or a position
     * outside the list, returns null.
     */
    override fun getElementId(position: Int): String? {
        return when (val item = items.getOrNull(position)) {
            null -> null
            is LoyaltyUnavailableProduct -> item.id
            is LoyaltyAvailableProduct -> item.id
            else -> null
        }
    }
}
