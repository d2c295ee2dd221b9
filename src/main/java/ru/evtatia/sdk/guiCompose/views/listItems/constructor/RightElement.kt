/*
 * Describes the single element a list item can show on its right. Object cases carry no data. The
 * data classes carry the text, colour, icon or enabled flag the element is drawn with.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Справа возможно размещение только одного контейнера.
 */
sealed class RightElement {

    object Action : RightElement()

    object Bonus : RightElement()

    data class Detail(val value: String, val subvalue: String? = null) : RightElement()

    data class Icon(val painter: Painter, val tint: Color) : RightElement()

    data class Link(val value: String, val color: Color) : RightElement()

    data class Tag(val value: String, val enabled: Boolean) : RightElement()
}
