/*
 * Builds a vertical nutrition table from a CommonProduct each time product is set. The setter
 * clears all children and queues one row builder for each nutrient that has a grams or RI value.
 * Only if at least one builder is queued does it inflate a header with portion and RI captions and
 * then run the queue, so the rows follow the header in the order fat, saturated fat,
 * carbohydrates, sugar, cellulose, protein, salt. A second block then adds weight or volume and
 * energy rows under their own header. The row builders read the product field back, so the field
 * is assigned before any row is built.
 */
package ru.ralnotra.android.feature.catalog.shared

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.catalog.CommonProduct
import unnamed.DetailRowFactory
import unnamed.DividerFactory
import ru.ralnotra.android.common.ui.getWithoutTrailingZeros
import unnamed.NullPointerFailures.reportMissingView

class NutritionView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs, 0) {

    /**
     * Placeholder shown in a nutrient row for a missing grams or RI value, loaded once in init.
     */
    private val noValueText: String
    private val divider = DividerFactory(context)
    /**
     * Called with a title, a value text and a tag string; its result is added as the weight,
     * volume or energy row.
     */
    private val detailRowFactory = DetailRowFactory(context, this)

    /**
     * Read at click time, not at setup, so it can be assigned before or after product; it receives
     * the caption view that was tapped.
     */
    var nutrientsClickListener: View.OnClickListener? = null

    init {
        orientation = VERTICAL
        noValueText = resources.getString(R.string.feature_catalog_product_no_value)
    }

