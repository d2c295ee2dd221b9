/*
 * Declares the contract that resolves AppConfigField values for a key and reports the app's
 * version name.
 */
package ru.ralnotra.android.domain.config

import kotlin.reflect.KProperty

interface AppConfigRepository {
    val appVersionName: String

    fun <T : Any> getValue(field: AppConfigField<out T>, thisRef: AppConfigRepository, property: KProperty<*>): T

    fun getValueForKey(key: String): Boolean?

    fun getValue3(key: String): String
}
