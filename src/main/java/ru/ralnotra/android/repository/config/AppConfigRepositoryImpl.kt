/*
 * Serves typed app config values: each field is read from the config source once per instance and
 * cached by its name, and the field's default is used when the source has nothing or reading
 * throws. getValue has a property-delegate getter signature so config can back delegated
 * properties. Key lookups, getValue3 and the version name go straight to their sources, with no
 * caching or defaults.
 */
package ru.ralnotra.android.repository.config

import kotlin.reflect.KProperty

import ru.ralnotra.android.datasource.api.model.appconfig.AppConfigValue
import ru.ralnotra.android.datasource.config.AppConfigSource
import ru.ralnotra.android.datasource.pref.AppVersionPreferences
import ru.ralnotra.android.domain.config.AppConfigField
import ru.ralnotra.android.domain.config.AppConfigRepository

class AppConfigRepositoryImpl(
    private val appConfigSource: AppConfigSource,
    private val appVersionPreferences: AppVersionPreferences
) : AppConfigRepository {

    /**
     * Keyed by field name, so two fields sharing a name share one entry; getOrPut treats a stored
     * null as absent, so a null result is read again next time.
     */
    private val cachedValues = HashMap<String, Any?>()

    override fun <T : Any> getValue(field: AppConfigField<out T>, thisRef: AppConfigRepository, property: KProperty<*>): T =
        cachedValues.getOrPut(field.name) { readValue(field) } as T

    /**
     * Null when the source has no value for the key.
     */
    override fun getValueForKey(key: String): Boolean? = appConfigSource.getValue(key)?.asBoolean()

    override fun getValue3(name: String): String = appConfigSource.getValue3()

    override val appVersionName: String get() = appVersionPreferences.getAppVersionName().orEmpty()

    /**
     * runCatching wraps both the lookup and the conversion, so an exception in either, or a
     * missing value, yields field.defaultValue.
     */
    private fun readValue(field: AppConfigField<*>) =
        runCatching {
            appConfigSource.getValue(field.name)?.let { valueFromConfig(field, it) }
        }.getOrNull() ?: field.defaultValue

    /**
     * No else branch, so every AppConfigField subtype must be matched here; enum fields convert
     * through the field's own toEnum.
     */
    private fun valueFromConfig(field: AppConfigField<*>, value: AppConfigValue) =
        when (field) {
            is AppConfigField.BooleanField -> value.asBoolean()
            is AppConfigField.DoubleField -> value.asDouble()
            is AppConfigField.IntField -> value.asInt()
            is AppConfigField.LongField -> value.asLong()
            is AppConfigField.StringField -> value.asString()
            is AppConfigField.EnumField<*> -> field.toEnum(value)
        }
}
