/*
 * Suspending payload producer, built by a Factory from a fetch result and options.
 */
package unnamed

interface PayloadProvider {
    interface Factory {
        fun create(fetchResult: SourceFetchResult, options: ImageOptions): PayloadProvider
    }

    suspend fun provide(): Any
}
