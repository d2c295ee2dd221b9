/*
 * Builds a list adapter delegate that shows each Filter as a clickable view styled by its active
 * state.
 */
package ru.ralnotra.android.common.ui.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.ui.Filter
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.databinding.CommonViewFilterBinding

fun filterAdapterDelegate(
    onFilterClicked: (Filter) -> Unit,
    viewInitializer: CommonViewFilterBinding.() -> Unit = {}
): AdapterDelegate<List<Filter>> = adapterDelegateViewBinding<Filter, Filter, CommonViewFilterBinding>(
    { layoutInflater, parent -> CommonViewFilterBinding.inflate(layoutInflater, parent, false) }
) {
    // Runs once per created view holder, before any bind, so caller setup is not repeated per
    // item.
    binding.viewInitializer()
    // Reads item at click time, so it reports the currently bound Filter.
    itemView.setOnClickListener { onFilterClicked(item) }
    bind {
        binding.root.text = item.textRes.getString(context.resources)
        binding.root.setBackgroundResource(R.drawable.filter_category_selector)
        // Drives the selector's activated state; both branches set text color so recycled views
        // never keep a stale color.
        itemView.isActivated = item.isActive
        if (item.isActive) {
            binding.root.setTextColor(binding.root.context.getColor(R.color.white))
        } else {
            binding.root.setTextColor(binding.root.context.getColor(R.color.text_primary))
        }
    }
}
