/*
 * Each get() assembles a new DeliveryInfoSource from five providers, reading the bonus, settings,
 * delivery address, catalog and current city values in that order. Four of the providers are
 * concrete types whose results are cast to repository types. The fifth is a javax.inject.Provider
 * of CurrentCityProvider. Nothing is cached, so every call asks each provider again.
 */
package unnamed;

public final class ScreenStateProvider implements javax.inject.Provider {
    public final SwitchingProvider2 bonusRepositoryProvider;
    public final SettingsRepositoryProvider settingsRepositoryProvider;
    public final DeliveryAddressRepositoryProvider deliveryAddressRepositoryProvider;
    public final SessionFactory3 catalogRepositoryProvider;
    public final javax.inject.Provider<CurrentCityProvider> currentCityProvider;

    /**
     * currentCityProvider arrives as a ConfigProvider3 and is stored as a javax.inject.Provider of
     * CurrentCityProvider.
     */
    public ScreenStateProvider(SwitchingProvider2 bonusRepositoryProvider, SettingsRepositoryProvider settingsRepositoryProvider, DeliveryAddressRepositoryProvider deliveryAddressRepositoryProvider, SessionFactory3 catalogRepositoryProvider, ConfigProvider3 currentCityProvider) {
        this.bonusRepositoryProvider = bonusRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
        this.catalogRepositoryProvider = catalogRepositoryProvider;
        this.currentCityProvider = currentCityProvider;
    }

    @Override
    public Object get() {
        // The casts fix the types that DeliveryInfoSource receives; a provider yielding another
        // type fails here, before construction.
        BonusRepository userAccountRepository = (BonusRepository) bonusRepositoryProvider.get();
        SettingsRepository promotionRepository = (SettingsRepository) settingsRepositoryProvider.get();
        DeliveryAddressRepository deliveryAddressRepository = (DeliveryAddressRepository) deliveryAddressRepositoryProvider.get();
        CatalogRepository5 catalogRepository5 = (CatalogRepository5) catalogRepositoryProvider.get();
        return new DeliveryInfoSource(userAccountRepository, promotionRepository, deliveryAddressRepository, catalogRepository5, currentCityProvider.get());
    }
}
