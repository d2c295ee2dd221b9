/*
 * Provider that assembles a new ScreenDependencies on each get from the stored context, three
 * injected providers, a resolver provider and a freshly created TimeProvider.
 */
package unnamed;

import android.content.Context;

public final class ScreenDependenciesProvider implements javax.inject.Provider {
    public final ApplicationHolder contextSource;
    public final javax.inject.Provider<ServiceLocator> serviceLocatorProvider;
    public final javax.inject.Provider<ScreenState3> screenStateProvider;
    public final javax.inject.Provider<StepNavigator> navigatorProvider;
    public final ResourceResolverProvider resolverProvider;

    public ScreenDependenciesProvider(ApplicationHolder contextSource, javax.inject.Provider<ServiceLocator> serviceLocatorProvider, javax.inject.Provider<ScreenState3> screenStateProvider, javax.inject.Provider<StepNavigator> navigatorProvider, SettingsProvider settingsProvider, ResourceResolverProvider resolverProvider) {
        this.contextSource = contextSource;
        this.serviceLocatorProvider = serviceLocatorProvider;
        this.screenStateProvider = screenStateProvider;
        this.navigatorProvider = navigatorProvider;
        this.resolverProvider = resolverProvider;
    }

    @Override
    public final Object get() {
        // The context is read directly from the holder's value field rather than through a
        // provider call, so every result shares that one context.
        Context context = (Context) this.contextSource.value;
        ServiceLocator serviceLocator = (ServiceLocator) this.serviceLocatorProvider.get();
        ScreenState3 screenState = (ScreenState3) this.screenStateProvider.get();
        StepNavigator navigator = (StepNavigator) this.navigatorProvider.get();
        // A new TimeProvider is created per call, so two dependency sets never share one.
        TimeProvider timeProvider = new TimeProvider();
        ResourceResolver resolver = (ResourceResolver) this.resolverProvider.get();
        // These getClass calls throw NullPointerException before construction if the context,
        // service locator, screen state or navigator is null; the resolver is passed on without
        // this check.
        context.getClass();
        serviceLocator.getClass();
        screenState.getClass();
        navigator.getClass();
        return new ScreenDependencies(context, serviceLocator, screenState, navigator, timeProvider, resolver);
    }
}
