/*
 * Provider that, on every get, obtains a ResourcesWrapper and an AppConfig from its two sources
 * and returns a new SettingsManager built from them.
 */
package unnamed;

public final class ContextProvider3 implements javax.inject.Provider {
    public final javax.inject.Provider resourcesProvider;
    public final AppConfigProvider configProvider;

    public ContextProvider3(javax.inject.Provider resourcesSource,
                            AppConfigProvider configSource) {
        resourcesProvider = resourcesSource;
        configProvider = configSource;
    }

    @Override
    public final Object get() {

        ResourcesWrapper resources = (ResourcesWrapper)resourcesProvider.get();
        AppConfig config = (AppConfig)configProvider.get();

        // getClass acts as a null check, so a null resources value throws before construction.
        resources.getClass();
        return new SettingsManager(resources, config);
    }
}
