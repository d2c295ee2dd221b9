/*
 * Test tag strings placed on the tag button and its label for UI tests.
 */
package ru.evtatia.sdk.guiCompose.views.tags

internal object TagButtonTags {
    const val button = "Tag.button"
    const val text = "Tag.text"
}
