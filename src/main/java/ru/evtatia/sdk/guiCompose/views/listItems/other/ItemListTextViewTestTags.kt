/*
 * Holds the test tag strings that ItemListTextView applies to its row and title.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

/**
 * Test tags of [ItemListTextView]
 */
public object ItemListTextViewTestTags {
    public const val root: String = "ItemListTextView.root"
    public const val title: String = "ItemListTextView.title"
}
