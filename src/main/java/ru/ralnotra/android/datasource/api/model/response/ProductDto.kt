/*
 * Describes one catalog product parsed from JSON, matching keys by property name except image,
 * imageLarge and categories, which read imagesAndroid, imagesAndroidLarge and mealChoices.
 */
package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.catalog.CompoundProductIdCategory
import com.google.gson.annotations.SerializedName

/**
 * Only productId and deleted are declared non-nullable, so every other field reads as null when
 * its key is absent. Renaming one of the three annotated properties keeps its JSON key unchanged.
 */
data class ProductDto(
    val id: String?,
    val productId: Long,
    val name: String?,
    val description: String?,
    val size: String?,
    val sorting: Long?,
    val snippetDescription: String?,
    val energyKcal: Double?,
    val energyKj: Double?,
    val weight: Double?,
    val units: String?,
    val optionalMenu: Int?,
    val ingredients: List<String>?,
    val allergens: List<String>?,
    val tag: Int?,
    val nutritious: NutritionInfo?,

    @SerializedName("imagesAndroid")
    val image: Image?,

    @SerializedName("imagesAndroidLarge")
    val imageLarge: Image?,
    val deleted: Boolean,

    @SerializedName("mealChoices")
    val categories: List<CompoundProductIdCategory>?,
    val unavailableFrom: String?,
    val unavailableTo: String?,
    val unavailableMcAuto: Boolean?,
    val badges: List<Badge>?
)
