/*
 * Zero-argument action. It asks BottomSlideFragment.Factory's newInstance for a sheet over the
 * stored item, with false, true and 8, and passes the result to the host router's open with true
 * and false.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ShowSheetAction2 implements Function0 {
    public final AppNavigator host;
    public final OfferDetailsFragment2 item;

    public ShowSheetAction2(AppNavigator host, OfferDetailsFragment2 item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        host.router.open(((BottomSlideFragment.Factory) null).newInstance(BottomSlideFragment.Companion, this.item, false, true, 8), true, false);
        return Unit.INSTANCE;
    }
}
