/*
 * Pairs one category entry with its list of product entities.
 */
package unnamed

internal data class CategoryExt(
    val categoryEntity: CategoryEntry,
    val products: List<ProductEntity>
)