    var product: CommonProduct? = null
        set(value) {
            field = value
            // Every assignment rebuilds from scratch, so assigning null leaves the view empty
            // because every null-safe check below fails.
            removeAllViews()

            // Builders are deferred because the header must be added first, and the header is
            // wanted only when at least one nutrient row will follow it.
            val actions = mutableListOf<() -> Unit>()

            // A nutrient qualifies if either half is present; the missing half is shown as
            // noValueText by createNutrientRow.
            if (value?.fatGrams != null || value?.fatRi != null) {
                actions.add { addView(fat()) }
            }
            if (value?.saturatedFatGrams != null || value?.saturatedFatRi != null) {
                actions.add { addView(saturatedFat()) }
            }
            if (value?.carbohydrateGrams != null || value?.carbohydrateRi != null) {
                actions.add { addView(carbohydrates()) }
            }
            if (value?.sugarGrams != null || value?.sugarRi != null) {
                actions.add { addView(sugar()) }
            }
            if (value?.celluloseGrams != null || value?.celluloseRi != null) {
                actions.add { addView(cellulose()) }
            }
            if (value?.proteinGrams != null || value?.proteinRi != null) {
                actions.add { addView(protein()) }
            }
            if (value?.saltGrams != null || value?.saltRi != null) {
                actions.add { addView(salt()) }
            }

            if (actions.isNotEmpty()) {
                val rootView = LayoutInflater.from(context)
                        .inflate(R.layout.feature_catalog_nutrient_title, this, false)
                addView(rootView)

                // All three captions must exist in the header layout; if any is missing the setter
                // returns here, so no nutrient rows and no weight or energy block are added for
                // this product.
                val tvPortion = rootView.findViewById<TextView>(R.id.tvPortion)
                if (tvPortion == null) {
                    reportMissingView("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPortion))
                    return
                }
                val tvRiPercent = rootView.findViewById<TextView>(R.id.tvRiPercent)
                if (tvRiPercent == null) {
                    reportMissingView("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRiPercent))
                    return
                }
                if (rootView.findViewById<TextView>(R.id.tvWeightCaption) == null) {
                    reportMissingView("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvWeightCaption))
                    return
                }
                // Each caption passes itself to the shared listener, which lets one listener tell
                // the portion caption from the RI caption.
                tvPortion.setOnClickListener { nutrientsClickListener?.onClick(tvPortion) }
                tvRiPercent.setOnClickListener { nutrientsClickListener?.onClick(tvRiPercent) }
                (rootView as LinearLayout).setTag(R.id.tag_ordering_product_nutrition_id, "NutritionView.DETAIL_VIEW_HEADER_ID")
                // Runs the builders in queue order, appending each row after the header.
                actions.forEach { add ->
                    add()
                }
            }

            val energyKkal = value?.energyKcal
            val energyKjul = value?.energyKj

            // This block is independent of the nutrient rows, so a product with only weight or
            // energy still gets this section.
            if (value?.weight != null || energyKkal != null || energyKjul != null) {
                val rootView = LayoutInflater.from(context)
                        .inflate(R.layout.feature_catalog_nutrient_weight_energy_title, this, false)
                addView(rootView)
                if (rootView == null) {
                    reportMissingView("rootView")
                    return
                }

                (rootView as TextView).setTag(R.id.tag_ordering_product_nutrition_id, "NutritionView.DETAIL_VIEW_WEIGHT_ENERGY_HEADER")

                value?.weight?.let {
                    val title: String
                    val subtitle: String
                    // Only units equal to the literal "мл" switch the row to the volume title and
                    // format; null or any other unit falls through to weight in grams.
                    if (value?.units == "мл") {
                        title = resources.getString(R.string.feature_catalog_product_volume)
                        subtitle = resources.getString(R.string.feature_catalog_product_volume_ml, it.toDouble().getWithoutTrailingZeros())
                        addView(detailRowFactory(title, subtitle, "NutritionView.DETAIL_VIEW_WEIGHT_ID"))
                        // Only the weight or volume row gets a divider after it; the energy row,
                        // if any, is last.
                        addView(divider())
                    } else {
                        // если в units выходит не "мл" рисуем как граммы
                        title = resources.getString(R.string.feature_catalog_product_weight)
                        subtitle = resources.getString(R.string.feature_catalog_product_weight_g, it.toDouble().getWithoutTrailingZeros())
                        addView(detailRowFactory(title, subtitle, "NutritionView.DETAIL_VIEW_WEIGHT_ID"))
                        addView(divider())
                    }
                }

                if (energyKkal != null || energyKjul != null) {
                    // Both labels are formatted up front even when one value is null; the null one
                    // goes into the format but is used only if the when below picks it.
                    val kkal = resources.getString(R.string.feature_catalog_x_y,
                            if (energyKkal != null) energyKkal.getWithoutTrailingZeros() else null,
                            resources.getString(R.string.feature_catalog_kkal))
                    val kJul = resources.getString(R.string.feature_catalog_x_y,
                            if (energyKjul != null) energyKjul.getWithoutTrailingZeros() else null,
                            resources.getString(R.string.feature_catalog_kdj))
                    // With kcal 250 and kJ 1046 both labels are joined by the x_comma_y format;
                    // with only kJ set, the first two branches fail and kJul alone is shown.
                    val energy = when {
                        energyKkal != null && energyKjul != null -> resources.getString(R.string.feature_catalog_x_comma_y, kkal, kJul)
                        energyKkal != null -> kkal
                        else -> kJul
                    }
                    val title = resources.getString(R.string.feature_catalog_product_energy)
                    addView(detailRowFactory(title, energy, "NutritionView.DETAIL_VIEW_ENERGY_ID"))
                }
            }
        }

    private fun fat(): View? {
        return createNutrientRow(
                R.string.feature_catalog_product_fats,
                product?.fatGrams,
                product?.fatRi)
    }

    private fun saturatedFat(): View? {
        return createNutrientRow(
                R.string.feature_catalog_product_saturatedFat,
                product?.saturatedFatGrams,
                product?.saturatedFatRi)
    }

    private fun carbohydrates(): View? {
        return createNutrientRow(
                R.string.feature_catalog_product_carbs,
                product?.carbohydrateGrams,
                product?.carbohydrateRi)
    }

    private fun sugar(): View? {
        return createNutrientRow(
                R.string.feature_catalog_product_sugar,
                product?.sugarGrams,
                product?.sugarRi)
    }

    private fun cellulose(): View? {
        return createNutrientRow(
                R.string.feature_catalog_product_cellulose,
                product?.celluloseGrams,
                product?.celluloseRi)
    }

    private fun protein(): View? {
        return createNutrientRow(R.string.feature_catalog_product_protein, product?.proteinGrams, product?.proteinRi)
    }

    private fun salt(): View? {
        return createNutrientRow(R.string.feature_catalog_product_salt, product?.saltGrams, product?.saltRi)
    }

    /**
     * Inflates one nutrient row and fills in its title, grams and RI texts, putting noValueText in
     * place of any null value; for example, grams 12.5 with RI null shows the formatted grams
     * beside the placeholder. Returns null if any of the three text views is missing from the
     * layout.
     */
    fun createNutrientRow(title: Int, grams: Double?, riPercent: Double?): LinearLayout? {
        val gramsText = if (grams != null) resources.getString(R.string.feature_catalog_product_weight_g, grams.getWithoutTrailingZeros()) else {
            noValueText
        }
        val riPercentText = if (riPercent != null) resources.getString(R.string.feature_catalog_product_ri, riPercent.getWithoutTrailingZeros()) else {
            noValueText
        }
        val rootView = LayoutInflater.from(context)
                .inflate(R.layout.feature_catalog_nutrient_item, this, false)
        val tvNutrientGrams = rootView.findViewById<TextView>(R.id.tvNutrientGrams)
        if (tvNutrientGrams == null) {
            reportMissingView("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNutrientGrams))
            return null
        }
        val tvNutrientRi = rootView.findViewById<TextView>(R.id.tvNutrientRi)
        if (tvNutrientRi == null) {
            reportMissingView("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNutrientRi))
            return null
        }
        val tvTitle = rootView.findViewById<TextView>(R.id.tvNutrientTitle)
        if (tvTitle == null) {
            reportMissingView("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNutrientTitle))
            return null
        }
        // The row layout's root must be a LinearLayout; the cast throws otherwise.
        val layout = rootView as LinearLayout
        tvTitle.text = resources.getString(title)
        tvNutrientGrams.text = gramsText
        tvNutrientRi.text = riPercentText
        return layout
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
