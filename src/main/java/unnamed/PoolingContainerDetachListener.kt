/*
 * On detach, disposes the SimSnapshot's composition unless some ancestor view is tagged as a
 * pooling container with true.
 */
package unnamed

import android.view.View
import com.apegroup.mcdonaldsrussia.R

class PoolingContainerDetachListener(
    val view: SimSnapshot
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(detachedView: View) {
        // Walks the parents upward until null. A missing or non-Boolean tag counts as false, so
        // only an explicit true keeps the composition alive.
        val hasActivePoolingContainer =
            generateSequence(view.parent) { it.parent }
                .filterIsInstance<View>()
                .any { it.getTag(R.id.is_pooling_container_tag) as? Boolean ?: false }
        if (hasActivePoolingContainer) {
            return
        }
        view.disposeComposition()
    }
}
