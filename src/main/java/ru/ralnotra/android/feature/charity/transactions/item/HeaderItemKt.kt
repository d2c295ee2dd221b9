/*
 * Builds the adapter delegate for HeaderItem rows: it inflates the header binding and, on each
 * bind, sets the row's text from the item.
 */
package ru.ralnotra.android.feature.charity.transactions.item

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.feature.charity.databinding.FeatureCharityTransactionsItemHeaderBinding

fun headerAdapterDelegate(): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<HeaderItem, ListItem, FeatureCharityTransactionsItemHeaderBinding>(
    viewBinding = { inflater, parent ->
        FeatureCharityTransactionsItemHeaderBinding.inflate(inflater, parent, false)
    },
    on = { item, _, _ ->
        item is HeaderItem
    },
    block = {
        bind {
            // The binding root is itself the text view, and the ResourceString is resolved against
            // the row context's resources every time a row is bound.
            binding.root.text = item.text.getString(context.resources)
        }
    }
)
