/*
 * Holds shared spring settings and a converter that lets a TransformOrigin be animated as a
 * two-component vector. The converter maps pivotFractionX and pivotFractionY to v1 and v2 and back
 * again. Every spring here uses stiffness 400. The size and offset springs settle once they are
 * within one pixel per axis. The two factory methods wrap a float spec in a FadeAnimation inside
 * TransitionData.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.spring
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object AnimationDefaults2 {

    /**
     * A round trip keeps both fractions as they are: TransformOrigin(0.5f, 1f) becomes the vector
     * (0.5, 1.0) and converts back to the same origin.
     */
    val offsetConverter: TwoWayConverter<TransformOrigin, AnimationVector2D> =
        TwoWayConverter(PackedToOffsetConverter, OffsetToPackedConverter)

    private object PackedToOffsetConverter : Function1<TransformOrigin, AnimationVector2D> {
        override fun invoke(it: TransformOrigin): AnimationVector2D =
            with(it) {
                AnimationVector2D(pivotFractionX, pivotFractionY)
            }
    }

    private object OffsetToPackedConverter : Function1<AnimationVector2D, TransformOrigin> {
        override fun invoke(it: AnimationVector2D): TransformOrigin =
            with(it) {
                TransformOrigin(v1, v2)
            }
    }

    val floatSpec: SpringSpec<Float> = spring(stiffness = 400f)

    /**
     * A visibilityThreshold of IntSize(1, 1) ends the spring once width and height are each within
     * one pixel of the target.
     */
    val intSizeSpec: SpringSpec<IntSize> =
        spring(stiffness = 400f, visibilityThreshold = IntSize(1, 1))

    val intOffsetSpec: SpringSpec<IntOffset> =
        spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1))

    fun createFloatAnimatable(
        animationSpec: FiniteAnimationSpec<Float> = spring(stiffness = 400f)
    ) =
        SimpleFloatAnimation(TransitionData(fade = FadeAnimation(animationSpec)))

    /**
     * The default spec is built fresh on each call. It matches floatSpec's stiffness but is not
     * the same instance.
     */
    fun createOffsetAnimatable(
        animationSpec: FiniteAnimationSpec<Float> = spring(stiffness = 400f)
    ) =
        SimpleOffsetAnimation(TransitionData(fade = FadeAnimation(animationSpec)))
}
