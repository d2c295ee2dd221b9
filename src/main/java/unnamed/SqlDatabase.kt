/*
 * Compiles SQL into cursors; inTransaction throws unless an implementer overrides it.
 */
package unnamed

public interface SqlDatabase : AutoCloseable {

    public fun compileStatement(sql: String): SqlCursor

    public open fun inTransaction(): Boolean = throw NotImplementedError("$this does not implement inTransaction().")
}
