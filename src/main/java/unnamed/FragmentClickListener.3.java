/*
 * Click listener used by two fragment types, with mode choosing the behavior. Mode 0 treats the
 * fragment as RateStoreReviewBottomSheet and posts a dismiss event and then a submit event on its
 * view model. Any other mode sends DefaultAction to the NoMatchingCardsFragment view model. If the
 * mode does not match the fragment's type, the click fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import androidx.fragment.app.Fragment;

import ru.ralnotra.android.common.coupling.Event;

public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    RateStoreReviewBottomSheet rateStoreReviewBottomSheet = (RateStoreReviewBottomSheet) this.fragment;
                    RateStoreReviewBottomSheet.Companion companion = RateStoreReviewBottomSheet.Companion;
                    RateStoreReviewViewModel viewModel = rateStoreReviewBottomSheet.getViewModel();
                    Unit unit;
                    // Each event gets its own Event wrapper around the same Unit. Dismiss is set
                    // before submit.
                    viewModel.dismissEvent.setValue(new Event<>(unit = Unit.INSTANCE));
                    viewModel.submitEvent.setValue(new Event<>(unit));
                    return;
                }
            default:
                ((NoMatchingCardsViewModel) ((NoMatchingCardsFragment) this.fragment).getViewModel()).handle(DefaultAction.INSTANCE);
                return;
        }
    }
}
