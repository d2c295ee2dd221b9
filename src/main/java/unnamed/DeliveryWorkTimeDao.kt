/*
 * Stores delivery work-time rows. Each suspend method passes its list to a statement adapter and
 * runs it through DatabaseRunner.runSuspending against the shared database. The three adapters are
 * built once in init and reused on every call. The insert skips rows that clash on a constraint.
 * Delete and update find rows by restaurant id, partner code and name.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.DeliveryWorkTimeEntity

class DeliveryWorkTimeDao(__db: LocalDatabase) : DeliveryWorkTimeList {

    val _db: LocalDatabase

    val __insertAdapterOfDeliveryWorkTimeEntity: DeliveryWorkTimeInsertAdapter

    val __deleteAdapterOfDeliveryWorkTimeEntity: DeliveryWorkTimeDeleteAdapter

    val __updateAdapterOfDeliveryWorkTimeEntity: DeliveryWorkTimeUpdateAdapter

    init {
        this._db = __db
        this.__insertAdapterOfDeliveryWorkTimeEntity = DeliveryWorkTimeInsertAdapter()
        this.__deleteAdapterOfDeliveryWorkTimeEntity = DeliveryWorkTimeDeleteAdapter(15)
        this.__updateAdapterOfDeliveryWorkTimeEntity = DeliveryWorkTimeUpdateAdapter(15)
    }

    override suspend fun insertWorkTimes(list: List<DeliveryWorkTimeEntity>): Any? {
        // The given list is copied into an ArrayList before it reaches the insert adapter.
        val entities = ArrayList<DeliveryWorkTimeEntity>(list)
        return DatabaseRunner.runSuspending({ connection ->
            this.__insertAdapterOfDeliveryWorkTimeEntity.insert(connection, entities)
        }, this._db, false, true)
    }

    /**
     * The list goes to the adapter as given, while insertWorkTimes copies it first.
     */
    override suspend fun deleteWorkTimes(list: List<DeliveryWorkTimeEntity>): Any? {
        return DatabaseRunner.runSuspending({ connection ->
            this.__deleteAdapterOfDeliveryWorkTimeEntity.handle(connection, list)
        }, this._db, false, true)
    }

    override suspend fun updateWorkTimes(list: List<DeliveryWorkTimeEntity>): Any? {
        return DatabaseRunner.runSuspending({ connection ->
            this.__updateAdapterOfDeliveryWorkTimeEntity.handle(connection, list)
        }, this._db, false, true)
    }
}
