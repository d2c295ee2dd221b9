package ru.evtatia.sdk.guiCompose.views.tooltip

/**
 * Position where the tooltip that is drawn relative to the content it refers to.
 */
enum class TooltipDirection {
    /** Render tooltip above the content. */
    Top,
    /** Render tooltip below the content. */
    Bottom,
}
