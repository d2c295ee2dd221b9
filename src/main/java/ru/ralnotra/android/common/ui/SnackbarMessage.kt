/*
 * Snackbar content: message text, optional action label and a duration flag.
 */
package ru.ralnotra.android.common.ui

data class SnackbarMessage(
    val message: ResourceString,
    val action: ResourceString? = null,
    val indefiniteDuration: Boolean = false
)
