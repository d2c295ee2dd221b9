/*
 * Bridges Huawei AppGallery Connect remote config to the app's AppConfigSource and copies four
 * values into preference objects. On construction a coroutine starts a loop: fetch with a cache
 * TTL, apply the result if the fetch succeeded, write the four values to the preferences, wait,
 * then repeat while the coroutine is active. getValue wraps keys from the snapshot taken at
 * construction in cached HuaweiAppConfigValue objects. Each getValue and getValue3 call also
 * starts a fetch whose result is applied later, without waiting for it.
 */
package ru.ralnotra.android.datasource.config

import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.huawei.agconnect.remoteconfig.ConfigValues
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.ralnotra.android.datasource.api.model.appconfig.AppConfigValue
import ru.ralnotra.android.datasource.pref.AppVersionPreferences
import ru.ralnotra.android.datasource.pref.IikoPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences

/**
 * Passed to fetch as the TTL, so values cached more recently than this are reused instead of
 * requesting the server.
 */
private const val FETCH_CACHE_TTL = 43200L
private const val FETCH_INTERVAL = 43260L

@Suppress("SpellCheckingInspection")
class HuaweiAppConfigSource(
    val appVersionPreferences: AppVersionPreferences,
    val iikoPreferences: IikoPreferences,
    val userPreferences: UserPreferences
) : AppConfigSource {

    companion object {
        private const val REQUIRED_APP_VERSION_FOR_BIGFEST = "availableBigFestByAppVersion"
        private const val REQUIRED_APP_VERSION_FOR_ADVENT = "availableAdventByAppVersion"
        private const val CHECK_ENTER_INFORMER_KEY = "checkEnterInformer"
        private const val OFFERS_IN_IIKO_KEY = "showOffersInIiko"
    }

    override val version = 0L

    private val huaweiConfig = AGConnectConfig.getInstance()

    private val configValuesProviders = mutableMapOf<String, HuaweiAppConfigValue>()
    /**
     * Snapshot of the last fetched values, taken once at construction; getValue reads from it.
     */
    private val configValues = huaweiConfig.loadLastFetched()


    private val fetchInterval: Long = FETCH_CACHE_TTL

    val map = mutableMapOf<String, String>()

    init {
        GlobalScope.launch {

            while (isActive) {
                // Suspends the loop until the completion listener calls resume, so the preference
                // writes finish before the delay starts; if the listener never runs, the loop
                // stays suspended.
                suspendCoroutine<Unit> {
                    huaweiConfig.fetch(fetchInterval)
                            .addOnCompleteListener { task ->
                                if (task.isSuccessful) huaweiConfig.apply(task.result)
                                // These writes run whether or not the fetch succeeded, so after a
                                // failure the currently active values are written again.
                                saveMinAppVersionForBigfestInPrefs(appVersionPreferences)
                                saveMinAppVersionForAdventInPrefs(appVersionPreferences)
                                saveShowOffersInIikoInPrefs(iikoPreferences)
                                saveEnterInformerPrefs(userPreferences)

                                it.resume(Unit)
                            }
                }

                // повторная загрузка значений через FETCH_INTERVAL
                delay(FETCH_INTERVAL)
            }
        }
    }

    /**
     * Returns at once with the currently active "test1" value; the fetch started here is applied
     * only after it completes, so its result shows on a later call.
     */
    override fun getValue3(): String {
            huaweiConfig.fetch()
                    .addOnSuccessListener { huaweiConfig.apply(it) }.addOnFailureListener { }

            return huaweiConfig.getValueAsString("test1")
        }

    override fun getValue(key: String): AppConfigValue? {
        // A TTL of 0 asks for fresh values on every call; the result is applied to huaweiConfig
        // asynchronously and is not awaited before the lookup below.
        huaweiConfig.fetch(0L).addOnSuccessListener {
            huaweiConfig.apply(it)
        }.addOnFailureListener {

        }
        // Presence is checked against the construction snapshot, so a key that appears only in
        // later fetches returns null here.
        if (configValues.containKey(key).not()) return null
        // One wrapper is created per key and reused on later calls for the same key.
        return configValuesProviders.getOrPut(key) {
            HuaweiAppConfigValue(
                    configValues,
                    key
            )
        }
    }

    internal fun saveMinAppVersionForBigfestInPrefs(appVersionPreferences: AppVersionPreferences) {
        appVersionPreferences.setMinAppVersionNameForBigfest(huaweiConfig.getValueAsString(REQUIRED_APP_VERSION_FOR_BIGFEST))
    }

    internal fun saveMinAppVersionForAdventInPrefs(appVersionPreferences: AppVersionPreferences) {
        appVersionPreferences.setMinAppVersionNameForAdvent(huaweiConfig.getValueAsString(REQUIRED_APP_VERSION_FOR_ADVENT))
    }

    internal fun saveShowOffersInIikoInPrefs(iikoPreferences: IikoPreferences) {
        iikoPreferences.setShowOffersInIikoValue(huaweiConfig.getValueAsBoolean(OFFERS_IN_IIKO_KEY))
    }

    internal fun saveEnterInformerPrefs(userPreferences: UserPreferences) {
        userPreferences.informer.value = huaweiConfig.getValueAsString(CHECK_ENTER_INFORMER_KEY)
    }

    /**
     * Holds no value itself; each accessor reads the key from the container on every call.
     */
    private class HuaweiAppConfigValue(private val configValuesContainer: ConfigValues, private val key: String) :
            AppConfigValue {

        override fun asString(): String {
            return configValuesContainer.getValueAsString(key)
        }

        override fun asLong(): Long {
            return configValuesContainer.getValueAsLong(key).toLong()
        }

        override fun asInt(): Int {
            // toInt keeps only the low 32 bits, so 4294967297L becomes 1.
            return asLong().toInt()
        }

        override fun asDouble(): Double {
            return configValuesContainer.getValueAsDouble(key).toDouble()
        }

        override fun asBoolean(): Boolean {
            return configValuesContainer.getValueAsBoolean(key)
        }
    }

}
