/*
 * On a click on the loyalty spend-confirm screen, takes the fragment's view model, tracks the
 * "LoyaltyProduct_spend_denied" event, and then sets a new Event carrying Unit on the view model's
 * mutableNavigation.
 */
package unnamed;

import ru.ralnotra.android.feature.loyalty.spend.confirm.LoyaltySpendConfirmViewModel;

import kotlin.Unit;

import android.view.View;

import ru.ralnotra.android.common.coupling.Event;

public final class SpendDeniedClickListener implements View.OnClickListener {
    public final SpendConfirmFragment fragment;

    public SpendDeniedClickListener(SpendConfirmFragment spendConfirmFragment) {
        this.fragment = spendConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        SpendConfirmFragment.Companion companion = SpendConfirmFragment.Companion;
        LoyaltySpendConfirmViewModel viewModel = fragment.getViewModel();
        viewModel.trackEvent("LoyaltyProduct_spend_denied");
        viewModel.mutableNavigation.setValue(new Event<>(Unit.INSTANCE));
    }
}
