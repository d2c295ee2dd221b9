/*
 * Lets a caller register logout handlers and load a city's catalog.
 */
package unnamed

import ru.ralnotra.android.app.core.McApp

interface AppListenerHost {
    fun addListener(listener: McApp.ApiLogoutHandler)
    suspend fun loadCatalog(city: String): Any?
}
