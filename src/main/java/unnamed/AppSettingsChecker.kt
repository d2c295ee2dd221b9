/*
 * Reports whether the preference flow for a key yields a non-null first value, reading the data
 * store from lazily created settings.
 */
package unnamed

import android.content.Context

class AppSettingsChecker(val context: Context) : SettingsChecker {
    private val settingsLazy = lazy(AppSettingsFactory(this))

    suspend fun isFeatureEnabled(key: Key): Boolean {
        val settings = settingsLazy.value
        val data = settings.context.dataStore.data
        return FlowOperators.firstOrNull(
            CatchingFlow(PreferenceValueFlow(data, key), ErrorHandler(3, null))
        ) != null
    }
}
