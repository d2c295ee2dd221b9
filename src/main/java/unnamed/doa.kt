/*
 * Suspending extension that runs restaurantListSync.execute() on a MainViewModel.
 */
package unnamed

internal suspend fun MainViewModel.onBanError() {
    restaurantListSync.execute()
}
