/*
 * Resolves a view's target size for a SizeResolver. The size property reads the layout params and
 * measured dimensions, minus padding. The suspend size() returns that value at once, or waits for
 * a pre-draw pass through ViewSizeListener. On cancellation the listener is removed, using the
 * view's current observer if the captured one is no longer alive.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine

interface ViewSizeResolver3<T : View> : SizeResolver {
    val view: T

    /**
     * A null size means the view has no usable dimension yet, so the coroutine suspends and the
     * continuation is handed to ViewSizeListener.
     */
    override suspend fun size(): Size {
        val correctSize = size
        return correctSize
            ?: suspendCancellableCoroutine { continuation ->
                val viewTreeObserver = view.viewTreeObserver

                val preDrawListener = ViewSizeListener(this, viewTreeObserver, continuation)

                viewTreeObserver.addOnPreDrawListener(preDrawListener)

                continuation.invokeOnCancellation { removeListener(viewTreeObserver, preDrawListener) }
            }
    }

    fun removeListener(observer: ViewTreeObserver, listener: ViewTreeObserver.OnPreDrawListener) {
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    fun shouldSubtractPadding(): Boolean = true

    val size: Size?
        get() {
            val layoutParams = view.layoutParams
            // Missing layout params count as -1, which is not positive after padding, so the
            // measured width is used instead.
            val width = resolveDimension(
                    layoutParams?.width ?: -1,
                    view.width,
                    if (shouldSubtractPadding()) view.paddingLeft + view.paddingRight else 0
                )
                ?: return null

            val height = resolveDimension(
                    view.layoutParams?.height ?: -1,
                    view.height,
                    if (shouldSubtractPadding()) view.paddingTop + view.paddingBottom else 0
                )
                ?: return null

            return Size(width, height)
        }

    private companion object {
        private fun resolveDimension(layoutParamSize: Int, viewSize: Int, paddingOffset: Int): Dimension? {
            return when {
                // WRAP_CONTENT gives Undefined; otherwise an explicit layout size minus padding
                // wins, then the measured size minus padding. For example, MATCH_PARENT (-1) with
                // a width of 300 and padding of 20 gives Pixels(280). A result of zero or less
                // returns null, which makes size null.
                layoutParamSize == ViewGroup.LayoutParams.WRAP_CONTENT -> Dimension.Undefined
                layoutParamSize - paddingOffset > 0 -> Dimension.Pixels(layoutParamSize - paddingOffset)
                viewSize - paddingOffset > 0 -> Dimension.Pixels(viewSize - paddingOffset)
                else -> null
            }
        }
    }
}
