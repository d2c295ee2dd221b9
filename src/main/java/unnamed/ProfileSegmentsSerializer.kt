/*
 * Converts ProfileSegments to and from JSON for a preference store via JsonConverter; any
 * exception while parsing gives null instead of passing up, and a null value serializes to null.
 */
package unnamed

import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.profile.ProfileSegments

class ProfileSegmentsSerializer(
    private val converter: JsonConverter
) : PreferenceStore2.JsonStringCodec<ProfileSegments> {

    override fun deserialize(rawValue: String): ProfileSegments? {
        return runCatching {
            converter.fromJson(ProfileSegments::class.java, rawValue)
        }.getOrNull()
    }

    override fun serialize(value: ProfileSegments?): String? {
        return if (value != null) {
            converter.toJson(value)
        }
        else {
            null
        }
    }
}
