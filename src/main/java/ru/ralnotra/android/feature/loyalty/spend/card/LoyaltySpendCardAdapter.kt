package ru.ralnotra.android.feature.loyalty.spend.card

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

/**
 * The differ runs off the main thread using ListItemDiffUtilCallback; delegates choose the view
 * type per item.
 */
class LoyaltySpendCardAdapter(
    vararg delegates: AdapterDelegate<List<LoyaltySpendCardItem>>
) : AsyncListDifferDelegationAdapter<LoyaltySpendCardItem>(ListItemDiffUtilCallback(), *delegates)
