/*
 * Holds constant test-tag strings for the root, title and value of ItemTextView.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

/**
 * TestTags for ItemTextView.
 */
object ItemTextViewTestTags {
    const val root = "ItemTextView.root"
    const val title = "ItemTextView.title"
    const val value = "ItemTextView.value"
}
