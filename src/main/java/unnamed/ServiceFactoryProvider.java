/*
 * A javax.inject Provider that builds a new MonopolyRepository on each get(). The repository is
 * made from a MonopolyContentSource, built from the provided Context and JsonConverter, plus a
 * TimestampStore and ContentTabs from the other two providers.
 */
package unnamed;

import ru.ralnotra.android.domain.monopoly.MonopolyRepository;

import android.content.Context;

import ru.ralnotra.android.app.core.service.CoreServiceComponent;
import ru.ralnotra.android.common.model.JsonConverter;

public final class ServiceFactoryProvider implements javax.inject.Provider {
    public final CoreServiceComponent.ContextProvider contextProvider;
    public final CoreServiceComponent.JsonConverterProvider converterProvider;
    public final CoreServiceComponent.ConfigDataProvider settingsProvider;
    public final CoreServiceComponent.TabProvider tabProvider;

    public ServiceFactoryProvider(OffersListContent offersListContent,
                                  CoreServiceComponent.ContextProvider contextProvider,
                                  CoreServiceComponent.JsonConverterProvider converterProvider,
                                  CoreServiceComponent.ConfigDataProvider settingsProvider,
                                  CoreServiceComponent.TabProvider tabProvider) {
        this.contextProvider = contextProvider;
        this.converterProvider = converterProvider;
        this.settingsProvider = settingsProvider;
        this.tabProvider = tabProvider;
    }

    @Override
    public final Object get() {
        // All four providers are queried on every call, so sharing of the dependencies depends on
        // those providers. A provider that yields another type makes its cast throw
        // ClassCastException.
        return new MonopolyRepository(new MonopolyContentSource((Context) contextProvider.get(), (JsonConverter) converterProvider.get()), (TimestampStore) settingsProvider.get(),
                (ContentTabs) tabProvider.get());
    }
}
