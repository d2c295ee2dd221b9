/*
 * Merges a cached response with a network one when the server answers 304, so the caller gets the
 * cached headers updated by the new ones. Any other code, or no cached response, returns the
 * network response unchanged.
 */
package unnamed

class NotModifiedHeaderMerger : ResponseMerger {

    override fun merge(cached: ResponseData?, network: ResponseData): ResponseMerger.Merged {
        // On a 304 the cached headers are combined with the network ones; network header names are lower-cased
        val isModified = network.code != 304
        if (isModified || cached == null) {
            return ResponseMerger.Merged(network)
        }
        val cachedHeaders = cached.headers.data
        val networkHeaders = network.headers.data
        val allHeaders = mutableMapOf<String, List<String>>().apply {
            cachedHeaders.forEach { (key, values) ->
                put(key, values.toMutableList())
            }
            // Network entries are put last, so they replace cached ones with the same key. Cached
            // keys keep their case, so a cached "ETag" and a network "ETag" (stored as "etag")
            // both remain.
            networkHeaders.forEach { (key, values) ->
                put(key.lowercase(), values.toMutableList())
            }
        }
        val headers = NetworkHeaders(allHeaders.toImmutable())
        // The merged response has no body; its code and timings come from the network 304.
        return ResponseMerger.Merged(
            ResponseData(
                code = network.code,
                requestTime = network.requestTime,
                responseTime = network.responseTime,
                headers = headers,
                body = null,
                delegate = network.delegate
            )
        )
    }

    override fun wrap(response: ResponseData) = ResponseMerger.Wrapped(response)
}
