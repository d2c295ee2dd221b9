/*
 * A closed set of two positive-button styles, so a when over them stays exhaustive.
 */
package ru.ralnotra.android.common.ui.compose.components

sealed interface AlertDialogPositiveButtonStyle {
    data object Orange : AlertDialogPositiveButtonStyle
    data object Gray : AlertDialogPositiveButtonStyle
}
