/*
 * Copies Firebase Remote Config into an in-memory map of AppConfigValue wrappers and writes four
 * of its keys into preferences. The constructor activates the cached values; on success it
 * snapshots them, increments version, writes the preferences and starts fetchAndActivate.
 * Separately, a real-time update listener fetches on each update, and when the update names one of
 * three keys it activates, takes a new snapshot and rewrites the preferences. getValue reads only
 * the last snapshot, never Firebase directly, and version lets readers tell when that snapshot has
 * changed.
 */
package ru.ralnotra.android.datasource.config

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.ktx.remoteConfig
import javax.inject.Inject
import ru.ralnotra.android.datasource.api.model.appconfig.AppConfigValue
import ru.ralnotra.android.datasource.pref.AppVersionPreferences
import ru.ralnotra.android.datasource.pref.IikoPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences

class FirebaseAppConfigSource @Inject constructor(
    appVersionPreferences: AppVersionPreferences,
    iikoPreferences: IikoPreferences,
    userPreferences: UserPreferences
) : AppConfigSource {

    companion object {
        private const val REQUIRED_APP_VERSION_FOR_BIGFEST = "availableBigFestByAppVersion"
        private const val REQUIRED_APP_VERSION_FOR_ADVENT = "availableAdventByAppVersion"
        private const val OFFERS_IN_IIKO_KEY = "showOffersInIiko"
        private const val CHECK_ENTER_INFORMER_KEY = "checkEnterInformer"
    }

    /**
     * Incremented once per snapshot, so a reader holding an older number knows the map has
     * changed. It starts at 0, matching the interface default.
     */
    override var version: Long = 0L

    private val firebaseConfig = Firebase.remoteConfig
    /**
     * The map is replaced whole, never mutated, so a reader sees either the old map or the new
     * one. It stays empty until the first snapshot, so until then getValue returns null for every
     * key.
     */
    private var configValues: Map<String, AppConfigValue> = emptyMap()

    init {
        // The listener runs only when activation succeeds; if it fails, no snapshot or preference
        // write happens here.
        firebaseConfig.activate().addOnSuccessListener {
            configValues = firebaseConfig.all.mapValues { FirebaseAppConfigValue(it.value) }
            version++
            saveMinAppVersionForBigfestInPrefs(appVersionPreferences)
            saveMinAppVersionForAdventInPrefs(appVersionPreferences)
            saveShowOffersInIikoInPrefs(iikoPreferences)
            saveEnterInformerPrefs(userPreferences)
            // The values this fetch brings in are not snapshotted here; they reach configValues
            // only when a later snapshot is taken.
            firebaseConfig.fetchAndActivate()
            firebaseConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    // do nothing
                }

                override fun onError(error: FirebaseRemoteConfigException) {
                    //do nothing
                }
            })
        }
        // Registered in the constructor whether or not the first activation succeeds.
        firebaseConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                firebaseConfig.fetch()
                firebaseConfig.fetchAndActivate()
                // A when runs only its first matching branch. For example, an update with keys
                // showCheckoutPopUp and checkEnterInformer runs only the second branch, once. An
                // update naming none of the three keys only triggers the fetches above.
                when {
                    configUpdate.updatedKeys.contains("showYandexCaptcha") -> {
                        firebaseConfig.activate()
                            .addOnCompleteListener {
                                firebaseConfig.fetch()
                                firebaseConfig.fetchAndActivate()
                                // Inside addOnCompleteListener this runs whether activation
                                // succeeded or failed, taking whatever values are currently
                                // active.
                                configValues = firebaseConfig.all.mapValues { FirebaseAppConfigValue(it.value) }
                                version++

                                firebaseConfig.fetch()
                                firebaseConfig.fetchAndActivate()
                                // The preference writes read the map that was just replaced, so
                                // they must come after the assignment.
                                saveMinAppVersionForBigfestInPrefs(appVersionPreferences)
                                saveMinAppVersionForAdventInPrefs(appVersionPreferences)
                                saveShowOffersInIikoInPrefs(iikoPreferences)
                                saveEnterInformerPrefs(userPreferences)
                            }
                    }
                    configUpdate.updatedKeys.contains("showCheckoutPopUp") -> {
                        firebaseConfig.activate()
                            .addOnCompleteListener {
                                firebaseConfig.fetch()
                                firebaseConfig.fetchAndActivate()
                                configValues = firebaseConfig.all.mapValues { FirebaseAppConfigValue(it.value) }
                                version++

                                firebaseConfig.fetch()
                                firebaseConfig.fetchAndActivate()
                                saveMinAppVersionForBigfestInPrefs(appVersionPreferences)
                                saveMinAppVersionForAdventInPrefs(appVersionPreferences)
                                saveShowOffersInIikoInPrefs(iikoPreferences)
                                saveEnterInformerPrefs(userPreferences)
                            }
                    }
                    configUpdate.updatedKeys.contains(CHECK_ENTER_INFORMER_KEY) -> {
                        firebaseConfig.activate()
                            .addOnCompleteListener {
                                firebaseConfig.fetch()
                                firebaseConfig.fetchAndActivate()
                                configValues = firebaseConfig.all.mapValues { FirebaseAppConfigValue(it.value) }
                                version++

                                firebaseConfig.fetch()
                                firebaseConfig.fetchAndActivate()
                                saveMinAppVersionForBigfestInPrefs(appVersionPreferences)
                                saveMinAppVersionForAdventInPrefs(appVersionPreferences)
                                saveShowOffersInIikoInPrefs(iikoPreferences)
                                saveEnterInformerPrefs(userPreferences)
                            }
                    }
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                // do nothing
            }
        })
    }

    /**
     * Returns null for a key that isn't in the last snapshot.
     */
    override fun getValue(key: String): AppConfigValue? {
        return configValues[key]
    }

    /**
     * Returns a fixed string and never reads the map.
     */
    override fun getValue3(): String {
        return "AppConfigValue? = configValues[key]"
    }

    /**
     * When the key is missing, null is passed to the preference setter.
     */
    private fun saveMinAppVersionForBigfestInPrefs(preferences: AppVersionPreferences) {
        val version = getValue(REQUIRED_APP_VERSION_FOR_BIGFEST)
        preferences.setMinAppVersionNameForBigfest(version?.asString())
    }

    private fun saveMinAppVersionForAdventInPrefs(preferences: AppVersionPreferences) {
        val version = getValue(REQUIRED_APP_VERSION_FOR_ADVENT)
        preferences.setMinAppVersionNameForAdvent(version?.asString())
    }

    private fun saveShowOffersInIikoInPrefs(preferences: IikoPreferences) {
        val value = getValue(OFFERS_IN_IIKO_KEY)
        // asBoolean is called only when the key is present; otherwise the setter gets null.
        preferences.setShowOffersInIikoValue(value?.asBoolean())
    }

    private fun saveEnterInformerPrefs(preferences: UserPreferences) {
        // The informer value becomes null when the key is missing from the snapshot.
        preferences.informer.value = getValue(CHECK_ENTER_INFORMER_KEY)?.asString()
    }

    /**
     * Adapter that forwards each typed read to the Firebase value it wraps.
     */
    private class FirebaseAppConfigValue(private val rawValue: FirebaseRemoteConfigValue) : AppConfigValue {

        override fun asString(): String {
            return rawValue.asString()
        }

        override fun asLong(): Long {
            return rawValue.asLong()
        }

        override fun asInt(): Int {
            // toInt keeps only the low 32 bits, so 4294967297 (2^32 + 1) becomes 1.
            return rawValue.asLong().toInt()
        }

        override fun asDouble(): Double {
            return rawValue.asDouble()
        }

        override fun asBoolean(): Boolean {
            return rawValue.asBoolean()
        }
    }
}
