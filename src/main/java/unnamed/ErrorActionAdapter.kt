/*
 * Adapts a Kotlin function to the error view's action-listener interface and forwards each error
 * message unchanged.
 */
package unnamed

import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.widget.McErrorView

class ErrorActionAdapter(@JvmField val onAction: (ErrorMessage) -> Unit) : McErrorView.ErrorActionListener {
    override fun onAction(errorMessage: ErrorMessage) = onAction.invoke(errorMessage)
}
