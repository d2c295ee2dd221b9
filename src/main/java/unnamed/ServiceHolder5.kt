/*
 * Builds a compound product mapper from the catalog items and the complex-products use case.
 */
package unnamed

class ServiceHolder5(catalogItems: CatalogItemsLiveData, complexProductsUseCase: OrderingComplexProductsUseCase) {

    val copyToClipboard = CompoundProductMapper(catalogItems, complexProductsUseCase)

}
