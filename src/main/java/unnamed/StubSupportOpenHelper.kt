/*
 * Database helper whose constructor and members throw NullPointerException, except getDelegate,
 * which returns null. Because init always throws, no instance is ever constructed.
 */
package unnamed

class StubSupportOpenHelper: SupportDatabaseHelper, DelegatingHelper {
    init {
        err()
    }

    override val writableDatabase: SupportDatabase
        get() = err ()
    override val databaseName: String?
        get() = err ()

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) = err ()


    @Synchronized
    override fun close() = err ()

    override fun getDelegate(): SupportDatabaseHelper? {
        return null
    }
    private fun err (): Nothing {
        throw NullPointerException()
    }
}
