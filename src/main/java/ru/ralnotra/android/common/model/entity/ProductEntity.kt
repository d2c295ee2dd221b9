package ru.ralnotra.android.common.model.entity

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.catalog.CompoundProductIdCategory
import ru.ralnotra.android.common.model.catalog.Product

/**
 * Flat record of a catalog product. It pairs each nutrient's grams with its Ri value and keeps two
 * image sizes; nullable fields may be absent per product.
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
     * Maps every field one-to-one by name onto Product. Mutable fields are read at call time, so
     * changes made after this call do not reach the returned Product.
     */
    fun toProduct() = Product(
        id = id,
        productId = productId,
        title = title,
        description = description,
        size = size,
        sorting = sorting,
        snippetDescription = snippetDescription,
        energyKcal = energyKcal,
        energyKj = energyKj,
        weight = weight,
        optionalMenu = optionalMenu,
        ingredients = ingredients,
        allergens = allergens,
        tag = tag,
        price = price,
        sugarGrams = sugarGrams,
        sugarRi = sugarRi,
        celluloseGrams = celluloseGrams,
        celluloseRi = celluloseRi,
        saturatedFatGrams = saturatedFatGrams,
        saturatedFatRi = saturatedFatRi,
        carbohydrateGrams = carbohydrateGrams,
        carbohydrateRi = carbohydrateRi,
        saltGrams = saltGrams,
        saltRi = saltRi,
        fatGrams = fatGrams,
        fatRi = fatRi,
        proteinGrams = proteinGrams,
        proteinRi = proteinRi,
        image = image,
        imageLarge = imageLarge,
        compoundProductIdCategories = compoundProductIdCategories
    )

    companion object {
        // This is also a prefix of PREFIX_IMAGE_LARGE, so any "image_large_" key also starts with
        // "image_". Test for the longer prefix first, or large keys will be read as normal images.
        const val PREFIX_IMAGE = "image_"
        const val PREFIX_IMAGE_LARGE = "image_large_"
    }
}
