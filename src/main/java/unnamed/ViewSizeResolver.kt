package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Resolves the size for an [android.view.View].
 */
interface ViewSizeResolver<T : View> : ProductSetSource {

    val view: T

    /**
     * If true, return the size of the view without including any padding.
     */
    fun shouldUsePadding(): Boolean = true

    /**
     * The fast path returns at once when both dimensions already resolve.
     */
    override suspend fun load(): Size {
        // Try to return the size of the view immediately.
        val size = getSize()
        if (size != null) {
            return size
        }

        // If the size can't be resolved yet, await a pre-draw and then return its size.
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver

            val preDrawListener = PreDrawListener(this, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // Cancellation detaches the listener so it stops holding the continuation.
            continuation.invokeOnCancellation(ViewTreeObserverRemover(this, viewTreeObserver, preDrawListener))
        }
    }

    fun getSize(): Size? {
        val layoutParams = view.layoutParams
        // Missing layout params count as -1, which can never pass the layout-param branch.
        val paramWidth = layoutParams?.width ?: -1
        val width = resolveDimension(paramWidth, view.width, if (shouldUsePadding()) view.paddingLeft + view.paddingRight else 0)
            ?: return null
        val paramHeight = view.layoutParams?.height ?: -1
        val height = resolveDimension(paramHeight, view.height, if (shouldUsePadding()) view.paddingTop + view.paddingBottom else 0)
            ?: return null

        return Size(width, height)
    }

    /**
     * Attempt to get a valid dimension from the [layoutParam], [viewSize], and [padding].
     *
     * @param layoutParam The layout parameter value for this dimension.
     * @param viewSize The actual pixel value for this dimension.
     * @param padding The total padding for this dimension (either vertical or horizontal).
     */
    private fun resolveDimension(layoutParam: Int, viewSize: Int, padding: Int): Dimension? {
        when {
            layoutParam == ViewGroup.LayoutParams.WRAP_CONTENT -> return Dimension.Undefined
            // Example: width 100 with padding 10 + 10 gives Pixels(80). A result of zero or less
            // falls through.
            layoutParam - padding > 0 -> return (layoutParam - padding)
                .also(DimensionCheck::check)
                .let(Dimension::Pixels)
            viewSize - padding > 0 -> return (viewSize - padding)
                .also(DimensionCheck::check)
                .let(Dimension::Pixels)
        }

        // Returning null makes load wait for a pre-draw.
        return null
    }

    fun removePreDrawListener(viewTreeObserver: ViewTreeObserver, preDrawListener: ViewTreeObserver.OnPreDrawListener) {
        // A dead observer throws on removal, so the view's current observer is used instead.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
    }

    class PreDrawListener(
        private val resolver: ViewSizeResolver<*>,
        private val viewTreeObserver: ViewTreeObserver,
        private val continuation: CancellableContinuation<Size>
    ) : ViewTreeObserver.OnPreDrawListener {

        private var isResumed = false

        override fun onPreDraw(): Boolean {
            // Guards against resuming twice if pre-draw fires again before removal takes effect.
            if (!isResumed) {
                val size = resolver.getSize() ?: return true
                isResumed = true
                resolver.removePreDrawListener(viewTreeObserver, this)
                continuation.resume(size)
            }

            // Always true, so the frame is never cancelled while waiting.
            return true
        }
    }

    class ViewTreeObserverRemover(
        private val resolver: ViewSizeResolver<*>,
        private val viewTreeObserver: ViewTreeObserver,
        private val preDrawListener: PreDrawListener
    ) : (Throwable?) -> Unit {

        override fun invoke(cause: Throwable?) {
            resolver.removePreDrawListener(viewTreeObserver, preDrawListener)
        }
    }

}
