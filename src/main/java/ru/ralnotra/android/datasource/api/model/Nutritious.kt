/*
 * Nutritious holds nutrition values, each nullable so that a missing value stays distinct from
 * zero. The fields ending in Grams give amounts in grams.
 */
package ru.ralnotra.android.datasource.api.model

class Nutritious {

    var fatGrams: Double? = null
        private set
    var saturatedFatGrams: Double? = null
        private set
    var carbohydrateGrams: Double? = null
        private set
    var sugarGrams: Double? = null
        private set
    var celluloseGrams: Double? = null
        private set
    var proteinGrams: Double? = null
        private set
    var saltGrams: Double? = null
        private set
    /**
     * The Ri fields mirror the gram fields one to one, covering the same seven nutrients.
     */
    var fatRi: Double? = null
        private set
    var saturatedFatRi: Double? = null
        private set
    var carbohydrateRi: Double? = null
        private set
    var sugarRi: Double? = null
        private set
    var celluloseRi: Double? = null
        private set
    var proteinRi: Double? = null
        private set
    var saltRi: Double? = null
        private set
}
