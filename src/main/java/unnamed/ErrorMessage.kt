/*
 * Holds what an error shows the user: an optional title, a required message, optional action text
 * and the optional failure behind it.
 */
package unnamed

import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString

data class ErrorMessage(
    val title: IResourceString?,
    val message: IResourceString,
    val action: ResourceString? = null,
    val cause: Failure? = null
) {

    companion object {

        /**
         * Builds a new instance with every field copied except action, which becomes null; the
         * argument itself is not changed.
         */
        @JvmStatic
        fun withoutAction(error: ErrorMessage): ErrorMessage {
            return ErrorMessage(error.title, error.message, null, error.cause)
        }

    }
}
