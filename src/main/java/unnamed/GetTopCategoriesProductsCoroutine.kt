/*
 * When run, returns the repository cache's products for the given categories.
 */
package unnamed

class GetTopCategoriesProductsCoroutine(val repository : CatalogRepository2) {

    suspend fun run(p1 : List<CatalogCategory2>) : Any?{
       return repository.cache.getCategoryProducts(p1)
    }
}
