/*
 * One click listener shared by three targets and picked by kind. Kind 0 clears a cart, kind 1
 * opens a partner prize link, and any other kind passes the target and the clicked view to
 * TextInputView.c. target must be the CartFragment, PartnerCardFragment or TextInputView that
 * matches kind.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.prize.partner.card.PartnerCardFragment;

import kotlin.collections.MapsKt;

import ru.ralnotra.android.feature.ordering.cart.CartFragment;

import kotlin.Pair;

import kotlin.Unit;

import android.view.View;

import ru.ralnotra.android.common.coupling.Event;
import ru.evtatia.sdk.gui.widget.TextInputView;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Pair[] pairs = new Pair[2];
                CartFragment cartFragment = (CartFragment) obj;
                CartFragment.Factory factory = CartFragment.FACTORY;
                CartViewModel2 cartViewModel = cartFragment.getCartViewModel();
                AnalyticsTracker analytics = cartViewModel.analytics;
                pairs[0] = new Pair<>("screen_name", cartViewModel.screenName);
                pairs[1] = new Pair<>("view_clicked", Boolean.TRUE);
                // The "clear_button" analytics event, carrying the screen name and view_clicked =
                // true, is logged before the clear signal is posted.
                analytics.trackEvent("clear_button", MapsKt.mapOf(pairs));
                // A fresh Event on clearEvents notifies its observers. Its payload is Unit, so
                // only the signal itself carries meaning.
                cartViewModel.clearEvents.setValue(new Event<>(Unit.INSTANCE));
                break;
            case 1:
                PartnerCardFragment partnerFragment = (PartnerCardFragment) obj;
                PartnerCardFragment.Factory factory2 = PartnerCardFragment.INSTANCE;
                MonopolyPartnerPrizeViewModel viewModel = partnerFragment.getViewModel();
                String link = viewModel.promoCode;
                // Without a promo code the click does nothing.
                if (link != null) {
                    // prizeResult is detached from partnerPrizes before the link opens, so later
                    // values from it no longer feed that source.
                    viewModel.partnerPrizes.removeSource(viewModel.prizeResult);
                    PartnerCardFragment.Factory factory3 = PartnerCardFragment.INSTANCE;
                    partnerFragment.getNavigator().openLink(link);
                    Unit unitValue = Unit.INSTANCE;
                }
                break;
            default:
                TextInputView.c((TextInputView) obj, view);
                break;
        }
    }
}
