package unnamed

/**
 * Forwards the database open event to [callback].
 */
internal class CallbackAdapter2(private val callback: ViewStateHandler) : LocalDatabase.Callback() {
    /**
     * Called on each database open, with the opened db passed unchanged.
     */
    override fun onOpen(db: SupportDatabase) {
        callback.invoke(db)
    }
}
