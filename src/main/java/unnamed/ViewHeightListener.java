/*
 * Layout listener for the main activity. It records the root view's measured height on the first
 * layout pass where that height is unknown, then re-evaluates bottom navigation visibility on
 * every pass.
 */
package unnamed;

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewTreeObserver;

public final class ViewHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivityCore host;

    public ViewHeightListener(MainActivityCore mainScreenActivity) {
        this.host = mainScreenActivity;
    }

    @Override
    public final void onGlobalLayout() {
        MainActivityCore mainScreenActivity = this.host;
        // Zero means not yet recorded; if the measured height is still zero, the next pass tries
        // again.
        if (mainScreenActivity.windowHeight == 0) {
            ActivityMainBinding activityMainBinding = mainScreenActivity.binding;
            if (activityMainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainScreenActivity.windowHeight = activityMainBinding.rootLayout.getRootView().getMeasuredHeight();
        }
        mainScreenActivity.updateBottomNavVisibility();
    }
}
