/*
 * Keeps the catalog API, scheduler and items source, and builds its presenter from itself and the
 * scheduler.
 */
package unnamed

class CatalogStore(
    @JvmField val api: CatalogApi,
    @JvmField val scheduler: ServiceProvider,
    @JvmField val itemsSource: ValueProvider<CatalogItems>
) {
    @JvmField val items: ValueProvider<CatalogItems> = itemsSource
    @JvmField val presenter: CatalogPresenter = CatalogPresenter(this, scheduler)
}
