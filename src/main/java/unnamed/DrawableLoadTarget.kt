/*
 * When a drawable is ready, sets the fragment's isMonopoly flag. If isLoading is set, it refreshes
 * the view state at once; otherwise it posts an OfferImageCallback for the callback to the host's
 * handler.
 */
package unnamed

import android.graphics.drawable.Drawable

class DrawableLoadTarget(
    val owner: OfferCodeFragment,
    val host: OfferImageHost,
    val callback: Drawable2,
) : DrawableTarget2() {

    override fun onDrawableReady(drawable: Drawable) {
        owner.isMonopoly = true
        if (owner.isLoading) {
            owner.updateViewState()
        } else {
            host.handler.post(
                OfferImageCallback(callback)
            )
        }
    }
}
