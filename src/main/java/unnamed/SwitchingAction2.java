/*
 * Runs one of two click actions selected by id and always returns Unit. Id 0 treats the target as
 * a MonopolyNavigationFragment, logs the event "mnp_cover_clck_prize_about" with the view model's
 * screen name, then opens the prize-about screen. Any other id sets the target ColorState to
 * false.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SwitchingAction2 implements Function0 {
    public final int id;
    public final Object target;

    public SwitchingAction2(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0: {
                KeyValue[] params = new KeyValue[1];
                MonopolyNavigationFragment fragment = (MonopolyNavigationFragment) target;
                MonopolyHowTakePartViewModel viewModel = fragment.getViewModel();
                AnalyticsTracker analytics = viewModel.resources;
                String screenName = viewModel.tracker.screenName;
                // The event carries a single parameter, screen_name.
                params[0] = new KeyValue<>("screen_name", screenName);
                analytics.trackEvent("mnp_cover_clck_prize_about", PairMaps.mapOf(params));
                fragment.getNavigator().openPrizeAbout();
                return Unit.INSTANCE;
            }
            default:
                ((ColorState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
