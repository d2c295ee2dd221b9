package ru.evtatia.sdk.guiCompose.views.emptystates

/**
 * Test tags for [EmptyStateSmallView].
 */
object EmptyStateSmallViewTestTags {
    /**
     * Root [EmptyStateSmallView].
     */
    const val root: String = "EmptyStateSmallView.root"

    /**
     * Empty state title text.
     */
    const val title: String = "EmptyStateSmallView.title"
}
