/*
 * Loads bundled JSON from raw resources in place of a network call and ignores the timing, attempt
 * and continuation arguments. Kind 0 parses the cities file into a CityListPage, and any other
 * kind parses products into a ProductsPage.
 */
package unnamed

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import java.io.InputStreamReader
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.datasource.api.model.response.CitiesResponse
import ru.ralnotra.android.datasource.api.model.response.ProductsResponse

class RawDataLoader(
    val context: Context,
    val converter: JsonConverter,
    val kind: Int
) : TimedRequest {

    override fun fetch(startTime: Long, attempt: Int, continuation: SyncRepoContinuation): Any? {
        return when (kind) {
            // use closes the reader and its stream after parsing, even when readValue throws.
            0 ->
                context.resources.openRawResource(R.raw.cities)
                    .let { InputStreamReader(it, TextCharsets.DEFAULT) }
                    .use { converter.readValue(it, CitiesResponse::class.java) }
                    .let { response -> CityListPage(response) }
            else ->
                context.resources.openRawResource(R.raw.products)
                    .let { InputStreamReader(it, TextCharsets.DEFAULT) }
                    .use { converter.readValue(it, ProductsResponse::class.java) }
                    .let { response -> ProductsPage(response) }
        }
    }
}
