package unnamed

/**
 * An [IndexSelectionListener] that ignores the selected index.
 */
class NoOpIntListener : IndexSelectionListener {

    /**
     * The body is empty, so every index is accepted without effect.
     */
    override fun onIndexSelected(index: Int) {}
}
