/*
 * Provider that assembles a new AppService on each get from five freshly fetched values. In this
 * order they are a StringResolver, a SettingsManager, a ScreenState3, a Tag and a
 * DispatcherHolder.
 */
package unnamed;

public final class ServiceProvider3 implements javax.inject.Provider {
    public final ServiceProvider2 contextProvider;
    public final javax.inject.Provider settingsProvider;
    public final javax.inject.Provider repositoryProvider;
    public final javax.inject.Provider storageProvider;
    public final javax.inject.Provider dispatcherProvider;

    public ServiceProvider3(ServiceProvider2 serviceProvider2,
                            javax.inject.Provider provider31,
                            javax.inject.Provider provider32,
                            javax.inject.Provider provider33,
                            javax.inject.Provider provider34) {
        contextProvider = serviceProvider2;
        settingsProvider = provider31;
        repositoryProvider = provider32;
        storageProvider = provider33;
        dispatcherProvider = provider34;
    }

    @Override
    public final Object get() {
        // Each value is cast; a provider yielding another type throws ClassCastException.
        StringResolver resolver = (StringResolver)contextProvider.get();
        SettingsManager settings = (SettingsManager)settingsProvider.get();
        ScreenState3 screenState3 = (ScreenState3)repositoryProvider.get();
        Tag closable = (Tag)storageProvider.get();
        DispatcherHolder provider = (DispatcherHolder)dispatcherProvider.get();

        // getClass is a null check on the last four values, throwing NullPointerException before
        // construction; the resolver is passed on without it.
        settings.getClass();
        screenState3.getClass();
        closable.getClass();
        provider.getClass();
        return new AppService(resolver, settings, screenState3, closable, provider);
    }
}
