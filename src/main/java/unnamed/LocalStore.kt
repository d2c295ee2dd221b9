/*
 * Declares the storage contract for named entries keyed by a string id. It covers removal and
 * reset, timestamp, state, count and data updates, lookups returning raw ArrayLists, counters, and
 * an EntryStream for observing all entries. Several updates and resetAll return an Int.
 */
package unnamed

import android.annotation.SuppressLint
import java.util.ArrayList

/**
 * Suppresses the lint check for parameters and results that lack nullability annotations.
 */
@SuppressLint("UnknownNullness")
interface LocalStore {
    fun removeByName(id: String)

    fun resetByName(id: String)

    fun updateField(timestamp: Long, id: String): Int

    fun getListByTime(timestamp: Long): ArrayList<*>

    fun updateStatus(state: EntryState, id: String): Int

    fun setCountByName(count: Int, id: String)

    fun getAll(): ArrayList<*>

    fun getEntryByName(id: String): ArrayList<*>

    /**
     * Returns null when no state is available for the id.
     */
    fun getStateByName(id: String): EntryState?

    fun getItemByName(id: String): WorkDataImpl?

    fun insertEntry(entry: WorkDataImpl)

    fun countByName(id: String): Int

    fun getListById(id: String): ArrayList<*>

    fun count(): Int

    fun getListByLimit(): ArrayList<*>

    fun getIdsByName(name: String): ArrayList<*>

    fun observeAll(): EntryStream

    fun getListByCount(count: Int): ArrayList<*>

    fun setTimeByName(timestamp: Long, id: String)

    fun setDataByName(id: String, data: androidx.work.b)

    fun getRecent(): ArrayList<*>

    fun setValueByName(value: Int, id: String)

    fun getPending(): ArrayList<*>

    fun getCountByKey(id: String): Int

    fun getTotalCount(id: String): Int

    fun resetAll(): Int
}
