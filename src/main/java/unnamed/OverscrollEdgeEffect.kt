/*
 * An EdgeEffect that sets pullDistance back to zero before each pull, absorb and release call is
 * handed on to the platform implementation.
 */
package unnamed

import android.content.Context
import android.widget.EdgeEffect

class OverscrollEdgeEffect(context: Context) : EdgeEffect(context) {

    private var pullDistance = 0f
    /**
     * Display density from densityOf, kept as a Float.
     */
    private val density = densityOf(context).density * 1f

    override fun onPull(deltaDistance: Float) {
        pullDistance = 0f
        super.onPull(deltaDistance)
    }

    override fun onPull(deltaDistance: Float, displacement: Float) {
        pullDistance = 0f
        super.onPull(deltaDistance, displacement)
    }

    override fun onAbsorb(velocity: Int) {
        pullDistance = 0f
        super.onAbsorb(velocity)
    }

    override fun onRelease() {
        pullDistance = 0f
        super.onRelease()
    }
}
