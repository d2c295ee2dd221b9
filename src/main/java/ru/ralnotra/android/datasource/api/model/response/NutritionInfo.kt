/*
 * Nutrition values per nutrient, each a grams figure paired with an Ri figure, and every one
 * nullable.
 */
package ru.ralnotra.android.datasource.api.model.response

/**
 * Without SerializedName annotations, the JSON keys must match these property names.
 */
class NutritionInfo(
    val carbohydrateGrams: Double?,
    val carbohydrateRi: Double?,

    val celluloseGrams: Double?,
    val celluloseRi: Double?,

    val fatGrams: Double?,
    val fatRi: Double?,

    val proteinGrams: Double?,
    val proteinRi: Double?,

    val saltGrams: Double?,
    val saltRi: Double?,

    val saturatedFatGrams: Double?,
    val saturatedFatRi: Double?,

    val sugarGrams: Double?,
    val sugarRi: Double?
)
