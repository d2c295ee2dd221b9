/*
 * Keyed read access to remote config values, with a version counter that defaults to 0 for
 * implementations that don't count changes.
 */
package ru.ralnotra.android.datasource.config

import ru.ralnotra.android.datasource.api.model.appconfig.AppConfigValue

interface AppConfigSource {

    val version: Long
        get() = 0L

    fun getValue(key: String): AppConfigValue?

    fun getValue3(): String
}
