package unnamed

/**
 * Pairs a category's catalog ID with a product's catalog ID; equality compares both strings.
 */
data class CategoryProductEntity(
    /**
     * Catalog ID категории
     */
    val categoryCatalogId: String,
    
    /**
     * Catalog ID товара
     */
    val catalogId: String
)
