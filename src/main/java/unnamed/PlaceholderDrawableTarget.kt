/*
 * When a drawable is ready, marks the fragment as having a pending link. If isLoaded is set, it
 * updates the views immediately; otherwise it posts a PlaceholderImageCallback for the callback to
 * the host's handler.
 */
package unnamed

import android.graphics.drawable.Drawable

class PlaceholderDrawableTarget(
    val owner: OfferCodeFragment2,
    val host: PlaceholderImageHost,
    val callback: Drawable2,
) : DrawableTarget2() {

    override fun onDrawableReady(drawable: Drawable) {
        owner.hasPendingLink = true
        if (owner.isLoaded) {
            owner.updateViews()
        } else {
            host.handler.post(
                PlaceholderImageCallback(callback),
            )
        }
    }
}
