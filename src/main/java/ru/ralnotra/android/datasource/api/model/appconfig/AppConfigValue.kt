package ru.ralnotra.android.datasource.api.model.appconfig

/**
 * One remote config value, read in the type the caller asks for.
 */
interface AppConfigValue {

    fun asString(): String

    fun asLong(): Long

    fun asInt(): Int

    fun asDouble(): Double

    fun asBoolean(): Boolean
}
