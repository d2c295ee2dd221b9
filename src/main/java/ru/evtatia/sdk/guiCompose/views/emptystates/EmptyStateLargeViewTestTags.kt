package ru.evtatia.sdk.guiCompose.views.emptystates

/**
 * Test tags for [EmptyStateLargeView].
 */
object EmptyStateLargeViewTestTags {
    /** Root node that wraps the full layout. */
    const val root: String = "EmptyStateLargeView.root"
    /** Node wrapping the title text. */
    const val title: String = "EmptyStateLargeView.title"
    /** Node wrapping the subtitle text. */
    const val subtitle: String = "EmptyStateLargeView.subtitle"
}
