/*
 * Stores in-app notifications as JSON text through the supplied converter, in both directions.
 */
package unnamed

import ru.ralnotra.android.common.model.InAppNotifications
import ru.ralnotra.android.common.model.JsonConverter

class InAppNotificationsConverter(@JvmField val jsonConverter: JsonConverter) :
    PersistentValue.Serializer<InAppNotifications?> {

    /**
     * Any throwable raised while parsing, such as one caused by malformed text, is caught here and
     * turns into null.
     */
    override fun deserialize(content: String): InAppNotifications? =
        runCatching {
            jsonConverter.fromJson(InAppNotifications::class.java, content)
        }.getOrNull()

    /**
     * A null value serializes to null, not to a JSON string.
     */
    override fun serialize(inAppNotifications: InAppNotifications?): String? =
        inAppNotifications?.let { jsonConverter.toJson(it) }
}
