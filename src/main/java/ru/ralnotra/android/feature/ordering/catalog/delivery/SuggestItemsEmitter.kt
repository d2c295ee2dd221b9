/*
 * Fetches suggestions for the query near the location and emits them. The query is prefixed with
 * the country name. An empty list is emitted as it is.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import androidx.lifecycle.LiveDataScope
import com.yandex.mapkit.search.SuggestItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Location

internal suspend fun LiveDataScope<List<SuggestItem>>.emitSuggestItems(
        model: AddressMapViewModel,
        query: String,
        location: Location
) = model.searchManager.search("Россия, $query", location).let {
    when (it.isEmpty()) {
        true -> emit(it)
        // A non-empty list is filtered on the Default dispatcher before it is emitted.
        false -> withContext(Dispatchers.Default) { filterSuggestItems(it) }.let { emit(it) }
    }
}
