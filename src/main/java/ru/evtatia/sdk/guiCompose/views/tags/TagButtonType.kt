/*
 * Visual variants of TagButton; each picks its colours, and only STROKE draws an outline.
 */
package ru.evtatia.sdk.guiCompose.views.tags

internal enum class TagButtonType {
    NORMAL,
    FADE,
    STROKE,
    INVERSE,
}
