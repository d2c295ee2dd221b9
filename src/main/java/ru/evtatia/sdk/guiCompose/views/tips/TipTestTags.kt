package ru.evtatia.sdk.guiCompose.views.tips

/**
 * Test tags for [Tip].
 */
internal object TipTestTags {

    /** Tag for the root container. */
    const val root: String = "Tip.root"

    /** Tag for the message text. */
    const val message: String = "Tip.message"
}
