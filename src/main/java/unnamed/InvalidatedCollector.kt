/*
 * Suspending helper that asks the given query-tracking live data to refresh.
 */
package unnamed

internal suspend fun collectInvalidated(liveData: QueryTrackingLiveData<Any?>) {
    liveData.refresh()
}
