/*
 * Creates an AppConfigProvider on each get() from an AppConfigStore and a PreferenceStore, both
 * read from the stored providers.
 */
package unnamed;

import javax.inject.Provider;

public final class RepositoryFactory implements ProviderFactory {
    public final DataModule.AppConfigStoreProvider stateProvider;
    public final Provider<PreferenceStore> repositoryProvider;

    public RepositoryFactory(ConfigModule configModule, DataModule.AppConfigStoreProvider appConfigStoreProvider, Provider provider) {
        this.stateProvider = appConfigStoreProvider;
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        AppConfigStore appConfigStore = (AppConfigStore) this.stateProvider.get();
        PreferenceStore preferenceStore = this.repositoryProvider.get();
        // A null PreferenceStore throws NullPointerException here, before the provider is built.
        preferenceStore.getClass();
        return new AppConfigProvider(appConfigStore, preferenceStore);
    }
}
