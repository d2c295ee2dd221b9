/*
 * Suggestion source that runs both suggestion and history lookups on the background coroutine
 * context, each as a coroutine object given this source and the query.
 */
package unnamed

import kotlinx.coroutines.withContext

class SuggestionSource(
    private val repository: ApiService,
    private val mapper: RestaurantDao,
    private val defaultDispatcher: DispatcherProvider?
): SuggestionSourceBase(defaultDispatcher) {

    override suspend fun fetchSuggestions(query: String?) =
        withContext(CoroutineContexts.background, FetchSuggestionsCoroutine(this@SuggestionSource, query, null))

    override suspend fun fetchHistory(query: String?) =
        withContext(CoroutineContexts.background, FetchHistoryCoroutine(this@SuggestionSource, query, null))

}
