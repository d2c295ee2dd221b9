/*
 * Action that appends two views to a NutritionView: a cellulose row, then a divider. The row uses
 * the cellulose string resource as its label and takes grams and RI from the view's product. Both
 * values are null when the view has no product.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.model.catalog.CommonProductData;
import ru.ralnotra.android.feature.catalog.shared.NutritionView;

public final class NutritionViewPopulator implements NoArgAction {
    public final NutritionView view;

    public NutritionViewPopulator(NutritionView nutritionView) {
        this.view = nutritionView;
    }

    @Override
    public final Object invoke() {
        NutritionView nutritionView = this.view;
        CommonProductData commonProductData = nutritionView.product;
        Double celluloseGrams = commonProductData != null ? commonProductData.getCelluloseGrams() : null;
        CommonProductData commonProductData2 = nutritionView.product;
        nutritionView.addView(nutritionView.createNutrientRow(R.string.feature_catalog_product_cellulose, celluloseGrams, commonProductData2 != null ? commonProductData2.getCelluloseRi() : null));
        // The divider comes from invoking the view's divider function each time, and the result is
        // cast to View.
        nutritionView.addView((View) nutritionView.divider.invoke());
        return Unit.INSTANCE;
    }
}
