/*
 * Maps ProductPriceState items to ProductEntity rows for a ListSyncAdapter. The adapter is keyed
 * by "products" and is given the request, the source wrapped in DelegatingListAdapter, and the
 * timestamp store. mapItem reads the nested product and swaps nulls for fixed defaults, so the
 * entity's non-null fields are always filled.
 */
package unnamed

import ru.ralnotra.android.datasource.db.model.BadgeEntity

internal class ProductMapper(
    request: TimedRequest<ProductPriceState>,
    source: ProductSource,
    timestampStore: TimestampStore
) : ListSyncAdapter<ProductPriceState, ProductEntity>(
    request,
    DelegatingListAdapter(source),
    timestampStore
) {
    /**
     * Returns the input item type, not the entity type produced by mapItem.
     */
    override fun getEntityClass() = ProductPriceState::class.java

    override fun getCacheKey() = "products"

    override fun mapItem(item: ProductPriceState): ProductEntity {
        val priceDto = item.product
        return with(priceDto) {
            // A missing sorting becomes Long.MAX_VALUE, which places such a product after every
            // real value in an ascending sort. Missing strings become "", and missing energy,
            // weight, optionalMenu and units become zero.
            ProductEntity(
                productId,
                id ?: "",
                name ?: "",
                description ?: "",
                size,
                sorting ?: Long.MAX_VALUE,
                snippetDescription,
                energyKcal ?: 0.0,
                energyKj ?: 0.0,
                weight ?: 0.0,
                optionalMenu ?: 0,
                ingredients = ingredients ?: emptyList(),
                allergens = allergens?: emptyList(),
                units = units ?: 0,
                badges = badges?.map { badgeDto ->
                    BadgeEntity(
                        badgeDto.position,
                        badgeDto.id,
                        bgColor = badgeDto.bgColor,
                        text = badgeDto.text,
                        textColor = badgeDto.textColor
                    )
                },
                sugarGrams = nutritious?.sugarGrams ?: -1.0,
                sugarRi = nutritious?.sugarRi ?: -1.0,
                celluloseGrams = nutritious?.celluloseGrams ?: -1.0,
                celluloseRi = nutritious?.celluloseRi ?: -1.0,
                saturatedFatGrams = nutritious?.saturatedFatGrams ?: -1.0,
                saturatedFatRi = nutritious?.saturatedFatRi ?: -1.0,
                carbohydrateGrams = nutritious?.carbohydrateGrams ?: -1.0,
                carbohydrateRi = nutritious?.carbohydrateRi ?: -1.0,
                saltGrams = nutritious?.saltGrams ?: -1.0,
                saltRi = nutritious?.saltRi ?: -1.0,
                fatGrams = nutritious?.fatGrams ?: -1.0,
                fatRi = nutritious?.fatRi ?: -1.0,
                proteinGrams = nutritious?.proteinGrams ?: -1.0,
                proteinRi = nutritious?.proteinRi ?: -1.0,
                tag = tag ?: "",
                image = image,
                imageLarge = imageLarge,
                categories = categories,
                unavailableFrom = unavailableFrom,
                unavailableTo = unavailableTo,
                isDeleted = isDeleted ?: false
            )
        }
    }
}
