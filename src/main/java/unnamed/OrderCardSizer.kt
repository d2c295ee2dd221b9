/*
 * Sizes a RecyclerView of order snippets to its tallest card. Each item is inflated and bound
 * off-screen, then measured at the list's exact content width, and the largest height becomes the
 * list's layout height. When the list has no width yet, the work waits for the next layout pass.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal object OrderCardSizer {

    /**
     * Измеряет все карточки и выставляет списку высоту самой высокой из них.
     * Пустому списку выставляется высота WRAP_CONTENT.
     */
    fun applyHeights(recyclerView: RecyclerView, orderData: List<ActiveOrderSnippetData>?) {
        if (orderData.isNullOrEmpty()) {
            (recyclerView.layoutParams as ViewGroup.LayoutParams).apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                recyclerView.layoutParams = this
            }
            return
        }
        // A width of 0 means the list is not laid out yet, so a one-shot layout listener removes
        // itself and reruns applyHeights with the same data.
        if (recyclerView.width == 0) {
            recyclerView.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    applyHeights(recyclerView, orderData)
                }
            })
            return
        }

        // The list is non-empty here, so maxOrNull yields a value and the throw branch does not
        // run.
        val maxHeight = orderData
            .map { data ->
                measureHeight(recyclerView, data)
            }
            .maxOrNull() ?: throwNoSuchElement()

        (recyclerView.layoutParams as ViewGroup.LayoutParams).apply {
            height = maxHeight
            recyclerView.layoutParams = this
        }
    }

    fun measureHeight(
        recyclerView: RecyclerView,
        data: ActiveOrderSnippetData
    ): Int {
        val inflater = LayoutInflater.from(recyclerView.context)
        val binding = OrderSnippetBinding.inflate(inflater, recyclerView)

        val rootView = binding.root

        OrderSnippetBinder.bindOrderSnippet(binding, data)

        val order = data.order
        val currentStatusDetails = order.currentStatusDetails
        val unbadgedPresentation = SnippetPresentationMapper.map(order)

        val inProgressAt = unbadgedPresentation.timerExpiredAt
        // Time left until the timer expires: an expiry 90,000 ms ahead gives 90000, and the
        // subtitle shows that time formatted. No expiry, or a past one, gives 0 or less, so the
        // timer subtitle and badge layout are not applied.
        val timedelta =
            inProgressAt?.toMillis()?.minus(System.currentTimeMillis()) ?: 0L
        if (timedelta > 0) {
            OrderSnippetBinder.bindSubtitle(
                binding,
                currentStatusDetails?.text,
                timedelta.formatDuration()
            )
            OrderSnippetBinder.applyBadgeLayout(
                binding,
                unbadgedPresentation.badge != SnippetPresentation.Badge.BadgeHidden,
                binding.timerView.visibility == View.VISIBLE
            )
        }

        // Usable width is the list width minus its padding and the card's margins: 1080 - 16 - 16
        // - 24 - 24 = 1000. A negative result is clamped to 0 below.
        val width = (rootView.layoutParams as ViewGroup.MarginLayoutParams).let {
            recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight -
                it.leftMargin - it.rightMargin
        }
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            if (width < 0) {
                0
            } else {
                width
            },
            View.MeasureSpec.EXACTLY
        )
        // An UNSPECIFIED height lets the card report its natural height for the exact width.
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        rootView.measure(widthMeasureSpec, heightMeasureSpec)

        return rootView.measuredHeight
    }
}
