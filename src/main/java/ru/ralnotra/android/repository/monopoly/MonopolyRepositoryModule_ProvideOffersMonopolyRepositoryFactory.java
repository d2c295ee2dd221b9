/*
 * Supplies the OffersMonopolyRepository binding from the same five inputs MonopolyRepositoryModule
 * uses for MonopolyRepository: a McDonalds client, UserPreferences, AppPreferences, the
 * Application and a MonopolyContentHolder. The factory keeps the module and one provider per
 * input. get() resolves all five and passes them to the static provideOffersMonopolyRepository,
 * which calls the module's method and rejects null. Nothing is cached here, so two get() calls
 * make two calls into the module.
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
import ru.ralnotra.android.domain.offers.OffersMonopolyRepository;

/**
 * The recorded Singleton scope and empty qualifier describe one shared, unqualified
 * OffersMonopolyRepository; this class holds no instance itself, so any sharing must come from
 * outside it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MonopolyRepositoryModule_ProvideOffersMonopolyRepositoryFactory implements Factory<OffersMonopolyRepository> {
    /**
     * Same module type as the MonopolyRepository factory; whether both factories use one module
     * object depends only on what is passed to create or the constructor.
     */
    private final MonopolyRepositoryModule module;

    private final Provider<McDonalds> mcDonaldsApiProvider;

    private final Provider<UserPreferences> userPreferencesProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<Application> appProvider;

    /**
     * The content holder is fetched from this provider at every get(), not once at construction.
     */
    private final Provider<MonopolyContentHolder> monopolyContentHolderProvider;

    public MonopolyRepositoryModule_ProvideOffersMonopolyRepositoryFactory(MonopolyRepositoryModule module,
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
     * Arguments are resolved left to right, so mcDonaldsApiProvider is queried first and
     * monopolyContentHolderProvider last; an exception from any of them aborts the call before the
     * module method is invoked.
     */
    @Override
    public OffersMonopolyRepository get() {
        return provideOffersMonopolyRepository(module, mcDonaldsApiProvider.get(), userPreferencesProvider.get(), appPreferencesProvider.get(), appProvider.get(), monopolyContentHolderProvider.get());
    }

    /**
     * Works like the constructor and does no validation, so a null provider surfaces only later,
     * as a NullPointerException in get().
     */
    public static MonopolyRepositoryModule_ProvideOffersMonopolyRepositoryFactory create(MonopolyRepositoryModule module,
                                                                                         Provider<McDonalds> mcDonaldsApiProvider,
                                                                                         Provider<UserPreferences> userPreferencesProvider,
                                                                                         Provider<AppPreferences> appPreferencesProvider,
                                                                                         Provider<Application> appProvider,
                                                                                         Provider<MonopolyContentHolder> monopolyContentHolderProvider) {
        return new MonopolyRepositoryModule_ProvideOffersMonopolyRepositoryFactory(module, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, appProvider, monopolyContentHolderProvider);
    }

    /**
     * A null from the module method becomes a NullPointerException via checkNotNullFromProvides,
     * so the binding never yields null.
     */
    public static OffersMonopolyRepository provideOffersMonopolyRepository(MonopolyRepositoryModule instance,
                                                                            McDonalds mcDonaldsApi, UserPreferences userPreferences, AppPreferences appPreferences, Application app, MonopolyContentHolder monopolyContentHolder) {
        return Preconditions.checkNotNullFromProvides(instance.provideOffersMonopolyRepository(mcDonaldsApi, userPreferences, appPreferences, app, monopolyContentHolder));
    }
}
