/*
 * Points the loyalty card fragment's transition helper at a view and starts observing the link for
 * a text on the helper's overlay.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.loyalty.card.LoyaltyOrderingCardFragment;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.view.View;

public final class ViewTextBinder implements Function2 {
    public final LoyaltyOrderingCardFragment presenter;

    public ViewTextBinder(LoyaltyOrderingCardFragment loyaltyFragment) {
        this.presenter = loyaltyFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        String text = (String) obj2;
        LoyaltyOrderingCardFragment.Companion companion = LoyaltyOrderingCardFragment.Companion;
        // Both arguments are null-checked first, so a null view or text throws before anything
        // changes.
        view.getClass();
        text.getClass();
        LoyaltyOrderingCardFragment loyaltyOrderCardFragment = this.presenter;
        TargetOverlayObserver transitionHelper = loyaltyOrderCardFragment.transitionHelper;
        // transitionHelper is read twice, and each step is skipped when it is null. Observation
        // also needs a non-null overlay, so a missing overlay still leaves the target view set.
        if (transitionHelper != null) {
            transitionHelper.setTargetView(view);
        }
        TargetOverlayObserver transitionHelper2 = loyaltyOrderCardFragment.transitionHelper;
        if (transitionHelper2 != null) {
            Overlay overlay = transitionHelper2.overlay;
            if (overlay != null) {
                transitionHelper2.linkProvider.observeFor(text).observe(overlay);
            }
        }
        return Unit.INSTANCE;
    }
}
