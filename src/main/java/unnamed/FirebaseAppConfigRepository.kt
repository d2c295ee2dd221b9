/*
 * Loads remote configuration values into an in-memory map that getValue serves, and copies a few
 * of them into preference stores. Construction activates the fetched config and runs applyValues
 * on success. It also registers a realtime update listener that calls clearCache when one of three
 * flag keys changes. clearCache starts a new fetch and hands this repository to the continuation
 * chain and the completion listener. The fetching flag stops a second call from starting another
 * fetch while it is set.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import ru.ralnotra.android.datasource.api.model.appconfig.AppConfigValue

class FirebaseAppConfigRepository(
    private val storage: AppConfigStorage,
    private val preferences: OffersPreferences,
    private val appState: UserPreferences,
) : AppConfigStore {

    /**
     * Declared above the init block, so it is set before init uses it.
     */
    val remoteConfig = FirebaseAppHandle.getDefault().getComponent(RemoteConfigRegistry::class.java).get("firebase")

    private var values: Map<String, AppConfigValue> = emptyMap()

    val fetching = AtomicBoolean(false)

    override fun clearCache() {
        if (!fetching.compareAndSet(false, true)) {
            return
        }

        // A zero minimum interval tells the fetch handler not to reuse a cached result.
        val clearCache = remoteConfig
            .fetchHandler
            .fetch(0L)

        clearCache
            .onSuccessTask(DirectExecutor.INSTANCE, RemoteConfigFetchContinuation())
            .continueWithTask(TaskContinuation(this))
            .addOnCompleteListener(FetchCompleteListener(this))
    }

    init {
        remoteConfig.activate()
            .addOnSuccessListener(SuccessListenerAdapter { applyValues() })

        val updateListener = object: ConfigUpdateCallback {

            // Update errors are ignored, so a failed stream leaves the last applied values in
            // place.
            override fun onError(oh: ApiException2) {
            }

            override fun onUpdate(n: ConfigUpdateEvent) {
                val rolloutKeys = n.updatedKeys

                // refetch right away when one of these flags changes
                if (rolloutKeys.contains("checkEnterInformer")
                    || rolloutKeys.contains("showYandexCaptcha")
                    || rolloutKeys.contains("showCheckoutPopUp")
                ) {
                    clearCache()
                }
            }
        }

        val realtimeHandler = remoteConfig.realtimeHandler
        // The listener set is a plain LinkedHashSet, so adding to it and starting the handler both
        // happen under the handler's lock.
        synchronized(realtimeHandler) {
            (realtimeHandler.listeners as LinkedHashSet<ConfigUpdateCallback>).add(updateListener)
            realtimeHandler.start()
        }
    }

    fun applyValues() {
        val preferences = storage.sharedPreferences

        // values is replaced by a new map rather than edited in place, so getValue reads either
        // the old map or the new one.
        values = remoteConfig
            .getAll()
            .mapValues { (_, value) -> ConfigValueWrapper(value) }

        // An absent key is stored as an empty string here, and as false for showOffersInIiko.
        preferences
            .edit()
            .putString("minAppVersionNameForBigfest", values["availableBigFestByAppVersion"]?.getValue3() ?: "")
            .apply()

        preferences
            .edit()
            .putString("minAppVersionNameForAdvent", values["availableAdventByAppVersion"]?.getValue3() ?: "")
            .apply()

        this.preferences.preferences
            .edit()
            .putBoolean("showOffersInIiko", values["showOffersInIiko"]?.isEnabled() ?: false)
            .apply()

        // Unlike the preference writes above, an absent key passes null here rather than an empty
        // string.
        appState.checkEnterInformerPref.setValue(values["checkEnterInformer"]?.getValue3())
    }

    override fun getValue(key: String): AppConfigValue? {
        return values[key]
    }

    class ConfigValueWrapper(private val value: SettingsSource) : AppConfigValue {
        override fun getValue3(): String {
            return value.getTitle()
        }

        override fun isEnabled(): Boolean {
            return value.getEnabled()
        }
    }
}
