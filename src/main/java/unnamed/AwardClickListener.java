/*
 * Click listener for a list item view that hands the item's loyalty award to an observer when the
 * view is clicked.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import ru.ralnotra.android.domain.loyalty.LoyaltyAward;

public final class AwardClickListener implements View.OnClickListener {

    public final EntranceObserver onAwardClick;
    public final AdapterDelegateViewBindingViewHolder fragment;

    public AwardClickListener(EntranceObserver entranceObserver, AdapterDelegateViewBindingViewHolder bindingFragment) {
        this.onAwardClick = entranceObserver;
        this.fragment = bindingFragment;
    }

    @Override
    public final void onClick(View view) {
        // The item is read from the holder at click time, not at construction, so a rebound holder
        // reports its current award; an item of any other type fails this cast.
        LoyaltyAward loyaltyAward = ((LoyaltyAvailableProductItem) this.fragment.getItem()).loyaltyAward;
        this.onAwardClick.invoke(loyaltyAward);
    }
}
