/*
 * Saves settings in preferences as JSON through the injected converter. Null maps to null either
 * way, and a parse exception during reading also yields null.
 */
package ru.ralnotra.android.datasource.pref.serializer

import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.profile.Settings
import ru.ralnotra.android.datasource.pref.LivePreferences

class SettingsSerializer(private val jsonConverter: JsonConverter)  : LivePreferences.Serializer<Settings> {

    override fun serialize(value: Settings?): String? {
        return value?.let(jsonConverter::toJson)
    }

    override fun deserialize(string: String?): Settings? {
        return string?.let { runCatching { jsonConverter.fromJson(it, Settings::class.java) }.getOrNull() }
    }
}
