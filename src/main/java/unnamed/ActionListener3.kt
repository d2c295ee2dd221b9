package unnamed

/**
 * Implementers must handle all three lifecycle callbacks.
 */
internal interface ActionListener3 {
    fun onStart()
    fun onStop()
    fun onDestroy()
}
