/*
 * Builds the adapter delegate that renders EmptyItem rows by inflating their view binding, with no
 * item data to show.
 */
package ru.ralnotra.android.feature.charity.transactions.item

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.feature.charity.databinding.FeatureCharityTransactionsItemEmptyBinding

/**
 * The on check accepts only EmptyItem instances, and the empty block binds nothing, so the
 * inflated layout is shown unchanged.
 */
fun emptyAdapterDelegate(): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<EmptyItem, ListItem, FeatureCharityTransactionsItemEmptyBinding>(
    viewBinding = { inflater, parent ->
        FeatureCharityTransactionsItemEmptyBinding.inflate(inflater, parent, false)
    },
    on = { item, _, _ ->
        item is EmptyItem
    },
    block = {}
)
