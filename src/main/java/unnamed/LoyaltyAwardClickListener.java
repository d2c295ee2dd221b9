/*
 * Click listener for a list row that passes the row's LoyaltyAward to a callback.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import ru.ralnotra.android.domain.loyalty.LoyaltyAward;

public final class LoyaltyAwardClickListener implements View.OnClickListener {
    public final MultiCallback callback;
    public final AdapterDelegateViewBindingViewHolder holder;

    public LoyaltyAwardClickListener(AdapterDelegateViewBindingViewHolder bindingFragment, MultiCallback multiCallback) {
        this.callback = multiCallback;
        this.holder = bindingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The item is read from the holder at click time, so a recycled row reports the award it
        // currently shows; the item must be a LoyaltyUnavailableProductItem, or the cast fails.
        LoyaltyAward award = ((LoyaltyUnavailableProductItem) this.holder.getItem()).award;
        LoyaltyAward loyaltyAward = award;
        this.callback.invoke(loyaltyAward);
    }
}
