/*
 * Marker values choosing which text color GrayButtonCompose gives its label.
 */
package ru.ralnotra.android.common.ui.compose.components

sealed interface GrayButtonTextColor {

  data object Gray : GrayButtonTextColor

  data object Orange : GrayButtonTextColor
}
