package unnamed

import android.view.View
import android.widget.Magnifier

internal object MagnifierFactory : FlingAnimationFactory {

    /**
     * Always false.
     */
    override val isEnabled: Boolean
        get() = false

    override fun createFling(
        view: View,
        zoomEnabled: Boolean,
        size: Long,
        cornerRadius: Float,
        elevation: Float,
        clippingEnabled: Boolean,
        density: DensityConverter,
        initialFocus: Float
    ): TimedDialog = MagnifierImpl(Magnifier(view))

    open class MagnifierImpl(val magnifier: Magnifier) : TimedDialog {

        // Width in the high 32 bits, height in the low 32 bits
        final override val duration: Long
            get() = (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)

        final override fun dismiss() {
            magnifier.dismiss()
        }

        override fun updateProgress(fling: Long, size: Long, zoom: Float) {
            // The position holds the x float bits in the high half and the y float bits in the low half
            magnifier.show(
                Float.fromBits((fling shr 32).toInt()),
                Float.fromBits((fling and 0xffffffffL).toInt()),
            )
        }

        final override fun cancel() {
            magnifier.update()
        }
    }
}
