/*
 * Holds dialog texts; title and negative action may be null.
 */
package ru.ralnotra.android.common.ui

data class AlertMessage(
    val title: ResourceString?,
    val message: ResourceString,
    val positiveAction: ResourceString,
    val negativeAction: ResourceString? = null
)
