/*
 * Holds one product's stored fields, most of them nullable, and turns them into the catalog
 * Product model through toProduct. The nutrient, image and category fields are var and can change
 * after construction, while the rest are fixed. In conversion a null optionalMenu or tag becomes
 * 0, sorting widens from Int to Long, and availability, units, badges and menu types are left
 * empty.
 */
package ru.ralnotra.android.common.model.entity

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.catalog.CompoundProductIdCategory
import ru.ralnotra.android.common.model.catalog.Product

/**
 * Equality, hashCode and copy cover every constructor field, including the var ones, so changing a
 * nutrient or image after putting the entity in a hash-based set or map changes its hash there.
 */
data class ProductEntity(
    val productId: Long,
    val id: String,
    val title: String,
    val description: String,
    val size: String?,
    val sorting: Int,
    val snippetDescription: String?,
    val energyKcal: Double?,
    val energyKj: Double?,
    val weight: Double?,
    val optionalMenu: Int?,
    val ingredients: List<String>?,
    val allergens: List<String>?,
    val tag: Int?,
    val price: Double?,
    var sugarGrams: Double?,
    var sugarRi: Double?,
    var celluloseGrams: Double?,
    var celluloseRi: Double?,
    var saturatedFatGrams: Double?,
    var saturatedFatRi: Double?,
    var carbohydrateGrams: Double?,
    var carbohydrateRi: Double?,
    var saltGrams: Double?,
    var saltRi: Double?,
    var fatGrams: Double?,
    var fatRi: Double?,
    var proteinGrams: Double?,
    var proteinRi: Double?,
    var image: Image?,
    var imageLarge: Image?,
    var compoundProductIdCategories: List<CompoundProductIdCategory>?
) {

    /**
     * Builds the catalog product that Product wraps, with no menu types. A missing energy or
     * weight goes in as 0.0 and a missing nutrient as -1.0, which CatalogProduct reads back as
     * null; price has no place there.
     */
    fun toProduct() = Product(
        CatalogProduct(
            productId, id, title, description, size, sorting.toLong(), snippetDescription,
            energyKcal ?: 0.0, energyKj ?: 0.0, weight ?: 0.0, optionalMenu ?: 0, ingredients, allergens, tag ?: 0,
            sugarGrams ?: -1.0, sugarRi ?: -1.0, celluloseGrams ?: -1.0, celluloseRi ?: -1.0,
            saturatedFatGrams ?: -1.0, saturatedFatRi ?: -1.0, carbohydrateGrams ?: -1.0, carbohydrateRi ?: -1.0,
            saltGrams ?: -1.0, saltRi ?: -1.0, fatGrams ?: -1.0, fatRi ?: -1.0, proteinGrams ?: -1.0, proteinRi ?: -1.0,
            image, imageLarge, compoundProductIdCategories,
            unavailableFrom = null, unavailableTo = null, isUnavailableMcAuto = false, units = null, badges = null
        ),
        menuTypes = null
    )

    companion object {
        // PREFIX_IMAGE_LARGE itself begins with this prefix, so telling the two apart by
        // startsWith needs the longer prefix checked first.
        const val PREFIX_IMAGE = "image_"
        const val PREFIX_IMAGE_LARGE = "image_large_"
    }
}
