/*
 * Contract for the producer of one start-screen block: it gives the block's slot, a LiveData of
 * results that can be force-refreshed, and which StartData class it serves, and sources sort by
 * slot.
 */
package ru.ralnotra.android.feature.start

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.Result

interface StartDataSource<T : StartData> : Comparable<StartDataSource<*>> {
    val order: StartDataSourceOrder

    fun getStartLiveData(isForce: Boolean): LiveData<Result<T>>

    fun isForDataSource(dataClass: Class<out StartData>): Boolean

    override fun compareTo(other: StartDataSource<*>): Int {
        return order.compareTo(other.order)
    }
}
