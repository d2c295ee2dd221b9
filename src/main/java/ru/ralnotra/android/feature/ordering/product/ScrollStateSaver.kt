/*
 * Saves the nested list's scroll state for the bound matching-offers item into a shared map keyed
 * by the item id, so the state can be looked up later under that same id.
 */
package ru.ralnotra.android.feature.ordering.product

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemMatchedOffersBinding

internal class ScrollStateSaver(
    private val blockListLayoutManager: RecyclerView.LayoutManager?,
    private val scrollStates: MutableMap<String, Parcelable>,
    private val holder: AdapterDelegateViewBindingViewHolder<MatchingOffersItem, FeatureOrderingProductItemMatchedOffersBinding>
) : () -> Unit {

    override fun invoke() {
        saveState()
    }

    // Stores the item's list scroll state, or drops the stale one when none can be saved
    fun saveState() {
        val state = blockListLayoutManager?.onSaveInstanceState()
        if (state != null) {
            // The key is holder.item.id read at call time, so this must run before the holder is
            // rebound to another item, or the state is stored under the wrong id.
            scrollStates[holder.item.id] = state
        } else {
            scrollStates.remove(holder.item.id)
        }
    }
}
