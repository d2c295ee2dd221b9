/*
 * Handles the onboarding close button: it logs a close_button analytics event with no parameters,
 * then fires the view model's close event. Logging comes first, so the event is recorded before
 * the close event is raised.
 */
package unnamed;

import ru.ralnotra.android.feature.advent.onboarding.AdventOnBoardingFragment;

import android.view.View;

import ru.ralnotra.android.common.coupling.EventKt;

public final class CloseButtonListener implements View.OnClickListener {
    public final AdventOnBoardingFragment presenter;

    public CloseButtonListener(AdventOnBoardingFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        na9<Object>[] delegates = AdventOnBoardingFragment.delegates;
        AdventOnBoardingFragment fragment = this.presenter;
        fragment.getViewModel().analytics.logEvent("close_button", null);
        EventKt.invoke(fragment.getViewModel().closeEvent);
    }
}
