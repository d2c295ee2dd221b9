/*
 * Shows drawables in an ImageView and starts or stops any Animatable drawable to match the
 * lifecycle. The three load callbacks all go through setDrawable, which stops the outgoing
 * animation, swaps the drawable in, and then applies isStarted. Lifecycle onStart and onStop flip
 * isStarted and call updateAnimation, so a drawable set while stopped stays paused until the owner
 * starts. Equality and hash follow the ImageView alone.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AnimatedDrawableTarget(
    val imageView: ImageView
) : ViewProvider, ViewTarget2, DefaultLifecycleObserver {

    /**
     * Tracks whether the observed lifecycle is between onStart and onStop.
     */
    var isStarted = false

    override fun onStart(drawable: Drawable?) {
        setDrawable(drawable)
    }

    override fun onError(drawable: Drawable?) {
        setDrawable(drawable)
    }

    override fun onSuccess(drawable: Drawable?) {
        setDrawable(drawable)
    }

    override fun getView(): View = imageView

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimation()
    }

    fun updateAnimation() {
        // Returns quietly when the current drawable is null or not Animatable.
        val drawable = imageView.drawable as? Animatable ?: return
        if (isStarted) drawable.start() else drawable.stop()
    }

    /**
     * Stopping the previous animatable first keeps a replaced drawable from running on after the
     * swap.
     */
    fun setDrawable(drawable: Drawable?) {
        (imageView.drawable as? Animatable)?.stop()
        imageView.setImageDrawable(drawable)
        updateAnimation()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is AnimatedDrawableTarget &&
                imageView == other.imageView
    }

    override fun hashCode(): Int {
        return imageView.hashCode()
    }
}
