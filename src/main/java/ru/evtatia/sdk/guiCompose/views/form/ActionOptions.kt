package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.ui.graphics.painter.Painter

/**
 * Описание кнопки, используемой в качестве action view
 * @param painter [Painter]
 * @param onClick - action on click
 * @param predicate - predicate for show button
 */
data class ActionOptions(
    val painter: Painter,
    val onClick: () -> Unit,
    val predicate: () -> Boolean
)
