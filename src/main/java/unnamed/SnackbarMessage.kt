/*
 * Holds snackbar content: a message, an optional action label, and whether it stays shown
 * indefinitely.
 */
package unnamed

import ru.ralnotra.android.common.ui.ResourceString

data class SnackbarMessage(
        val message: ResourceString,
        val action: ResourceString? = null,
        val indefiniteDuration: Boolean = false)
