/*
 * Stores the user profile in preferences as JSON through the injected converter. Null input reads
 * back as null, and so does text that throws while parsing.
 */
package ru.ralnotra.android.datasource.pref.serializer

import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.datasource.pref.LivePreferences

class ProfileSerializer(private val jsonConverter: JsonConverter)  : LivePreferences.Serializer<Profile> {

    override fun serialize(value: Profile?): String? {
        return value?.let(jsonConverter::toJson)
    }

    override fun deserialize(string: String?): Profile? {
        return string?.let { runCatching { jsonConverter.fromJson(it, Profile::class.java) }.getOrNull() }
    }
}
