/*
 * Checks for invalidated tables inside an IMMEDIATE transaction on the given connection, passing
 * the check to TriggerBasedInvalidationTracker through the nested class.
 */
package unnamed

import android.database.SQLException

class NotifyInvalidationContinuation2(
    private val tracker: TriggerBasedInvalidationTracker
) {

    suspend fun invoke(connection: Connection): Any {
        // Returns an empty set instead of the tracker's result if the connection is already in a
        // transaction or the transaction throws SQLException.
        if (connection.inTransaction()) {
            return emptySet<Any>()
        }
        try {
            return connection.withTransaction(
                Connection.Mode.IMMEDIATE
            ) { tables -> InvalidatedTableIdsContinuation(tracker).invoke(tables) } as Set<*>
        } catch (e: SQLException) {
            return emptySet<Any>()
        }
    }

    class InvalidatedTableIdsContinuation(
        private val tracker: TriggerBasedInvalidationTracker
    ) {
        suspend fun invoke(tables: TypedSpec): Any? {
            return TriggerBasedInvalidationTracker.checkInvalidatedTables(
                tracker,
                tables
            )
        }
    }

}
