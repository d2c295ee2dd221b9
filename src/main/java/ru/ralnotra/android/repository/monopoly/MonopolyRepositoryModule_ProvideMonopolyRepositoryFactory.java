/*
 * Supplies the MonopolyRepository binding by forwarding a McDonalds API client, user and app
 * preferences, the Application and a MonopolyContentHolder to
 * MonopolyRepositoryModule.provideMonopolyRepository. Construction stores the module with five
 * providers. get() resolves each provider in parameter order and delegates to the static
 * provideMonopolyRepository, which throws if the module returns null. The binding is recorded as
 * Singleton-scoped, but this factory calls the module method on every get(), so a single shared
 * instance can only come from a caching layer around it.
 */
package ru.ralnotra.android.repository.monopoly;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.files.MonopolyContentHolder;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.datasource.pref.UserPreferences;
import ru.ralnotra.android.domain.monopoly.MonopolyRepository;

/**
 * Singleton here is metadata describing the binding's scope; it does not change what get() does.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MonopolyRepositoryModule_ProvideMonopolyRepositoryFactory implements Factory<MonopolyRepository> {
    private final MonopolyRepositoryModule module;

    private final Provider<McDonalds> mcDonaldsApiProvider;

    private final Provider<UserPreferences> userPreferencesProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    /**
     * An Application is requested rather than a plain Context, so the module receives the
     * application object itself.
     */
    private final Provider<Application> appProvider;

    private final Provider<MonopolyContentHolder> monopolyContentHolderProvider;

    public MonopolyRepositoryModule_ProvideMonopolyRepositoryFactory(MonopolyRepositoryModule module,
                                                                     Provider<McDonalds> mcDonaldsApiProvider,
                                                                     Provider<UserPreferences> userPreferencesProvider,
                                                                     Provider<AppPreferences> appPreferencesProvider,
                                                                     Provider<Application> appProvider,
                                                                     Provider<MonopolyContentHolder> monopolyContentHolderProvider) {
        this.module = module;
        this.mcDonaldsApiProvider = mcDonaldsApiProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.appProvider = appProvider;
        this.monopolyContentHolderProvider = monopolyContentHolderProvider;
    }

    /**
     * Five provider lookups happen per call, and each may create its dependency, before any module
     * code runs; they follow the parameter order, so a failure in an earlier provider stops later
     * ones from being queried.
     */
    @Override
    public MonopolyRepository get() {
        return provideMonopolyRepository(module, mcDonaldsApiProvider.get(), userPreferencesProvider.get(), appPreferencesProvider.get(), appProvider.get(), monopolyContentHolderProvider.get());
    }

    public static MonopolyRepositoryModule_ProvideMonopolyRepositoryFactory create(MonopolyRepositoryModule module,
                                                                                   Provider<McDonalds> mcDonaldsApiProvider,
                                                                                   Provider<UserPreferences> userPreferencesProvider,
                                                                                   Provider<AppPreferences> appPreferencesProvider,
                                                                                   Provider<Application> appProvider,
                                                                                   Provider<MonopolyContentHolder> monopolyContentHolderProvider) {
        return new MonopolyRepositoryModule_ProvideMonopolyRepositoryFactory(module, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, appProvider, monopolyContentHolderProvider);
    }

    /**
     * Returns exactly what the module method returns; Preconditions.checkNotNullFromProvides turns
     * a null into a NullPointerException here instead of letting it reach an injection site.
     */
    public static MonopolyRepository provideMonopolyRepository(MonopolyRepositoryModule instance,
                                                               McDonalds mcDonaldsApi, UserPreferences userPreferences, AppPreferences appPreferences, Application app, MonopolyContentHolder monopolyContentHolder) {
        return Preconditions.checkNotNullFromProvides(instance.provideMonopolyRepository(mcDonaldsApi, userPreferences, appPreferences, app, monopolyContentHolder));
    }
}
