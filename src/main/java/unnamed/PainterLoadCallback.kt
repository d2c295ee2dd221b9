package unnamed

import android.graphics.drawable.Drawable

/**
 * A [DrawableTarget] that updates the state of the supplied [target]
 * once a drawable has loaded.
 */
class PainterLoadCallback(private val target: CoroutineScopeRef) : DrawableTarget {

    override fun onPrepareLoad(drawable: Drawable?) {}

    override fun onSuccess(drawable: Drawable?) {
        // A null drawable still yields Success with a null painter; the placeholder and error
        // drawables are ignored.
        target.state = CoroutineScopeRef.ResponseBody.Success(drawable?.let { target.toPainter(it) })
    }

    override fun onError(drawable: Drawable?) {}
}
