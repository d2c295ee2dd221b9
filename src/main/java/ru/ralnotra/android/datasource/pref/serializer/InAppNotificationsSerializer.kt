/*
 * Stores in-app notifications in preferences as JSON text through the injected converter.
 */
package ru.ralnotra.android.datasource.pref.serializer

import ru.ralnotra.android.common.model.InAppNotifications
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.datasource.pref.LivePreferences

class InAppNotificationsSerializer(private val jsonConverter: JsonConverter) :
    LivePreferences.Serializer<InAppNotifications> {

    override fun serialize(value: InAppNotifications?): String? {
        return value?.let(jsonConverter::toJson)
    }

    override fun deserialize(string: String?): InAppNotifications? {
        // A null string gives null, and any exception thrown while parsing is swallowed, so
        // unreadable stored text also reads back as null.
        return string?.let { runCatching { jsonConverter.fromJson(it, InAppNotifications::class.java) }.getOrNull() }
    }
}
