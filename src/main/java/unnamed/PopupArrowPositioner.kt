/*
 * Positions the popup's arrow image against its bubble. Unless the alignment is fixed, it compares
 * the popup's on-screen position with the anchor's visible rect and flips a top or bottom arrow to
 * the other side when the popup landed on the opposite side. It then rotates and places the arrow
 * according to its side and sets its visibility.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class PopupArrowPositioner(
    val arrow: AppCompatImageView,
    val popup: Worker2,
    val anchor: View
) : Runnable {
    override fun run() {
        val options = popup.options
        val binding = popup.binding
        if (options.alignment != AlignmentMode.ALIGN_FIXED) {
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            val location = intArrayOf(0, 0)
            popup.popupWindow.contentView.getLocationOnScreen(location)
            // Flip the arrow when the popup ended up on the other side of the anchor
            when {
                // For example, with the arrow on TOP, a popup top at y 300 and an anchor bottom at
                // 400, the popup is not below the anchor, so the arrow becomes BOTTOM.
                options.arrowSide == ArrowSide.TOP && location[1] < rect.bottom ->
                    options.arrowSide = ArrowSide.BOTTOM
                options.arrowSide == ArrowSide.BOTTOM && location[1] > rect.top -> options.arrowSide = ArrowSide.TOP
                else -> {}
            }
            popup.updateArrow()
        }
        when (options.arrowSide) {
            ArrowSide.BOTTOM -> {
                // Each side rotates the arrow image from its upward default. The one-pixel offsets
                // make the arrow overlap the bubble's edge.
                arrow.rotation = 180f
                arrow.x = popup.arrowX(anchor)
                arrow.y = binding.bubble.y + binding.bubble.height - 1f
                ViewCompatHolder.impl.setElevation(arrow, 0.0f)
            }
            ArrowSide.TOP -> {
                arrow.rotation = 0f
                arrow.x = popup.arrowX(anchor)
                arrow.y = binding.bubble.y - options.arrowSize + 1f
            }
            ArrowSide.LEFT -> {
                arrow.rotation = -90f
                arrow.x = binding.bubble.x - options.arrowSize + 1f
                arrow.y = popup.arrowY(anchor)
            }
            ArrowSide.RIGHT -> {
                arrow.rotation = 90f
                arrow.x = binding.bubble.x + binding.bubble.width - 1f
                arrow.y = popup.arrowY(anchor)
            }
        }
        arrow.visibility = if (!options.isArrowVisible) View.GONE else View.VISIBLE
    }
}
