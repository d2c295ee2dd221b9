/*
 * Receives the result of a map search session and hands a parsed Address, or null, to a suspended
 * coroutine through the continuation field. The continuation must be set before the session calls
 * back; if it is still null, the result is dropped.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import com.yandex.mapkit.search.Address.Component
import com.yandex.mapkit.search.Response
import com.yandex.mapkit.search.Session
import com.yandex.mapkit.search.ToponymObjectMetadata
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.ordering.Address

internal class AddressSearchListener : Session.SearchListener {

    /**
     * A continuation can be resumed only once, so each search needs a fresh one assigned here
     * before it starts.
     */
    var continuation: Continuation<Address?>? = null

    override fun onSearchResponse(response: Response) {
        // Only the first result is used; with no results or no toponym metadata, the address is
        // null.
        val metadata = response.collection.children.firstOrNull()?.obj?.metadataContainer
            ?.getItem(ToponymObjectMetadata::class.java)
        val address = metadata?.let {
            val components = metadata.address.components
            val city = components.firstOrNull { Component.Kind.LOCALITY in it.kinds }?.name ?: ""
            // When there is no street component, the district name is used instead; any missing
            // part becomes an empty string.
            val street = (components.firstOrNull { Component.Kind.STREET in it.kinds }
                ?: components.firstOrNull { Component.Kind.DISTRICT in it.kinds })?.name ?: ""
            val house = components.firstOrNull { Component.Kind.HOUSE in it.kinds }?.name ?: ""
            Address(city, street, house, Location(it.balloonPoint.latitude, it.balloonPoint.longitude))
        }
        continuation?.resume(address)
    }

    /**
     * A search error resumes with null, the same as an empty response, so callers cannot tell the
     * two apart.
     */
    override fun onSearchError(error: com.yandex.runtime.Error) {
        continuation?.resume(null)
    }
}
