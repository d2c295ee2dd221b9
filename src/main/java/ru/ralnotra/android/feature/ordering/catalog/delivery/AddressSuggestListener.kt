/*
 * Bridges suggest session callbacks to a suspended coroutine. A response resumes it with the
 * suggested items, and an error resumes it with an empty list, so the waiting code never sees the
 * failure. The continuation must be set before the callback fires.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import com.yandex.mapkit.search.SuggestItem
import com.yandex.mapkit.search.SuggestResponse
import com.yandex.mapkit.search.SuggestSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AddressSuggestListener : SuggestSession.SuggestListener {

    var continuation: Continuation<List<SuggestItem>>? = null

    override fun onResponse(response: SuggestResponse) {
        continuation?.resume(response.items)
    }

    override fun onError(error: com.yandex.runtime.Error) {
        continuation?.resume(emptyList())
    }
}
