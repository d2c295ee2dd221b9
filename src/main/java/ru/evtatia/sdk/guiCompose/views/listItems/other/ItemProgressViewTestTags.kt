/*
 * Holds test tag strings for the root, title, value and subtitle nodes of ItemProgressView, each
 * prefixed with its name.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

/**
 * Test tags of [ItemProgressView]
 */
public object ItemProgressViewTestTags {
    public const val root: String = "ItemProgressView.root"
    public const val title: String = "ItemProgressView.title"
    public const val value: String = "ItemProgressView.value"
    public const val subtitle: String = "ItemProgressView.subtitle"
}
