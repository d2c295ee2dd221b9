/*
 * Stores a Location as text joined by "]": latitude, longitude, accuracy, time and, if present,
 * provider. For example, 55.7, 37.6, 5.0, 1000 with provider gps gives "55.7]37.6]5.0]1000]gps".
 * Text with fewer than four parts or bad numbers decodes to null.
 */
package unnamed

import android.location.Location

class LocationCodec : PreferenceStore2.Serializer<Location> {
    private val divider = "]"

    override fun serialize(value: Location?): String? =
        value?.run {
            "${latitude}${divider}${longitude}${divider}${accuracy}${divider}${time}${provider?.let { (divider + it) }
                ?: ""}"
        }

    override fun deserialize(serialized: String): Location? =
        try {
            val data = serialized.split(']')
            // The provider is read only when there are exactly five parts; otherwise the Location
            // gets a null provider.
            Location(if (data.size == 5) data[4] else null).apply {
                latitude = data[0].toDouble()
                longitude = data[1].toDouble()
                accuracy = data[2].toFloat()
                time = data[3].toLong()
            }
        } catch (e: Exception) {
            null
        }
}
