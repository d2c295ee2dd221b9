/*
 * Wraps a ProductDto so that synchronization code can read its id and deletion flag through
 * DeletableSyncModel, and turns it into a ProductEntity for storage. Missing DTO fields are
 * replaced with fixed defaults.
 */
package ru.ralnotra.android.repository.catalog

import ru.ralnotra.android.datasource.api.model.response.ProductDto
import ru.ralnotra.android.datasource.db.model.ProductEntity
import ru.ralnotra.android.synchronization.DeletableSyncModel

class SyncProduct(
    private val productDto: ProductDto
) : DeletableSyncModel {

    /**
     * No code in this class assigns a value here, and the setter is private, so every instance
     * reports 0.
     */
    override var updateTime: Long = 0
        private set
    override val isDeleted: Boolean = productDto.deleted
    /**
     * A null DTO id becomes an empty string, the same fallback toEntity uses, so the sync id and
     * the stored id agree.
     */
    override val id: String = productDto.id ?: ""

    /**
     * Each call builds a new entity. A null sorting falls back to Long.MAX_VALUE. Each nutrition
     * value falls back to -1.0 when the nutritious block or that field is null, unlike energy and
     * weight, which fall back to 0.0. Image, size and the unavailability fields are passed through
     * without defaults.
     */
    fun toEntity() = ProductEntity(
        productId = productDto.productId,
        id = productDto.id ?: "",
        title = productDto.name ?: "",
        description = productDto.description ?: "",
        size = productDto.size,
        sorting = productDto.sorting ?: Long.MAX_VALUE,
        snippetDescription = productDto.snippetDescription,
        energyKcal = productDto.energyKcal ?: 0.0,
        energyKj = productDto.energyKj ?: 0.0,
        weight = productDto.weight ?: 0.0,
        optionalMenu = productDto.optionalMenu ?: 0,
        ingredients = productDto.ingredients ?: emptyList(),
        allergens = productDto.allergens ?: emptyList(),
        tag = productDto.tag ?: 0,
        sugarGrams = productDto.nutritious?.sugarGrams ?: -1.0,
        sugarRi = productDto.nutritious?.sugarRi ?: -1.0,
        celluloseGrams = productDto.nutritious?.celluloseGrams ?: -1.0,
        celluloseRi = productDto.nutritious?.celluloseRi ?: -1.0,
        saturatedFatGrams = productDto.nutritious?.saturatedFatGrams ?: -1.0,
        saturatedFatRi = productDto.nutritious?.saturatedFatRi ?: -1.0,
        carbohydrateGrams = productDto.nutritious?.carbohydrateGrams ?: -1.0,
        carbohydrateRi = productDto.nutritious?.carbohydrateRi ?: -1.0,
        saltGrams = productDto.nutritious?.saltGrams ?: -1.0,
        saltRi = productDto.nutritious?.saltRi ?: -1.0,
        fatGrams = productDto.nutritious?.fatGrams ?: -1.0,
        fatRi = productDto.nutritious?.fatRi ?: -1.0,
        proteinGrams = productDto.nutritious?.proteinGrams ?: -1.0,
        proteinRi = productDto.nutritious?.proteinRi ?: -1.0,
        units = productDto.units ?: "",
        image = productDto.image,
        imageLarge = productDto.imageLarge,
        compoundProductIdCategories = productDto.categories,
        unavailableFrom = productDto.unavailableFrom,
        unavailableTo = productDto.unavailableTo,
        unavailableMcAuto = productDto.unavailableMcAuto ?: false
    )
}
