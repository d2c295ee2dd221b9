/*
 * Test tag strings for an empty state view; title, for example, resolves to EmptyStateView.title.
 */
package ru.evtatia.sdk.guiCompose.views.emptystates

/**
 * Constants for tests
 */
object EmptyStateViewTestTags {

    private const val prefix = "EmptyStateView"

    const val root = "$prefix.root"
    const val title = "$prefix.title"
    const val subtitle = "$prefix.subtitle"
}
