/*
 * Click listener shared by three targets, dispatching on classId: 0 navigates a SlideUpFragment
 * back, 1 opens its view model's form target through a MonopolyFormFragment's navigator, and
 * anything else forwards the click to a NutritionView's nutrients listener. Each branch does
 * nothing when its flag or value is missing.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import android.view.View;

import ru.ralnotra.android.feature.catalog.shared.NutritionView;
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget;

public final class MultiClickListener implements android.view.View.OnClickListener {
    public final int classId;
    public final Object target;

    public MultiClickListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                SlideUpFragment fragment = (SlideUpFragment) obj;
                // Back navigation happens only when hasScrollable is set.
                if (fragment.hasScrollable) {
                    fragment.navigateBack();
                    return;
                }
                return;
            case 1:
                MonopolyFormFragment formFragment = (MonopolyFormFragment) obj;
                MonopolyFormFragment.Companion unused = MonopolyFormFragment.companion;
                MonopolyFormTarget it = formFragment.getViewModel().formTarget;
                // A null form target means no form is opened.
                if (it != null) {
                    formFragment.navigator().openForm(it);
                    return;
                }
                return;
            default:
                NutritionView nutritionView = (NutritionView) obj;
                android.view.View.OnClickListener onClickListener = nutritionView.nutrientsClickListener;
                if (onClickListener != null) {
                    // The listener receives the NutritionView itself rather than the clicked view.
                    onClickListener.onClick(nutritionView);
                    return;
                }
                return;
        }
    }
}
