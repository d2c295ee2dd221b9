package unnamed

import kotlin.jvm.internal.Ref

import kotlin.math.abs
import kotlin.math.max

/**
 * Scrolls a layout to an item index in repeated animated steps, then runs one final animation.
 * Each step's speed comes from getSpanSize(index), clamped between the low and high dp speeds,
 * with its sign set by isFastJump. ScrollStepCallback shares the continue flag, the step counter
 * and the animation holder with the loop, which stops when the flag turns false or the layout has
 * no rows. An AnimationCancellation carrying a code and an animation state sends control to the
 * final animation toward that code, and the selection is then set.
 */
object ScrollAnimationHelper {

    suspend fun animateScrollToIndex(
        layout: DelegatingTextLayout,
        index: Int,
        scrollOffset: Int,
        density: Density
    ) {
        // Negative indexes are rejected before any animation state is created.
        if (index < 0) throwIllegalArgument("Index should be non-negative")

        // Speeds are converted from dp to pixels through the density, so step speeds scale with
        // screen density.
        val highSpeed = density.dpToPx(2500.0F)
        val mediumSpeed = density.dpToPx(1500.0F)
        val lowSpeed = density.dpToPx(50.0F)

        val continueAnimation = Ref.BooleanRef()

        continueAnimation.element = true

        val animation = ObjectHolder<AnimState>()

        animation.value = AnimationFactory.createAnimatable(0.0F, 0.0F, 30)

        try {

            // If the index already lies between capacity and column count, no step runs: the
            // exception jumps straight to the catch block, with the current getSpanSize value as
            // the target.
            if(isIndexInRange(layout, index)) {

                val exitReason = layout.getSpanSize(index)

                // Target already in range: go straight to the final animation
                throw AnimationCancellation(exitReason, animation.value)
            }

            // When the index is past the line source's capacity, step speeds stay positive;
            // otherwise they are negated.
            val isFastJump = index > layout.lineSource.getCapacity()

            val direction = IntHolder()

            direction.value = 1

            while (continueAnimation.element && layout.getRowCount() > 0) {

                val gridCapacity = layout.getSpanSize(index)

                // Example, with speeds of 2500 and 50 pixels: a value of -30 gives 50, 800 gives
                // 800, and 4000 gives 2500; each result then takes its sign from isFastJump.
                val speed = when {
                    abs(gridCapacity) < highSpeed -> {

                        val value = max(abs(gridCapacity).toFloat(), lowSpeed)

                        if (isFastJump) value else -value
                    }

                    isFastJump -> highSpeed

                    else -> -highSpeed
                }

                // Each step starts from a copy of the previous animation state, with initial and
                // target values of zero.
                animation.value = AnimationFactory.copyAnimatable(
                    animatable = animation.value,
                    initialValue = 0.0F,
                    targetValue = 0.0F,
                    initialVelocity = 30
                )

                val consumed = FloatHolder()

                val current = animation.value

                // The step is animated as sequential only while the animation still has a nonzero
                // velocity.
                val moving = (animation.value.velocity as Number).toFloat() != 0.0F

                current.animateToValueWithDefaults(
                    speed,
                    sequentialAnimation = moving,
                    block = ScrollStepCallback(
                        layout,
                        index,
                        speed,
                        consumed,
                        continueAnimation,
                        isFastJump,
                        mediumSpeed,
                        direction,
                        scrollOffset,
                        animation
                    )
                )

                // Counts steps; the counter is shared with ScrollStepCallback through the
                // IntHolder.
                direction.value++
            }
        } catch (cancellation: AnimationCancellation) {
            // The final animation targets the exception's code as a float, using
            // FinalScrollCallback and a fresh consumed holder.
            val localAnimList = AnimationFactory.copyAnimatable(
                animatable = cancellation.animatable,
                initialValue = 0.0F,
                targetValue = 0.0F,
                initialVelocity = 30
            )
            val target = cancellation.code.toFloat()
            val consumed = FloatHolder()
            localAnimList.animateToValueWithDefaults(
                target,
                sequentialAnimation = (localAnimList.velocity as Number).toFloat() != 0.0F,
                block = FinalScrollCallback(target, consumed, layout)
            )
            // The selection is set only on this path, after the final animation; a loop that ends
            // without the exception leaves it unchanged.
            layout.setSelection(index)
        }
    }

    /**
     * True when the grid's capacity has passed the index in the given direction, or equals the
     * index with the selection on the far side. Example: forward with capacity 5 and index 5 is
     * true only if the selection is positive.
     */
    fun isBeyondTarget(
        forward: Boolean,
        rowCount: SelectionGrid,
        index: Int
    ): Boolean {

        return if (forward) {
            if (rowCount.getCapacity() > index) true
            else if (rowCount.getCapacity() == index && rowCount.getSelection() > 0) true
            else false
        } else {
            if (rowCount.getCapacity() < index) true
            else if (rowCount.getCapacity() == index && rowCount.getSelection() < 0) true
            else false
        }
    }

    fun isIndexInRange(rowCount: SelectionGrid, index: Int) : Boolean {

        val capacity = rowCount.getCapacity()
        val columnCount = rowCount.getColumnCount()

        // True when capacity <= index <= columnCount. For capacity 3 and column count 7, indexes 3
        // through 7 qualify; no index qualifies when capacity exceeds column count.
        return index <= columnCount && capacity <= index
    }
}
