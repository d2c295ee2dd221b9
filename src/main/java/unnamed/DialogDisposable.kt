package unnamed

import androidx.compose.runtime.DisposableEffectResult

class DialogDisposable(
    val dialog: ManagedDialog
) : DisposableEffectResult {

    /**
     * The dialog is dismissed before its resources are released.
     */
    override fun dispose() {
        dialog.dismiss()
        dialog.resources.release()
    }
}
