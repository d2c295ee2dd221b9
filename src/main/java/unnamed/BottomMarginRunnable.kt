/*
 * Sets the bottom container's bottom margin to the footer's height so the container sits above it.
 */
package unnamed

import android.view.ViewGroup

class BottomMarginRunnable(val bindings: ReplaceChoicesBinding) : Runnable {
    override fun run() {
        // Reassigning layoutParams makes the view request a new layout with the new margin.
        bindings.bottomContainer.layoutParams = bindings.bottomContainer.layoutParams
            .let { it as ViewGroup.MarginLayoutParams }
            .apply {
                this.bottomMargin = bindings.footer.height
            }
    }
}
