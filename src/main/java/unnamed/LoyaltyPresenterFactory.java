/*
 * Provider that builds a new LoyaltyPresenter on each get, fed by the ConditionsLinkProvider that
 * the module supplies at that moment.
 */
package unnamed;

public final class LoyaltyPresenterFactory implements javax.inject.Provider {

    public final javax.inject.Provider<ConditionsLinkProvider> provider;

    public LoyaltyPresenterFactory(LoyaltyModule module) {
        super();
        this.provider = module;
    }

    @Override
    public final Object get() {
        ConditionsLinkProvider linkProvider = this.provider.get();
        return new LoyaltyPresenter(linkProvider);
    }

}
