package unnamed;

import android.view.View;

import ru.ralnotra.android.domain.loyalty.LoyaltyAward;

public final class AwardClickListener implements View.OnClickListener {

    public final EntranceObserver onAwardClick;
    public final BindingFragment fragment;

    public AwardClickListener(EntranceObserver entranceObserver, BindingFragment bindingFragment) {
        this.onAwardClick = entranceObserver;
        this.fragment = bindingFragment;
    }

    @Override
    public final void onClick(View view) {
        // The award is read from the state at click time, so state changes made after binding are
        // honoured.
        LoyaltyAward loyaltyAward = ((LoyaltyAvailableProductItem) this.fragment.getState()).loyaltyAward;
        this.onAwardClick.invoke(loyaltyAward);
    }
}
