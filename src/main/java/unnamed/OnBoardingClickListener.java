/*
 * Click listener that fires the onboarding fragment view model's click event each time the view is
 * clicked.
 */
package unnamed;

import kotlin.reflect.KProperty;
import ru.ralnotra.android.feature.advent.onboarding.AdventOnBoardingFragment;

import android.view.View;

import ru.ralnotra.android.common.coupling.EventKt;

public final class OnBoardingClickListener implements View.OnClickListener {

    public final AdventOnBoardingFragment owner;

    public OnBoardingClickListener(
            AdventOnBoardingFragment adventOnBoardingFragment) {
        this.owner = adventOnBoardingFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] delegates = AdventOnBoardingFragment.delegates;
        // The view model is fetched on every click, so the fragment has to be able to supply it
        // whenever its view can be clicked.
        EventKt.invoke(this.owner.getViewModel().clickEvent);
    }
}
