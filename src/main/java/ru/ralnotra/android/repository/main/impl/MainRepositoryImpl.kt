/*
 * Keeps the app's version check, rate-prompt time and in-app notifications in the app and user
 * preferences, and exposes them as LiveData. A version check fetches the latest version through
 * the API holder and stores it in the app preferences. isNewVersionAvailable then compares it,
 * part by part, with the installed versionName. Stored notifications are filtered by user uuid and
 * handed to the UI as a one-time Event. After that the store is emptied, so each batch is
 * delivered once.
 */
package ru.ralnotra.android.repository.main.impl

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.InAppNotification
import ru.ralnotra.android.common.model.InAppNotifications
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.api.model.response.ConfigResponse
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.repository.main.api.MainRepository

class MainRepositoryImpl(
        context: Context,
        private val mcDonalds: McDonalds,
        private val appPreferences: AppPreferences,
        userPreferences: UserPreferences
) : MainRepository {

    private var config: ConfigResponse? = null

    private val apiFailureEvent = mcDonalds.liveApiFailure

    /**
     * Recomputed whenever the stored available version changes; the installed versionName is read
     * again on each change and compared with the stored value.
     */
    private val isNewVersionAvailable = appPreferences.availableAppVersion.map {
        val currentVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        isNewVersionAvailable(currentVersion, it)
    }

    // Notifications without a uuid are shown to everyone, the rest only to the matching user
    private val filteredInAppNotifications = appPreferences.inAppNotifications.combineWith(userPreferences.uuid) { notifications, uuid ->
        notifications?.filter { it.uuid == null || it.uuid == uuid }?.toMutableList()
    }

    /**
     * Filled only by the source added in init; it emits just non-empty filtered lists.
     */
    private val inAppNotifications = MediatorLiveData<Event<List<InAppNotification>>>()

    override fun getApiFailureEvent() = apiFailureEvent

    override fun isNewVersionAvailable(): LiveData<Boolean> = isNewVersionAvailable

    override fun getLastRateTime(): Long? = appPreferences.lastRateTime.value

    override fun onRateShown() {
        // Stores the current epoch milliseconds, which getLastRateTime later returns.
        appPreferences.lastRateTime.postValue(System.currentTimeMillis())
    }

    override fun getConfig(): LiveData<ConfigResponse> = TODO("Убрать эту функцию совсем")

    override fun getInAppNotifications(): LiveData<Event<List<InAppNotification>>> = inAppNotifications

    /**
     * Runs on the IO dispatcher. A Result.Error or a thrown exception leads to one more attempt
     * after TIMEOUT_FOR_SECOND_TRY; a successful result is posted from the Main dispatcher.
     */
    override suspend fun checkIsNewVersionAvailable(): Unit = withContext(Dispatchers.IO) {
        runCatching {
            val availableVersion = mcDonalds.api.getAvailableVersion()
            when (availableVersion) {
                is Result.Success -> withContext(Dispatchers.Main) { appPreferences.availableAppVersion.postValue(availableVersion.data.android) }
                is Result.Error -> secondTry()
            }
        }.onFailure {
            secondTry()
        }
    }

    /**
     * Waits, then tries once more; on a second error or exception the stored version stays
     * unchanged.
     */
    private suspend fun secondTry() {
        delay(TIMEOUT_FOR_SECOND_TRY)
        runCatching {
            val availableVersion = mcDonalds.api.getAvailableVersion()
            when (availableVersion) {
                is Result.Success -> withContext(Dispatchers.Main) { appPreferences.availableAppVersion.postValue(availableVersion.data.android) }
                is Result.Error -> Unit
            }
        }
    }

    /**
     * @param currentVersion installed app version
     * @param availableVersion latest version fetched from server
     */
    fun isNewVersionAvailable(currentVersion: String?, availableVersion: String?): Boolean {
        // Returns false when either version is missing or has a non-numeric part.
        if (availableVersion == null) return false

        val currentList = currentVersion?.getVersionParts() ?: return false
        val availableList = availableVersion.getVersionParts() ?: return false

        // Pad the shorter list with zeros so both lists have the same length
        if (currentList.size < availableList.size) {
            // Each pass appends one zero. Example: current [1,2] against available [1,2,1] gives
            // one pass, so current becomes [1,2,0].
            for (i in currentList.size - 1 until availableList.size - 1) {
                currentList.add(currentList.size, 0)
            }
        }

        if (availableList.size < currentList.size) {
            for (i in availableList.size - 1 until currentList.size - 1) {
                availableList.add(availableList.size, 0)
            }
        }

        // Compares from the most significant part. Example: current "1.2.3" against available
        // "1.10" gives [1,2,3] against [1,10,0]; at index 1, 10 > 2, so it returns true. Equal
        // lists fall through to false.
        for (index in currentList.indices) {
            if (availableList[index] > currentList[index])
                return true
            else if (availableList[index] < currentList[index])
                return false
        }

        return false
    }

    private fun String.getVersionParts(): MutableList<Int>? {
        val list = ArrayList<Int>()
        // Drops any suffix after the first '-', so "2.1-beta" is read as [2,1].
        var str = substringBefore('-')
        val arrayVersions = str.split('.')
        for (item in arrayVersions) {
            val part = try {
                item.toInt()
            } catch (e: NumberFormatException) {
                // A single non-numeric part makes the whole version unreadable, for example "1.x"
                // or an empty part from "1..2".
                return null
            }
            list.add(part)
        }
        return list
    }

    override fun saveInAppNotification(inAppNotification: InAppNotification) {
        // Builds a new collection that holds the stored notifications plus the new one, then posts
        // it. Observers see a changed value, and the filter in init delivers it.
        val appNotifications = InAppNotifications()
        val appNotificationsFromPrefs = appPreferences.inAppNotifications.value
        appNotificationsFromPrefs?.let { appNotifications.addAll(it) }
        appNotifications.add(inAppNotification)

        (appPreferences.inAppNotifications as MutableLiveData).postValue(appNotifications)
    }

    /**
     * Delivers each non-null filtered list once, then posts null to empty the stored
     * notifications. The null that follows is skipped by the null check, so it does not trigger
     * another emit.
     */
    init {
        filteredInAppNotifications.let { list ->
            inAppNotifications.addSource(list) {
                if (it != null) {
                    if (it.isNotEmpty()) inAppNotifications.value = Event(it)
                    appPreferences.inAppNotifications.postValue(null)
                }
            }
        }
    }

    companion object {
        /**
         * Delay in milliseconds (15 seconds) before the second version check.
         */
        private const val TIMEOUT_FOR_SECOND_TRY = 15_000L
    }
}
