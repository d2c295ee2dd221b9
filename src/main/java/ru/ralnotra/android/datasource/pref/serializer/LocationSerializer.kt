/*
 * Converts a location to preference text and back through the asString and asLocation extensions.
 */
package ru.ralnotra.android.datasource.pref.serializer

import android.location.Location
import ru.ralnotra.android.common.util.asLocation
import ru.ralnotra.android.common.util.asString
import ru.ralnotra.android.datasource.pref.LivePreferences

class LocationSerializer : LivePreferences.Serializer<Location> {

    override fun serialize(value: Location?): String? {
        // Null goes straight to the extension, which decides how to handle it.
        return value.asString()
    }

    override fun deserialize(string: String?): Location? {
        return string.asLocation()
    }
}
