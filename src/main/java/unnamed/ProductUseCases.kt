/*
 * Groups seven collaborators for product work and builds productAdapter from menuRepository once,
 * when the instance is created.
 */
package unnamed

class ProductUseCases(
    val productSource: CatalogProductSource,
    val menuRepository: CatalogProductRepository,
    val cache: OrderStore,
    val priceCalculator: AddressRepository,
    val deliveryRules: CatalogRepository5,
    val discountRules: DayTimeProvider,
    val productFormatter: DataSourceMerger
) {
    val productAdapter = BoundDataMapper3(menuRepository)
}
