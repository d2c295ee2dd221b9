/*
 * Serves bundled content from a raw JSON resource instead of a network call: each fetch opens the
 * resource, parses it with the JsonConverter into a MonopolyContentDto and wraps it in Success,
 * and id and index do not affect the result.
 */
package unnamed

import ru.evtatia.sdk.auth.api.registrationV2.domain.Success

import android.content.Context

import com.apegroup.mcdonaldsrussia.R

import java.io.InputStreamReader

import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

class MonopolyContentSource(
    val context: Context,
    val converter: JsonConverter,
) : TimedRequest<MonopolyContentSource2> {
    override suspend fun fetch(id: Long, index: Int): LoadResult<MonopolyContentSource2> {
        val inputStream = context.resources.openRawResource(R.raw.monopoly)
        // use closes the reader, and with it the resource stream, even when parsing throws; the
        // exception is not caught here.
        return InputStreamReader(inputStream, Charsets.UTF_8).use { Success(converter.readValue(it, MonopolyContentDto::class.java)) }
    }
}
