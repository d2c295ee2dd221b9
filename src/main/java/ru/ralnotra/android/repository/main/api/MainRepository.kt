/*
 * Contract for app-wide state shown to the UI: API failures, remote config, in-app notifications
 * and a new-version flag come as LiveData, alongside rate-prompt bookkeeping and a suspend check
 * that callers must run from a coroutine.
 */
package ru.ralnotra.android.repository.main.api

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.InAppNotification
import ru.ralnotra.android.datasource.api.model.response.ConfigResponse

interface MainRepository {

    fun getApiFailureEvent(): LiveData<IOFailure>

    fun getConfig(): LiveData<ConfigResponse>

    fun getInAppNotifications(): LiveData<Event<List<InAppNotification>>>

    fun saveInAppNotification(inAppNotification: InAppNotification)

    fun getLastRateTime(): Long?

    fun isNewVersionAvailable(): LiveData<Boolean>

    fun onRateShown()

    suspend fun checkIsNewVersionAvailable()
}
