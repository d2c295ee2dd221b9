/*
 * Persists the social networks model as JSON text via the injected converter. It returns null for
 * null input and, when reading, for text that throws while parsing.
 */
package ru.ralnotra.android.datasource.pref.serializer

import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.profile.SocialNetworks
import ru.ralnotra.android.datasource.pref.LivePreferences

class SocialNetworksSerializer(private val jsonConverter: JsonConverter) : LivePreferences.Serializer<SocialNetworks> {

    override fun serialize(value: SocialNetworks?): String? {
        return value?.let(jsonConverter::toJson)
    }

    override fun deserialize(string: String?): SocialNetworks? {
        return string?.let { runCatching { jsonConverter.fromJson(it, SocialNetworks::class.java) }.getOrNull() }
    }
}
