/*
 * Prepared-statement cursor: bind parameters by index, step rows with moveToNext, read typed
 * columns, then reset or close.
 */
package unnamed

/** Abstraction over a prepared SQLite statement. */
interface SqlCursor : AutoCloseable {

    /**
     * Reads column 0 of the current row as a long; any nonzero value gives true.
     */
    fun hasNonZeroFirst() = getLong(0) != 0L

    fun moveToNext(): Boolean

    fun clearBindings()

    fun reset()

    fun bindString(index: Int, string: String)

    fun bindLong(index: Int, long: Long)

    fun bindDouble(index: Int, double: Double)

    fun bindNull(index: Int)

    fun getColumnCount(): Int

    fun getColumnName(index: Int): String

    fun isNull(index: Int): Boolean

    fun getLong(index: Int): Long

    fun getString(index: Int): String?

    fun getDouble(index: Int): Double
}
