/*
 * Declares the read-only product fields that shared code works with, including nullable energy,
 * weight and nutrient values. The extension functions hasNutrients, isMcCafe and isAvailableInAuto
 * read only these members, so each implementation's nullability rules decide what those functions
 * report.
 */
package ru.ralnotra.android.common.model.catalog

import ru.ralnotra.android.common.model.Image

interface CommonProductData {

    val productId: Long
    val catalogId: String
    val title: String
    val size: String?
    val sorting: Long
    val optionalMenu: Int
    val ingredients: List<String>?
    val allergens: List<String>?
    val tag: Int
    val image: Image?
    val units: String?
    val isUnavailableMcAuto: Boolean
    val weight: Double?
    val energyKj: Double?
    val energyKcal: Double?
    val fatRi: Double?
    val fatGrams: Double?
    val carbohydrateGrams: Double?
    val carbohydrateRi: Double?
    val celluloseGrams: Double?
    val celluloseRi: Double?
    val proteinGrams: Double?
    val proteinRi: Double?
    val saltGrams: Double?
    val saltRi: Double?
    val sugarGrams: Double?
    val sugarRi: Double?
    val saturatedFatGrams: Double?
    val saturatedFatRi: Double?
}
