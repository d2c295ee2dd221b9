/*
 * Shuts down the Room database held as the receiver when called with no arguments: it cancels the
 * database's coroutine scope, releases its resources, closes the connection pool, and closes the
 * open helper if there is one.
 */
package unnamed

import kotlinx.coroutines.cancel

class CloseAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, desc: String, flags: Int) :
    FunctionReferenceAdapter(arity, receiver, owner, name, desc, flags), () -> Unit {
    override fun invoke() {
        val database = receiver as RoomDatabase
        database.coroutineScope.cancel(null)
        database.releaseResources()
        val connectionManager = database.connectionManager
        connectionManager.connectionPool.close()
        val supportSQLiteOpenHelper = connectionManager.openHelper
        if (supportSQLiteOpenHelper != null) {
            supportSQLiteOpenHelper.close()
        }
    }
}
