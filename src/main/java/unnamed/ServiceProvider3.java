package unnamed;

/**
 * Builds a new AppService on every get() from five providers; nothing is cached here.
 */
public final class ServiceProvider3 implements Provider6 {
    public final ServiceProvider2 contextProvider;
    public final Provider3 settingsProvider;
    public final Provider3 repositoryProvider;
    public final Provider3 storageProvider;
    public final Provider3 dispatcherProvider;

    public ServiceProvider3(ServiceProvider2 serviceProvider2,
                            Provider3 provider31,
                            Provider3 provider32,
                            Provider3 provider33,
                            Provider3 provider34) {
        contextProvider = serviceProvider2;
        settingsProvider = provider31;
        repositoryProvider = provider32;
        storageProvider = provider33;
        dispatcherProvider = provider34;
    }

    @Override
    public final Object get() {
        StringResolver resolver = (StringResolver)contextProvider.get();
        SettingsManager settings = (SettingsManager)settingsProvider.get();
        ScreenState3 screenState3 = (ScreenState3)repositoryProvider.get();
        Tag closable = (Tag)storageProvider.get();
        DispatcherHolder provider = (DispatcherHolder)dispatcherProvider.get();

        // These calls make a null settings, repository, storage or dispatcher fail here with
        // NullPointerException; the resolver is passed unchecked.
        settings.getClass();
        screenState3.getClass();
        closable.getClass();
        provider.getClass();
        return new AppService(resolver, settings, screenState3, closable, provider);
    }
}
