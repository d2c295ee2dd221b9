/*
 * Suspends while the given view model's restaurant cache refreshes.
 */
package unnamed

suspend fun orderingRefreshCoroutine2(
    self: OrderingCatalogViewModel
) {
    self.restaurantCache.refresh()
}
