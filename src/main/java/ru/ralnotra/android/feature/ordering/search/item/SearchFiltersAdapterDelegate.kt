/*
 * Shows a SearchFilters row as a nested list of filters. Each row view holder gets its own
 * differ-backed adapter built from filterAdapterDelegate, and every bind just hands that adapter
 * the row's filters. Filter clicks go straight to onFilterClicked.
 */
package ru.ralnotra.android.feature.ordering.search.item

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.Filter
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.adapter.filterAdapterDelegate
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingSearchItemFiltersBinding

fun searchFiltersAdapterDelegate(onFilterClicked: (Filter) -> Unit): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<SearchFilters, ListItem, FeatureOrderingSearchItemFiltersBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureOrderingSearchItemFiltersBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            val nestedAdapter = AsyncListDifferDelegationAdapter(
                ListItemDiffUtilCallback(),
                filterAdapterDelegate(onFilterClicked) {
                    // The cast throws ClassCastException unless the filter view's parent supplies
                    // margin-capable layout params.
                    val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
                    val margin = root.resources.getDimensionPixelSize(R.dimen.offset_4)
                    layoutParams.setMargins(margin, margin, margin, margin)
                    // Reassigning the params requests a new layout, so the equal offset_4 margins
                    // on all four sides take effect.
                    root.layoutParams = layoutParams
                }
            )
            binding.recyclerViewFilter.adapter = nestedAdapter
            bind {
                // setItems diffs against the previous list on a background thread using
                // ListItemDiffUtilCallback, so rebinding a recycled row updates only the changed
                // filters.
                nestedAdapter.setItems(item.filters)
            }
        }
    )
}
