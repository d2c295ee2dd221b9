/*
 * Shows two popups in one pass. For holder it marks the popup shown and schedules auto-dismiss
 * unless the timeout is -1. It then lays out the body, anchored or not, measures the view, sizes
 * the window from width() and height(), and runs the prepare steps. If focusable, it shows a
 * centred overlay. Finally it finishes and posts a follow-up action. After that it shows
 * otherHolder's popup as a drop-down under otherAnchor.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

class PopupShowRunnable(
    @JvmField val holder: Worker2,
    @JvmField val anchor: View,
    @JvmField val otherHolder: Worker2,
    @JvmField val otherAnchor: View
) : Runnable {

    override fun run() {
        val holder = holder
        holder.run {
            shown = true
            // A timeout of -1 means no automatic dismissal is scheduled.
            if (options.timeout != -1L) {
                handler.value.postDelayed(dismissTask.value, options.timeout)
            }
            if (options.anchorView != null) {
                showAnchored(state.body)
            } else {
                layoutContent(state.content, state.body)
            }
            // Measured with no size limits before the window width and height are set.
            state.view.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            popupWindow.width = width()
            popupWindow.height = height()
            state.content.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            prepareAnchor(anchor)
            prepareLayout()
            prepareWindow()
            if (options.focusable) {
                overlayBinding.overlay.setAnchorView(anchor)
                // The focusable overlay is shown centred over anchor's window, separate from the
                // popup itself.
                overlayWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0)
            }
            finishShowing()
            // Posted to the host view, so it runs after the current layout pass.
            state.host.post(PopupShowRunnableAction(holder))
        }

        // The x shift is half the anchor width minus half the popup width, times offset. For
        // example, anchor 200, popup 100 and offset 1 give 50; offset 0 gives no shift.
        otherHolder.popupWindow.showAsDropDown(
            otherAnchor,
            ((otherAnchor.measuredWidth / 2 - otherHolder.width() / 2) * otherHolder.options.offset),
            0
        )
    }
}
