package ru.ralnotra.android.common.model.catalog

/**
 * A plain Int constant, matching the Int type of optionalMenu.
 */
const val OPTIONAL_MENU_MCCAFE = 1

/**
 * True when the product has an energy or nutrient value to show (its nutrition link is offered).
 */
fun CommonProductData.hasNutrients(): Boolean = listOf(
    energyKcal, energyKj, fatGrams, carbohydrateGrams, celluloseGrams, proteinGrams, saltGrams,
    sugarGrams, saturatedFatGrams
).any { it != null }

/**
 * True only when optionalMenu equals OPTIONAL_MENU_MCCAFE.
 */
fun CommonProductData.isMcCafe(): Boolean = optionalMenu == OPTIONAL_MENU_MCCAFE

/**
 * Products that are not McCafe always count as available in auto; McCafe products only when
 * isUnavailableMcAuto is false.
 */
fun CommonProductData.isAvailableInAuto(): Boolean = !isMcCafe() || !isUnavailableMcAuto
