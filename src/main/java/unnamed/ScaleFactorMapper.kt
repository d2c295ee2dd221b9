/*
 * Lambda from a visibility state to a float. It queries the scale provider for INVISIBLE and the
 * size provider for GONE, and returns 1 for every state.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ScaleFactorMapper(
    @JvmField val scaleProvider: ScaleProvider,
    @JvmField val sizeProvider: SizeProvider
) : Lambda<Float>(1), (VisibilityState2) -> Float {

    override fun invoke(state: VisibilityState2): Float {
        when (state) {
            VisibilityState2.INVISIBLE -> scaleProvider.currentScale()
            VisibilityState2.VISIBLE -> {}
            VisibilityState2.GONE -> sizeProvider.currentSize()
        }
        return 1f
    }
}
