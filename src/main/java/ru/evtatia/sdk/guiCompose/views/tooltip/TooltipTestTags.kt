package ru.evtatia.sdk.guiCompose.views.tooltip

/**
 * Public test tags for tooltip nodes, so UI tests can find them.
 */
object TooltipTestTags {

    /** Tag for the root container. */
    const val root: String = "Tooltip.root"

    /** Tag for the message text. */
    const val message: String = "Tooltip.message"

    /** Tag for the action button. */
    const val action: String = "Tooltip.action"
}
