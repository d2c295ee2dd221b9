/*
 * Image target that, once a drawable arrives, marks the fragment attached and refreshes visibility
 * or defers work.
 */
package unnamed

import android.graphics.drawable.Drawable

internal class ImageLoadCallback(
    private val fragment: MonopolyCodeFragment,
    private val viewRef: ViewRef,
    private val pendingImage: Drawable2
) : DrawableTarget2() {

    override fun onDrawableReady(drawable: Drawable?) {
        fragment.isAttached = true

        // The delivered drawable is ignored; outside an update, DeferredAction runs later from the
        // view's message queue.
        if (fragment.isUpdating) {
            fragment.updateViewVisibility()
        } else {
            viewRef.view.post(DeferredAction(pendingImage, 1))
        }
    }

}
