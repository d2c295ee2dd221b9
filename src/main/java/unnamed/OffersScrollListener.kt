/*
 * Tracks which filter child spans the horizontal center of a RecyclerView during scrolling and
 * keeps the offers block in step. When RecyclerView.M gives a new value for that child, the
 * matching filter item's label is compared with the stored offerId. If the label differs, it
 * becomes the new offerId, and the offer with that key goes to offersCallback for the OFFERS
 * section. The offers list is then moved so the offer lines up.
 */
package unnamed

import ru.ralnotra.android.feature.start.StartViewModel

import androidx.recyclerview.widget.RecyclerView

class OffersScrollListener(val holder: OffersBlockBinding) : RecyclerView.OnScrollListener() {

    /**
     * Starting at -1 makes the first centered child with any other M value trigger an update.
     */
    var selectedPosition = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) =
        updateSelectedOffer(recyclerView)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) =
        updateSelectedOffer(recyclerView)

    fun updateSelectedOffer(recyclerView: RecyclerView) {
        // A child counts as centered when left <= center < right; for example, width 1080 gives
        // center 540, which a child spanning 400..700 matches.
        val center = recyclerView.width / 2

        val selectedViews = recyclerView.run {
            (0 until childCount)
                .asSequence()
                .map(::getChildAt)
                .filter {
                    it.left <= center && it.right > center
                }
        }
        // Usually only one child spans the center, but if several do, each one is handled in turn.
        selectedViews.forEach { selectedView ->
            val pos = RecyclerView.M(selectedView)
            if (pos != selectedPosition) {
                selectedPosition = pos
                holder.offersBlockView.filtersSelector?.apply {
                    // An M value of -1 falls back to the first filter item.
                    data.items?.get(if (pos == -1) 0 else pos)
                        ?.apply {
                            val offerCallback = holder.offersCallback
                            // takeIf yields null when the label already equals offerId, so
                            // scrolling over the same filter does nothing further.
                            val offerId = label.takeIf { it != holder.offerId }
                            if (offerId != null) {
                                holder.offerId = offerId
                                holder.offersBlockView.apply {
                                    // сообщаем о выбранном оффере
                                    offersSelector?.apply {
                                        // The offer is looked up by key against the offerId just
                                        // stored; when no offer matches, the callback is skipped.
                                        data.items?.find { (it.key == holder.offerId) }
                                            ?.also {
                                                offerCallback(
                                                    StartViewModel.ScreenSection.OFFERS,
                                                    it,
                                                    false
                                                )
                                            }
                                    }

                                    // прокручиваем список офферов к выбранному
                                    offersSelector?.apply {
                                        data.items?.apply {
                                            // находим среди фильтров такой, который совпадает с отображаемым
                                            val selectedPos =
                                                indexOfFirst { (it.key == holder.offerId) }
                                            binding.offersRecycler.apply {
                                                // ищем view фильтра, видимого на экране
                                                val viewPos = (0 until childCount)
                                                    .asSequence()
                                                    .map(::getChildAt)
                                                    .indexOfFirst { RecyclerView.M(it) == selectedPos }
                                                // When no attached child matches, n0 gets the index,
                                                // or 0 if no offer matched.
                                                if (viewPos == -1) {
                                                    n0(if (selectedPos < 0) 0 else selectedPos)
                                                } else {
                                                    val view = getChildAt(viewPos)
                                                    // Negative means the left edge is cut off, positive
                                                    // means the right edge overflows. For example, width
                                                    // 1000 and a view at 950..1100 give 100, and a view
                                                    // at -30..200 gives -30.
                                                    val offset = when {
                                                        view.left < 0 -> view.left
                                                        view.right > width -> view.right - width
                                                        else -> 0
                                                    }
                                                        .let {
                                                            // не разрешаем прокручивать больше, чем начало view
                                                            if (it < 0) Math.min(it, view.left) else it
                                                        }
                                                    m0(offset, false, 0)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                }
            }
        }
    }
}
