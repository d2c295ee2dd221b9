/*
 * Implements ProfileRepository over a remote source (failureSource), locally stored preferences
 * and WorkManager. Profile and settings LiveData share one cached profileResponse, which is loaded
 * on first use or on request and dropped by clearProfileData. Addresses live in companion-level
 * LiveData, so every instance reads and writes the same lists. Remote calls run on Dispatchers.IO
 * and LiveData writes run on Dispatchers.Main. Settings are stored locally first and then uploaded
 * by a unique background job.
 */
package unnamed

import ru.ralnotra.android.domain.profile.ProfileRepository

import android.app.Application
import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.LiveCache2
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.common.model.profile.ProfileResponse
import ru.ralnotra.android.common.model.profile.Settings
import ru.ralnotra.android.workers.settings.SettingsWorker
import java.util.concurrent.TimeUnit

class JsonStore(
    application: Application,
    val failureSource: FailureSource,
    val userPreferences: UserPreferences,
    val jsonConverter: JsonConverter
) : ProfileRepository {

    /**
     * Used both to enqueue the settings upload and to cancel it, always under the unique name
     * "SettingsWorker".
     */
    val workManager = WorkManager.getInstance(application)

    // Addresses are kept for 30 minutes and reloaded when the login state changes
    val addressCache: LiveCache2<String, List<Address>> = LiveCache2(
        30 * 60 * 1000L,
        userPreferences.accessTokenPref
            .map { it != null }
            .distinctUntilChanged(),
        { key -> failureSource.loadAddresses(key) }
    )

    /**
     * Null means not yet loaded. Whichever of settingsLiveData or profileLiveData loads first sets
     * it, so that load also serves the other.
     */
    var profileResponse: LiveData<Result<ProfileResponse>>? = null

    companion object {
        val addresses = MutableLiveData<List<Address>>(emptyList())
        val addressesById = MutableLiveData<Map<String, Address>>(emptyMap())
    }

    override suspend fun sendValue(value: String): Result<Unit> = withContext(Dispatchers.IO) {
        failureSource.sendValue(value)
    }

    override suspend fun observeProfile() {
        // Suspends until the refreshed profile LiveData yields its first value, which forces a
        // load; the value itself is discarded.
        profileLiveData(refresh = true).asFlow().first()
    }

    override suspend fun clearProfileData() {
        // Cookies are removed first, then any pending settings upload is cancelled. In-memory
        // state is reset on Main because LiveData.value must be set there, and preferences are
        // cleared last, on IO.
        CookieManager.getInstance().removeAllCookies(null)
        workManager.cancelUniqueWork("SettingsWorker")
        withContext(Dispatchers.Main) {
            profileResponse = null
            addresses.value = emptyList()
            addressesById.value = emptyMap()
        }
        withContext(Dispatchers.IO) {
            userPreferences.clear()
        }
    }

    override fun observeAddresses(): LiveData<List<Address>> {
        // Built from addressesById, so only entries written through updateDraftAddress appear
        // here, not those appended to addresses.
        return addressesById.map { byId ->
            byId.values.toList()
        }
    }

    override suspend fun sendValues(first: String, second: String, third: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            failureSource.sendValues(first, second, third)
        }

    override suspend fun updateDraftAddress(address: Address) {
        withContext(Dispatchers.Main) {
            // Entries are keyed by id, so an address whose id is already present replaces the old
            // entry: ids a and b plus a new a still give two entries.
            addressesById.value = addressesById.value.orEmpty() + (address.id to address)
        }
    }

    override fun settingsLiveData(refresh: Boolean): LiveData<Result<Settings>> {
        // Only the first load after a requested refresh bypasses the cached response
        var forceRefresh = refresh
        // The lambda reruns on every settingsStore emission, and later emissions reuse
        // profileResponse. forceRefresh belongs to this returned LiveData only.
        return userPreferences.settingsStore.switchMap {
            val cached = profileResponse
            val response = if (cached == null || forceRefresh) {
                forceRefresh = false
                failureSource.loadProfile().also { profileResponse = it }
            } else {
                cached
            }
            // Success is narrowed to its settings part; an Error passes through unchanged.
            response.map { result ->
                when (result) {
                    is Result.Success<*> -> Result.Success(result.data.settings)
                    is Result.Error -> result
                }
            }
        }
    }

    override suspend fun reloadProfile(): Result<Unit> = withContext(Dispatchers.IO) {
        failureSource.reloadProfile()
    }

    override fun profileLiveData(refresh: Boolean): LiveData<Result<Profile>> {
        // Only the first load after a requested refresh bypasses the cached response
        var forceRefresh = refresh
        // Same caching as settingsLiveData, but it reruns on profileStore emissions and is
        // narrowed to the profile part.
        return userPreferences.profileStore.switchMap {
            val cached = profileResponse
            val response = if (cached == null || forceRefresh) {
                forceRefresh = false
                failureSource.loadProfile().also { profileResponse = it }
            } else {
                cached
            }
            response.map { result ->
                when (result) {
                    is Result.Success<*> -> Result.Success(result.data.profile)
                    is Result.Error -> result
                }
            }
        }
    }

    override fun addressesLiveData(): MutableLiveData<List<Address>> {
        // Returns the shared companion LiveData itself, so callers can write to it directly.
        return addresses
    }

    override suspend fun saveSettings(settings: Settings): Result<Unit> {
        // Settings are stored locally before the upload is queued, and Success is returned without
        // waiting for the upload.
        withContext(Dispatchers.Main) {
            userPreferences.saveSettings(settings)
        }
        val profileSettings = jsonConverter.toJson(settings)
        // The upload runs only with a network connection. Linear backoff makes retries wait 180,
        // 360, 540 seconds and so on, and the JSON and an attempt limit of 10 are passed to the
        // worker.
        val request = OneTimeWorkRequestBuilder<SettingsWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            ).setBackoffCriteria(
                BackoffPolicy.LINEAR, 180, TimeUnit.SECONDS
            ).setInputData(
                Data.Builder()
                    .putString("profileSettings", profileSettings)
                    .putInt("maxRunAttemptCount", 10)
                    .build()
            ).build()

        // REPLACE cancels an unfinished earlier upload, so only the latest settings are sent.
        workManager.enqueueUniqueWork("SettingsWorker", ExistingWorkPolicy.REPLACE, request)
        return Result.Success(Unit)
    }

    override suspend fun addAddress(address: Address) {
        withContext(Dispatchers.Main) {
            addresses.value = addresses.value.orEmpty() + address
        }
    }

    override fun addressCache(): LiveData<*> {
        return addressCache
    }

    override suspend fun updateFlag(key: String, enabled: Boolean): Result<Unit> = withContext(Dispatchers.IO) {
        failureSource.updateFlag(key, enabled)
    }

    override suspend fun saveProfile(profile: Profile): Result<Unit> {
        val result = withContext(Dispatchers.IO) {
            failureSource.saveProfile(profile)
        }
        // The local copy is updated only after the remote save succeeds; on Error the preferences
        // stay untouched.
        return when (result) {
            is Result.Success<Unit> -> {
                withContext(Dispatchers.Main) {
                    userPreferences.saveProfile(profile)
                }
                Result.Success(Unit)
            }
            is Result.Error -> {
                result
            }
        }
    }
}
