/*
 * Contract for reading app config values by key and clearing the cache.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.appconfig.AppConfigValue

interface AppConfigStore {

    fun getValue(key: String): AppConfigValue

    fun clearCache()
}
