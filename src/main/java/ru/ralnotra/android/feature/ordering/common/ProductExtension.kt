/*
 * Builds a product's display line from its optional weight, kcal and kJ values, or returns null
 * when all three are missing. Both energy fragments are formatted first as number plus unit. The
 * branches then join weight and energy with a comma format, nesting that format when all three
 * values are present.
 */
package ru.ralnotra.android.feature.ordering.common

import android.content.res.Resources
import ru.ralnotra.android.common.model.catalog.CommonProductData
import ru.ralnotra.android.common.ui.getWithoutTrailingZeros
import ru.ralnotra.android.feature.catalog.shared.R

fun CommonProductData.getSizeAndEnergyString(res: Resources): String? {
    // Both energy strings are built even when their value is null, giving an empty number. The
    // branches below return one only when its value is present.
    val energyKcalStr =
        res.getString(
            R.string.feature_catalog_x_y,
            energyKcal?.getWithoutTrailingZeros() ?: "",
            res.getString(R.string.feature_catalog_kkal)
        )
    val energyKjStr = res.getString(
        R.string.feature_catalog_x_y,
        energyKj?.getWithoutTrailingZeros() ?: "",
        res.getString(R.string.feature_catalog_kdj)
    )

    // Prefers kcal over kJ. This is the final value when there is no weight and only one energy
    // value.
    var energyStr: String? = if (energyKcal != null) energyKcalStr else energyKjStr

    if (weight == null && energyKcal == null && energyKj == null) {
        energyStr = null
    } else if (weight != null) {
        // Weight with both energies nests the comma format to produce "weight, kcal, kJ".
        energyStr = if (energyKj != null && energyKcal != null) {
            res.getString(
                R.string.feature_catalog_x_comma_y,
                res.getString(
                    R.string.feature_catalog_product_weight_g,
                    weight?.getWithoutTrailingZeros() ?: ""
                ),
                res.getString(
                    R.string.feature_catalog_x_comma_y,
                    energyKcalStr,
                    energyKjStr
                )
            )
        } else if (energyKcal == null && energyKj == null) {
            // Weight with no energy values gives the weight text alone.
            res.getString(R.string.feature_catalog_product_weight_g, weight?.getWithoutTrailingZeros() ?: "")
        } else {
            // Weight with exactly one energy value joins the weight and the single value chosen
            // earlier.
            res.getString(
                R.string.feature_catalog_x_comma_y,
                res.getString(
                    R.string.feature_catalog_product_weight_g,
                    weight?.getWithoutTrailingZeros() ?: ""
                ),
                energyStr
            )
        }
    } else if (energyKj != null && energyKcal != null) {
        // No weight but both energies gives "kcal, kJ".
        energyStr = res.getString(
            R.string.feature_catalog_x_comma_y,
            energyKcalStr,
            energyKjStr
        )
    }

    return energyStr
}
