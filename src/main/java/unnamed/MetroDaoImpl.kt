/*
 * Writes batches of metro entities to the database. Each insert, delete or update runs inside
 * DatabaseCalls.runSuspending, which hands the whole list to the matching statement adapter.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.MetroEntity

class MetroDaoImpl(
    val database: DatabaseHandle
) : MetroEntityCallback {
    val insertAdapter = MetroInsertAdapter()

    val deleteAdapter = MetroDeleteAdapter(15)

    val updateAdapter = MetroUpdateAdapter(15)

    override suspend fun insertMetros(metros: List<MetroEntity>) {
        return DatabaseCalls.runSuspending(database, false, true) {
            // Whatever insertAndReturnIdsArrayBuilder produces is discarded, since insertMetros
            // returns Unit.
            insertAdapter.insertAndReturnIdsArrayBuilder(metros)
        }
    }

    override suspend fun deleteMetros(metros: List<MetroEntity>) {
        return DatabaseCalls.runSuspending(database, false, true) {
            deleteAdapter.handleMultiple(metros)
        }
    }

    override suspend fun updateMetros(metros: List<MetroEntity>) {
        return DatabaseCalls.runSuspending(database, false, true) {
            updateAdapter.handleMultiple(metros)
        }
    }
}
