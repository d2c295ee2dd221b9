/*
 * Appends a protein row and then a divider to a nutrition view. The protein grams and reference
 * intake are read from the view's current product, and both are null when no product is set.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import ru.ralnotra.android.common.model.catalog.CommonProductData;
import ru.ralnotra.android.feature.catalog.shared.NutritionView;

public final class NutritionViewUpdater implements NoArgAction {
    public final NutritionView view;

    public NutritionViewUpdater(NutritionView nutritionView) {
        this.view = nutritionView;
    }

    @Override
    public final Object invoke() {
        NutritionView nutritionView = this.view;
        CommonProductData commonProductData = nutritionView.product;
        Double proteinRi = null;
        Double proteinGrams = commonProductData != null ? commonProductData.getProteinGrams() : null;
        CommonProductData commonProductData2 = nutritionView.product;
        if (commonProductData2 != null) {
            proteinRi = commonProductData2.getProteinRi();
        }
        // Rows are appended in call order, so the divider follows the protein row, and each invoke
        // appends another pair.
        nutritionView.addView(nutritionView.createNutrientRow(com.apegroup.mcdonaldsrussia.R.string.feature_catalog_product_protein, proteinGrams, proteinRi));
        nutritionView.addView((View) nutritionView.divider.invoke());
        return Unit.INSTANCE;
    }
}
