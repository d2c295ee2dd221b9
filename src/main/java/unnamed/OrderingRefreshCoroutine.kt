/*
 * Suspends while the view model's menu source runs load.
 */
package unnamed

private suspend fun OrderingCatalogViewModel.refreshMenuState() {
    with(menuSource) {
        load()
    }
}
