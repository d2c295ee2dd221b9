package unnamed;

/**
 * Builds a new PromoLoyaltyBundle on each get from a ContentHolder2 and a LoyaltyRepository. The
 * SettingsModule passed to the constructor serves directly as the ContentHolder2 provider, and it
 * is queried before the loyalty provider.
 */
public final class PairedInstanceProvider implements javax.inject.Provider {
    public final javax.inject.Provider<ContentHolder2> firstProvider;
    public final javax.inject.Provider<LoyaltyRepository> secondProvider;

    public PairedInstanceProvider(SettingsModule settingsModule, javax.inject.Provider loyaltyRepositoryProvider) {
        this.firstProvider = settingsModule;
        this.secondProvider = loyaltyRepositoryProvider;
    }

    @Override
    public final Object get() {
        ContentHolder2 promoRepository = this.firstProvider.get();
        LoyaltyRepository loyaltyRepository = this.secondProvider.get();
        return new PromoLoyaltyBundle(promoRepository, loyaltyRepository);
    }
}
