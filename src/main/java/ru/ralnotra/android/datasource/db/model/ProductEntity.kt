/*
 * Maps a catalog product to one row of the Room table "products" and turns a stored row back into
 * the domain CatalogProduct through toCatalogProduct. The two Image fields are flattened into
 * prefixed columns.
 */
package ru.ralnotra.android.datasource.db.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.catalog.CompoundProductIdCategory

/**
 * Both product_id and catalog_id have unique indexes, so a second row that repeats either value
 * breaks a uniqueness constraint.
 */
@Entity(
    tableName = "products",
    indices = [
        Index("product_id", unique = true),
        Index("catalog_id", unique = true)
    ]
)
/**
 * The "image_" and "image_large_" prefixes keep the two embedded Image objects from clashing on
 * column names. Room reads a nullable embedded Image back as null when all of its columns are
 * null.
 */
data class ProductEntity(
    @PrimaryKey
    @ColumnInfo(name = "product_id")
    val productId: Long,
    @ColumnInfo(name = "catalog_id")
    val id: String,
    val title: String,
    val description: String?,
    val size: String?,
    val sorting: Long,
    val snippetDescription: String?,
    val energyKcal: Double,
    val energyKj: Double,
    val weight: Double,
    val optionalMenu: Int,
    val ingredients: List<String>?,
    val allergens: List<String>?,
    val tag: Int,
    val sugarGrams: Double,
    val sugarRi: Double,
    val celluloseGrams: Double,
    val celluloseRi: Double,
    val saturatedFatGrams: Double,
    val saturatedFatRi: Double,
    val carbohydrateGrams: Double,
    val carbohydrateRi: Double,
    val saltGrams: Double,
    val saltRi: Double,
    val fatGrams: Double,
    val fatRi: Double,
    val proteinGrams: Double,
    val proteinRi: Double,
    val units: String?,
    @Embedded(prefix = "image_")
    val image: Image?,
    @Embedded(prefix = "image_large_")
    val imageLarge: Image?,
    val compoundProductIdCategories: List<CompoundProductIdCategory>?,
    val unavailableFrom: String?,
    val unavailableTo: String?,
    val unavailableMcAuto: Boolean
) {
    /**
     * Arguments are passed by position, so their order must follow CatalogProduct's constructor
     * rather than this class. Here units comes after unavailableMcAuto, and the final argument is
     * always null.
     */
    fun toCatalogProduct() = CatalogProduct(
        productId,
        id,
        title,
        description,
        size,
        sorting,
        snippetDescription,
        energyKcal,
        energyKj,
        weight,
        optionalMenu,
        ingredients,
        allergens,
        tag,
        sugarGrams,
        sugarRi,
        celluloseGrams,
        celluloseRi,
        saturatedFatGrams,
        saturatedFatRi,
        carbohydrateGrams,
        carbohydrateRi,
        saltGrams,
        saltRi,
        fatGrams,
        fatRi,
        proteinGrams,
        proteinRi,
        image,
        imageLarge,
        compoundProductIdCategories,
        unavailableFrom,
        unavailableTo,
        unavailableMcAuto,
        units,
        null
    )
}
