/*
 * Describes what an icon displays as a closed set of cases. Only Image and VectorPrimary carry
 * painters and an optional badge; the other six cases always report a null badge.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType

sealed class IconState {
    abstract val badgePainter: Painter?

    data class Image(
        val painter: Painter,
        val iconShapeType: IconShapeType,
        override val badgePainter: Painter? = null,
    ) : IconState()

    /**
     * Unlike Image, the shape here defaults to CIRCLE.
     */
    data class VectorPrimary(
        val painter: Painter,
        val iconShapeType: IconShapeType = IconShapeType.CIRCLE,
        override val badgePainter: Painter? = null,
    ) : IconState()

    /**
     * These are plain classes rather than objects, so two instances such as Empty() and Empty()
     * compare unequal by identity.
     */
    class Empty : IconState() {
        override val badgePainter: Painter?
            get() = null
    }

    class Error : IconState() {
        override val badgePainter: Painter?
            get() = null
    }

    class Loading : IconState() {
        override val badgePainter: Painter?
            get() = null
    }

    class Placeholder : IconState() {
        override val badgePainter: Painter?
            get() = null
    }

    class Text : IconState() {
        override val badgePainter: Painter?
            get() = null
    }

    class Shape : IconState() {
        override val badgePainter: Painter?
            get() = null
    }
}
