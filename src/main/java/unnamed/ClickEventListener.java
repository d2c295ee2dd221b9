/*
 * Handles a click on the rating bottom sheet. It takes the sheet's view model, closes its screen
 * launcher if the launcher reports ready, then posts a one-shot click event.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import ru.ralnotra.android.common.coupling.Event;

public final class ClickEventListener implements View.OnClickListener {
    public final RateStoreReviewBottomSheet fragment;

    public ClickEventListener(RateStoreReviewBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        RateStoreReviewBottomSheet.Companion companion = RateStoreReviewBottomSheet.COMPANION;
        RateStoreReviewViewModel viewModel = this.fragment.getViewModel();
        ScreenLauncher router = viewModel.launcher;
        // Close is only attempted when the launcher is ready, so a click before then just posts
        // the event.
        if (router.isReady()) {
            router.close();
        }
        // A new Event wrapping Unit is posted on every click, so observers get one event per
        // click.
        viewModel.clickEvent.setValue(new Event<>(Unit.INSTANCE));
    }
}
