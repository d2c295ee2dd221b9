/*
 * Shared click listener for two fragments, chosen by kind. Kind 0 navigates back from an order
 * history card, and any other kind forwards the click and its view to RateFragment's submit-rating
 * handler. The held fragment must match the type its kind expects, or the cast fails.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import ru.ralnotra.android.feature.rate.shared.RateFragment;

public final class FragmentClickListener15 implements View.OnClickListener {

    public final int kind;

    public final Fragment fragment;

    public FragmentClickListener15(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OrderHistoryCardFragment orderHistoryCardFragment = (OrderHistoryCardFragment) this.fragment;
                OrderHistoryCardFragment.Companion companion = OrderHistoryCardFragment.Companion;
                orderHistoryCardFragment.getNavigator().goBack();
                break;
            default:
                RateFragment.onSubmitRatingClick((RateFragment) this.fragment, view);
                break;
        }
    }
}
