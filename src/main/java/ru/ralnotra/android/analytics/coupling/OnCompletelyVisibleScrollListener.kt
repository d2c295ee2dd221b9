/*
 * Tracks which list items are completely visible after each scroll and reports each element id
 * once, when it enters view. Two sets compare the ids visible now with those from the previous
 * call. checkVisibleItems resets that history, so every visible item is reported again.
 */
package ru.ralnotra.android.analytics.coupling

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Sends a event when item is likely to be seen by user
 */
class OnCompletelyVisibleScrollListener(
        private val onCompletelyVisibleElement: (String) -> Unit
) : RecyclerView.OnScrollListener() {

    private val previousVisibleIds = mutableSetOf<String>()
    private val visibleIds = mutableSetOf<String>()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Lists without an ElementAdapter or a LinearLayoutManager are ignored.
        val elementAdapter = recyclerView.adapter as? ElementAdapter ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()

        visibleIds.clear()
        for (position in firstPosition..lastPosition) {
            val elementId = elementAdapter.getElementId(position) ?: continue

            // For example, if {a, b} were visible before and b and c are visible now, only c is
            // reported and the history becomes {b, c}.
            if (elementId !in previousVisibleIds) {
                onCompletelyVisibleElement(elementId)
            }

            visibleIds += elementId
        }

        previousVisibleIds.clear()
        previousVisibleIds.addAll(visibleIds)
    }

    /**
     * Call this to fire show event while list stays still
     */
    fun checkVisibleItems(recyclerView: RecyclerView) {
        previousVisibleIds.clear()
        onScrolled(recyclerView, 0, 0)
    }
}
