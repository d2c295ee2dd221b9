/*
 * Builds a new object on each get call from two providers, selected by id. Id 0 combines a cart
 * holder and widget settings into a LoyaltyWidgetProvider; any other id combines a QrOffersSource
 * and an AnalyticsTracker into a QrOffersViewModel. The first provider is always read before the
 * second.
 */
package unnamed;

public final class SwitchingProvider7 implements Provider4 {
    public final int id;
    public final InternalProvider first;
    public final InternalProvider second;

    public SwitchingProvider7(int id, Provider4 first, InternalProvider second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int id = this.id;
        BaseProvider second = this.second;
        BaseProvider first = this.first;
        switch (id) {
            case 0: {
                CartHolder cartHolder = (CartHolder) ((ProviderSource) first).get();
                LoyaltyWidgetSettings settings = (LoyaltyWidgetSettings) ((LoyaltyWidgetSettingsProvider) second).get();
                return new LoyaltyWidgetProvider(cartHolder, settings);
            }
            default: {
                QrOffersSource source = (QrOffersSource) first.get();
                AnalyticsTracker tracker = (AnalyticsTracker) second.get();
                return new QrOffersViewModel(source, tracker);
            }
        }
    }
}
