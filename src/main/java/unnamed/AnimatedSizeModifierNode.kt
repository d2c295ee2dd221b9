/*
 * Animates this layout's size toward the size the child measured in the lookahead pass, while the
 * child itself keeps its full measured size inside the animated box. The lookahead pass stores its
 * constraints and saves the measured size in lastSize. The main pass measures again with those
 * stored constraints and uses lastSize as the target. It then starts or retargets a spring
 * animation held in animData. The animated value, limited by the incoming constraints, becomes the
 * layout size, and alignment positions the child within it. onReset clears the lookahead record,
 * and onDetach drops the animation so the next measure starts a new one.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

import kotlinx.coroutines.launch

class AnimatedSizeModifierNode(
    spring: SpringSpec<PackedIntSize>,
    alignment: ContentAlignment
) : IntrinsicMeasureModifier() {

    /**
     * Pairs the animation with the size it started from; startSize is overwritten each time the
     * animation is given a new target.
     */
    data class AnimData(
        val anim: AnimatableValue<PackedIntSize, AnimationVector2D>,
        var startSize: PackedIntSize
    )

    var spring: FiniteAnimationSpec2<PackedIntSize> = spring
    var alignment: Alignment = alignment
    var initialized = false
    /**
     * The initial constant is the value measure checks for to mean that no lookahead size has been
     * recorded yet; onReset restores it.
     */
    var lastSize = PackedIntSize(-9223372034707292160L)
    var constraints = Constraints2.create(0, 0, 15)
    /**
     * Stays null until the first main-pass measure creates an animation, and becomes null again
     * after onDetach.
     */
    val animData = mutableStateOf<AnimData?>(null)

    override fun onReset() {
        lastSize = PackedIntSize(-9223372034707292160L)
        initialized = false
    }

    override fun onDetach() {
        animData.value = null
    }

    override fun measure(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        val placeable: Placeable =
            if (measureScope.isLookingAhead) {
                // Lookahead pass
                this.constraints = constraints
                initialized = true
                measurable.measure(constraints)
            } else {
                // After a lookahead pass has run, the main pass reuses the lookahead constraints,
                // so the child is measured the same way in both passes.
                measurable.measure(if (initialized) this.constraints else constraints)
            }
        // Packs width into the high 32 bits and height into the low 32 bits; for example, 100x40
        // becomes (100 shl 32) or 40.
        val measuredSize = PackedIntSize(
            (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xffffffffL)
        )
        val size =
            if (measureScope.isLookingAhead) {
                lastSize = measuredSize
                measuredSize
            } else {
                // Main pass
                val targetSize =
                    if (lastSize != PackedIntSize(-9223372034707292160L)) lastSize else measuredSize
                val data = animData.value?.also {
                    val anim = it.anim
                    // True only when the animation has stopped at a value other than targetSize;
                    // for example, if it is stopped at 80x40 and the target is 100x40, it is
                    // restarted even though its target may already match.
                    val isInterrupted =
                        !(targetSize == anim.value || anim.isRunningState.value)
                    if (targetSize != anim.targetValueState.value || isInterrupted) {
                        // target size changed mid-animation -> adjust the animation accordingly
                        it.startSize = anim.value
                        // Launched on the node's coroutine scope, so measure returns at once using
                        // the current animated value instead of waiting for the spring to finish.
                        coroutineScope.launch {
                            anim.animateTo(targetSize, spring)
                        }
                    }
                } ?: run {
                    // No matching anim available, create a new one
                    AnimData(
                        AnimatableValue(
                            targetSize,
                            VectorConverters.intSizeConverter,
                            PackedIntSize(4294967297L)
                        ),
                        targetSize
                    )
                }
                // For a new AnimData, the animation starts at the target, so the first main pass
                // shows the final size without animating.
                animData.value = data

                // Constrain the size to animated size as it changes.
                Constraints2.constrain(constraints, data.anim.value)
            }

        // Unpacks with the same bit layout used to pack measuredSize.
        val width = (size.packedValue shr 32).toInt()
        val height = (size.packedValue and 0xffffffffL).toInt()
        return measureScope.layout(width, height, emptyMap()) {
            // Alignment is given the child's full measured size and the animated box size, so a
            // child larger than the box is shifted according to the alignment.
            val offset = alignment.align(
                measuredSize,
                size,
                measureScope.layoutDirection
            )
            placeable.place(offset)
        }
    }
}
