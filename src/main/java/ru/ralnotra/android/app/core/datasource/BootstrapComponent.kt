/*
 * Exposes the app's Context, the app sync time preferences and the JSON converter from the
 * component graph to its callers.
 */
package ru.ralnotra.android.app.core.datasource

import android.content.Context

import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.synchronization.SyncTimePreferences

/**
 * Часть интерфейса компонента [DatasourceComponent].
 */
interface BootstrapComponent {

    fun context(): Context

    fun appSyncTimePreferences(): SyncTimePreferences

    fun jsonConverter(): JsonConverter
}
