/*
 * Navigates up from the offer success screen through the fragment's navigator on every click. The
 * clicked view is not consulted, and no debounce applies.
 */
package unnamed;

import kotlin.reflect.KProperty;
import ru.ralnotra.android.feature.offers.offer.success.OfferSuccessFragment;

import android.view.View;

public final class UpNavigationClickListener implements View.OnClickListener {
    public final OfferSuccessFragment fragment;

    public UpNavigationClickListener(OfferSuccessFragment offerSuccessFragment) {
        this.fragment = offerSuccessFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KProperty<Object>[] reflectPropertyArr = OfferSuccessFragment.delegatedProperties;
        OfferSuccessFragment offerSuccessFragment = this.fragment;
        offerSuccessFragment.navigator().goUp();
    }
}
