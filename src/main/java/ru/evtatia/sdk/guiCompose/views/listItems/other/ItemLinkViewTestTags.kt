/*
 * Groups constant test tag strings for the root, title and value nodes of ItemLinkView.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

/**
 * Test tags of [ItemLinkView]
 */
public object ItemLinkViewTestTags {
    public const val root: String = "ItemTextView.root"
    public const val title: String = "ItemTextView.title"
    public const val value: String = "ItemTextView.value"
}
