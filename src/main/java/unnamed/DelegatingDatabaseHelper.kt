package unnamed

/**
 * An open helper whose delegate is null and whose other members all throw.
 */
internal class DelegatingDatabaseHelper : SupportDatabaseHelper, DelegatingHelper {

    override fun getDatabaseName(): String = throw NullPointerException()

    override val writableDatabase: SupportDatabase
        get() = throw NullPointerException()

    override fun setWriteAheadLoggingEnabled(enabled: Boolean): Unit = throw NullPointerException()

    override fun close(): Unit = throw NullPointerException()

    /**
     * The only member that returns normally, so unwrapping delegates stops here with null.
     */
    override fun getDelegate(): SupportDatabaseHelper? = null
}
