/*
 * Supplies a Compose modifier for animating lazy-layout items. The three animation specs go
 * straight into LazyLayoutAnimateItemElement, in the order fade-in, placement, fade-out.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

class LazyItemAnimator() : ModifierProvider {

    var enterSpec: IntState? = null
    var placementSpec: IntState? = null

    /**
     * Builds a new element on every call and keeps no state between calls.
     */
    override fun provideModifier(
        fadeIn: FiniteAnimationSpec<Float>?,
        placement: FiniteAnimationSpec<IntOffset>?,
        fadeOut: FiniteAnimationSpec<Float>?
    ): Modifier =
        LazyLayoutAnimateItemElement(
            fadeIn,
            placement,
            fadeOut
        )
}
