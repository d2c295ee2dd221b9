package unnamed

/**
 * Source of multi-window mode change events.
 */
interface MultiWindowHost {

    /**
     * Adds a listener for multi-window mode changes.
     * @param consumer the listener to add.
     */
    fun addOnMultiWindowModeChangedListener(consumer: ValueConsumer<MultiWindowModeInfo>)

    /**
     * Removes a listener that was previously added with [addOnMultiWindowModeChangedListener].
     * @param consumer the listener to remove.
     */
    fun removeOnMultiWindowModeChangedListener(consumer: ValueConsumer<MultiWindowModeInfo>)
}
