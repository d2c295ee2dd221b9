/*
 * Sealed set of left-slot contents for a list item, of which ListItemContent holds at most one:
 * three variants carry a String and five carry a Compose Painter.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.ui.graphics.painter.Painter

/**
 * Слева возможно размещение только одного контейнера.
 */
sealed class LeftElement {

    data class Value(val text: String) : LeftElement()

    data class ValuePrimary(val text: String) : LeftElement()

    data class ValueFade(val text: String) : LeftElement()

    /**
     * Variants with the same field type carry identical data, so only the subclass itself tells
     * them apart.
     */
    data class Image(val painter: Painter) : LeftElement()

    data class ImageRound(val painter: Painter) : LeftElement()

    data class Vector(val painter: Painter) : LeftElement()

    data class VectorPrimary(val painter: Painter) : LeftElement()

    data class VectorFade(val painter: Painter) : LeftElement()

}
