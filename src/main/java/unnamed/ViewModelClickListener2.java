/*
 * On click, launches TryGoToCartCoroutine in the offers view model's viewModelScope. The work is
 * tied to the view model's lifetime rather than the view's, and is cancelled when the view model
 * is cleared.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

public final class ViewModelClickListener2 implements View.OnClickListener {
    public final OffersSectionsFragment fragment;

    public ViewModelClickListener2(OffersSectionsFragment offersSectionsFragment) {
        this.fragment = offersSectionsFragment;
    }

    @Override
    public final void onClick(View view) {
        OffersSectionsFragment.Factory factory = OffersSectionsFragment.INSTANCE;
        OfferSectionsBaseViewModel offersViewModel = this.fragment.getOffersViewModel();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(offersViewModel), null, null, new TryGoToCartCoroutine(offersViewModel, null), 3);
    }
}
