package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.unit.LayoutDirection

class LayoutDirectionAwareOffset(private val side: Int, private val fraction: Float) : Lambda<Any?>(1), Function1<SlotMeasureState, Unit> {
    override fun invoke(state: SlotMeasureState) {
        val reference = state.createReference(1, side)
        // Mirrors the bias in right-to-left layouts, so a fraction of 0.2 becomes 0.8 and the
        // offset stays measured from the start side.
        val fraction1 = if (state.layoutDirection == LayoutDirection.Ltr) {
            fraction
        } else {
            1.0f - fraction
        }
        reference.bias = fraction1
    }
}
