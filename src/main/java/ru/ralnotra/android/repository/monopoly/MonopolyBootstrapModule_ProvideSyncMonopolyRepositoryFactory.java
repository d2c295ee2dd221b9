/*
 * Builds a SyncRepository<?> by handing a Context, JsonConverter, SyncTimePreferences and
 * MonopolyContentHolder to MonopolyBootstrapModule.provideSyncMonopolyRepository. The constructor
 * or create() stores the module and four providers. Each get() pulls one value from each provider,
 * in that order, and passes them with the module to the static provideSyncMonopolyRepository,
 * which rejects a null result. Nothing is cached here, so every get() yields whatever the module
 * method returns for that call.
 */
package ru.ralnotra.android.repository.monopoly;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.common.model.JsonConverter;
import ru.ralnotra.android.datasource.files.MonopolyContentHolder;
import ru.ralnotra.android.synchronization.SyncRepository;
import ru.ralnotra.android.synchronization.SyncTimePreferences;

/**
 * Empty scope and qualifier metadata describe an unscoped, unqualified binding, which matches
 * get() calling the module method each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MonopolyBootstrapModule_ProvideSyncMonopolyRepositoryFactory implements Factory<SyncRepository<?>> {
    /**
     * The module whose provides method does the real construction; only its reference is stored,
     * so any state it carries is shared by every get().
     */
    private final MonopolyBootstrapModule module;

    private final Provider<Context> contextProvider;

    private final Provider<JsonConverter> jsonConverterProvider;

    private final Provider<SyncTimePreferences> syncTimePrefsProvider;

    private final Provider<MonopolyContentHolder> monopolyContentHolderProvider;

    public MonopolyBootstrapModule_ProvideSyncMonopolyRepositoryFactory(MonopolyBootstrapModule module,
                                                                        Provider<Context> contextProvider,
                                                                        Provider<JsonConverter> jsonConverterProvider,
                                                                        Provider<SyncTimePreferences> syncTimePrefsProvider,
                                                                        Provider<MonopolyContentHolder> monopolyContentHolderProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.syncTimePrefsProvider = syncTimePrefsProvider;
        this.monopolyContentHolderProvider = monopolyContentHolderProvider;
    }

    /**
     * Providers are resolved here rather than in the constructor, so dependencies are obtained
     * only when a repository is requested; a provider that throws aborts the call before the
     * module method runs.
     */
    @Override
    public SyncRepository<?> get() {
        return provideSyncMonopolyRepository(module, contextProvider.get(), jsonConverterProvider.get(), syncTimePrefsProvider.get(), monopolyContentHolderProvider.get());
    }

    public static MonopolyBootstrapModule_ProvideSyncMonopolyRepositoryFactory create(MonopolyBootstrapModule module,
                                                                                      Provider<Context> contextProvider,
                                                                                      Provider<JsonConverter> jsonConverterProvider,
                                                                                      Provider<SyncTimePreferences> syncTimePrefsProvider,
                                                                                      Provider<MonopolyContentHolder> monopolyContentHolderProvider) {
        return new MonopolyBootstrapModule_ProvideSyncMonopolyRepositoryFactory(module, contextProvider, jsonConverterProvider, syncTimePrefsProvider, monopolyContentHolderProvider);
    }

    /**
     * Can be called without building a factory once the four values are at hand;
     * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
     * callers never receive null.
     */
    public static SyncRepository<?> provideSyncMonopolyRepository(MonopolyBootstrapModule instance,
                                                                  Context context, JsonConverter jsonConverter, SyncTimePreferences syncTimePrefs, MonopolyContentHolder monopolyContentHolder) {
        return Preconditions.checkNotNullFromProvides(instance.provideSyncMonopolyRepository(context, jsonConverter, syncTimePrefs, monopolyContentHolder));
    }
}
