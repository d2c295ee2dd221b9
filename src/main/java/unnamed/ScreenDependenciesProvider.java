package unnamed;

import android.content.Context;

/**
 * Each get() builds new ScreenDependencies; context comes straight from the holder's value, and a
 * fresh TimeProvider is made per call
 */
public final class ScreenDependenciesProvider implements Provider6 {
    public final ApplicationHolder contextSource;
    public final Provider3<ServiceLocator> serviceLocatorProvider;
    public final Provider3<ScreenState3> screenStateProvider;
    public final Provider3<StepNavigator> navigatorProvider;
    public final ResourceResolverProvider resolverProvider;

    public ScreenDependenciesProvider(ApplicationHolder contextSource, Provider3<ServiceLocator> serviceLocatorProvider, Provider3<ScreenState3> screenStateProvider, Provider3<StepNavigator> navigatorProvider, SettingsProvider settingsProvider, ResourceResolverProvider resolverProvider) {
        this.contextSource = contextSource;
        this.serviceLocatorProvider = serviceLocatorProvider;
        this.screenStateProvider = screenStateProvider;
        this.navigatorProvider = navigatorProvider;
        this.resolverProvider = resolverProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextSource.value;
        ServiceLocator serviceLocator = (ServiceLocator) this.serviceLocatorProvider.get();
        ScreenState3 screenState = (ScreenState3) this.screenStateProvider.get();
        StepNavigator navigator = (StepNavigator) this.navigatorProvider.get();
        TimeProvider timeProvider = new TimeProvider();
        ResourceResolver resolver = (ResourceResolver) this.resolverProvider.get();
        // These calls throw NullPointerException on any null dependency before construction; the
        // resolver and timeProvider are not checked
        context.getClass();
        serviceLocator.getClass();
        screenState.getClass();
        navigator.getClass();
        return new ScreenDependencies(context, serviceLocator, screenState, navigator, timeProvider, resolver);
    }
}
