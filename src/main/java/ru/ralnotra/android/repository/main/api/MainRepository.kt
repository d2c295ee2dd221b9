package ru.ralnotra.android.repository.main.api

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.InAppNotification
import ru.ralnotra.android.datasource.api.model.response.ConfigResponse

interface MainRepository {

    /**
     * Emits each failed API call so the UI can react to it in one place.
     */
    val apiFailureEvent: LiveData<IOFailure>

    val config: LiveData<ConfigResponse?>

    val inAppNotifications: LiveData<Event<List<InAppNotification>>>

    fun saveInAppNotification(inAppNotification: InAppNotification)

    /**
     * Null when no rate prompt has been recorded yet.
     */
    val lastRateTime: Long?

    val isNewVersionAvailable: LiveData<Boolean>

    /**
     * Records the rate prompt as shown, which updates lastRateTime.
     */
    fun onRateShown()

    suspend fun checkIsNewVersionAvailable()
}
