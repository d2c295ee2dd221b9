/*
 * Relays a click to the NutritionView's nutrientsClickListener, handing the listener the
 * NutritionView rather than the clicked view.
 */
package unnamed;

import android.view.View;

import ru.ralnotra.android.feature.catalog.shared.NutritionView;

public final class NutritionClickForwarder implements View.OnClickListener {
    public final NutritionView view;

    public NutritionClickForwarder(NutritionView nutritionView) {
        this.view = nutritionView;
    }

    @Override
    public final void onClick(View view) {
        NutritionView nutritionView = this.view;
        // The field is read on each click, so a listener set after construction is used; while it
        // is null, clicks do nothing.
        View.OnClickListener onClickListener = nutritionView.nutrientsClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(nutritionView);
        }
    }
}
