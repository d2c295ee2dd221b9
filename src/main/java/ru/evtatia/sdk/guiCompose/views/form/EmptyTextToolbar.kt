/*
 * A TextToolbar that never shows a menu: its status is always Hidden, and hide and showMenu do
 * nothing.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

internal object EmptyTextToolbar : TextToolbar {
    override val status: TextToolbarStatus
        get() = TextToolbarStatus.Hidden

    override fun hide() = Unit
    /**
     * The copy, paste, cut and select-all callbacks are dropped, so none of them can run through
     * this toolbar.
     */
    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
    ) = Unit
}
