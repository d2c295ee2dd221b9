/*
 * Capabilities a content reports to its host; by default it is closable and scrollable, and both
 * callbacks do nothing.
 */
package ru.ralnotra.android.common.ui.fragments

interface BottomSlideContent {

    val hasNavigationControls: Boolean
        get() = false
    val closable: Boolean
        get() = true
    val canScroll: Boolean
        get() = true
    val compactMode: Boolean
        get() = false

    fun onClose() {}
    fun onExpand() {}
}
