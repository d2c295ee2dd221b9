/*
 * Turns a JSON array string into a list of badge entities with Gson, and returns null without
 * parsing when the input is null or blank.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.ralnotra.android.datasource.db.model.BadgeEntity

class BadgeJsonParser {
    val gson = Gson()

    fun parseBadges(json: String?): List<BadgeEntity>? {
        if (json.isNullOrBlank()) {
            return null
        }

        return gson.fromJson<List<BadgeEntity>>(
            json, object : TypeToken<List<BadgeEntity>>() {}.type
        )
    }
}
