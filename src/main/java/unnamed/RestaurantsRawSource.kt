package unnamed

import android.content.Context

import com.apegroup.mcdonaldsrussia.R

import java.io.InputStreamReader

import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.datasource.api.model.RestaurantsResponse

/**
 * Answers the fetch from the bundled raw restaurants resource rather than from any call using its
 * arguments. The JSON is read with the resource charset, parsed into RestaurantsResponse and
 * wrapped in RestaurantsResult.
 */
class RestaurantsRawSource(
    @JvmField val context: Context,
    @JvmField val converter: JsonConverter
) : TimedRequest<RestaurantItem> {

    override fun fetch(
        cartId: Long,
        grace: Int,
        continuation: SyncRepoContinuation
    ): Any {
        val stream = context.resources.openRawResource(R.raw.restaurants)
        val charset = CharsetConstants.resourceCharset
        val reader = InputStreamReader(stream, charset)
        // use closes the reader, and with it the resource stream, even if parsing throws.
        return reader.use { RestaurantsResult(converter.readValue(it, RestaurantsResponse::class.java)) }
    }
}
