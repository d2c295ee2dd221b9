package unnamed

class DialogDisposable(
    val dialog: ManagedDialog
) : Disposable {

    /**
     * The dialog is dismissed before its resources are released.
     */
    override fun dispose() {
        dialog.dismiss()
        dialog.resources.release()
    }
}
