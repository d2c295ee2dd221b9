package unnamed

class ControllerDisposable(
    val controller: BackPressCallback) : Disposable {

    /**
     * Every dispose() call forwards to controller.remove().
     */
    override fun dispose() {
        controller.remove()
    }
}
