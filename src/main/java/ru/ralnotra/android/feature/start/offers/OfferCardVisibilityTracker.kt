package ru.ralnotra.android.feature.start.offers

import androidx.recyclerview.widget.RecyclerView

class OfferCardVisibilityTracker(
    private val itemAdapterPositionHandler: AdapterPositionHandler
) : RecyclerView.OnScrollListener() {

    interface AdapterPositionHandler {

        fun onAdapterPosition(position: Int)
    }

    /**
     * Starts at -1 so the first centered child is always reported, even at adapter position 0.
     */
    private var lastKnownAdapterPosition: Int = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        calculateActiveCard(recyclerView)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        calculateActiveCard(recyclerView)
    }

    // Reports the adapter position of the child crossing the horizontal center, once per change
    private fun calculateActiveCard(recyclerView: RecyclerView) {
        // Uses the RecyclerView's own width, so the center is relative to the RecyclerView like
        // the child bounds; e.g. width 1080 gives 540.
        val centerOfRecycler = recyclerView.width / 2
        for (childIndex in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(childIndex)
            // Left edge inclusive and right edge exclusive, so at most one child matches when
            // children abut.
            if (child.left <= centerOfRecycler && child.right > centerOfRecycler) {
                // Can be RecyclerView.NO_POSITION (-1) for a child being removed; that is reported
                // too.
                val adapterPosition = recyclerView.getChildAdapterPosition(child)
                if (adapterPosition != lastKnownAdapterPosition) {
                    lastKnownAdapterPosition = adapterPosition
                    itemAdapterPositionHandler.onAdapterPosition(adapterPosition)
                }
            }
        }
    }
}
