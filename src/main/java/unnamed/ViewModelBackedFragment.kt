package unnamed

/**
 * Base fragment that reports start and stop to its view model.
 */
abstract class ViewModelBackedFragment<VM : EventViewModel, B : ScreenBinding> : BaseBindingFragment<VM, B>() {
    /**
     * The started event is sent after super.onStart and the stopped event before super.onStop.
     */
    final override fun onStart() {
        super.onStart()
        this.getViewModel().onEvent(ScreenStarted)
    }

    final override fun onStop() {
        this.getViewModel().onEvent(ScreenStopped)
        super.onStop()
    }
}
