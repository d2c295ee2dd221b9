/*
 * Keeps profile segments in preferences as JSON via the injected converter. Null passes through
 * both ways, and deserialize returns null instead of throwing when the stored text fails to parse.
 */
package ru.ralnotra.android.datasource.pref.serializer

import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.profile.ProfileSegments
import ru.ralnotra.android.datasource.pref.LivePreferences

class SegmentsSerializer(private val jsonConverter: JsonConverter)  : LivePreferences.Serializer<ProfileSegments> {

    override fun serialize(value: ProfileSegments?): String? {
        return value?.let(jsonConverter::toJson)
    }

    override fun deserialize(string: String?): ProfileSegments? {
        return string?.let { runCatching { jsonConverter.fromJson(it, ProfileSegments::class.java) }.getOrNull() }
    }
}
