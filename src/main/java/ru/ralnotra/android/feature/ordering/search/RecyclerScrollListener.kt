/*
 * Scroll listener for the search screen: once the user starts dragging the result list, it hides
 * the keyboard for the search field. Other scroll states leave the keyboard as it is.
 */
package ru.ralnotra.android.feature.ordering.search

import androidx.recyclerview.widget.RecyclerView
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingSearchFragmentBinding
import ru.ralnotra.android.common.ui.hideKeyboard

class RecyclerScrollListener(
    private val binding: FeatureOrderingSearchFragmentBinding
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            binding.etSearch.hideKeyboard()
        }
    }
}
