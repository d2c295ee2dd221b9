/*
 * Holds the display state of one checkout row: its label, an optional description, and flags for
 * clicking, emptiness, emphasis and checking.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.common.ui.IResourceString

data class SelectedItem(
    val label: Label,
    val description: IResourceString? = null,
    val isClickable: Boolean = true,
    val isEmpty: Boolean = false,
    val isImportant: Boolean = false,
    val isCheckable: Boolean = false,
    val isChecked: Boolean = false
)
