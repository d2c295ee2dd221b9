/*
 * Builds a new FoodStickerViewModel on each get() call from an application, two sticker use cases
 * and two analytics objects. The constructor keeps the module and component arguments as
 * providers. get() reads each provider once, casts the sticker-selection and order-data results to
 * their use-case types, and passes all five values to the view model constructor.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Application;

public final class ApplicationCacheFactory implements ProviderFactory {
    public final Provider<Application> applicationProvider;
    public final StickerSelectionProvider stickerSelectionProvider;
    public final OrderDataProvider orderDataProvider;
    public final Provider<Analytics> analyticsDataProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;

    public ApplicationCacheFactory(ApplicationModule applicationModule, StickerSelectionProvider stickerSelectionProvider, OrderDataProvider orderDataProvider, SettingsModule settingsModule, AppComponent.FeatureComponent featureComponent) {
        this.applicationProvider = applicationModule;
        this.stickerSelectionProvider = stickerSelectionProvider;
        this.orderDataProvider = orderDataProvider;
        this.analyticsDataProvider = settingsModule;
        this.analyticsProvider = featureComponent;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        StickerSelectionUseCase stickerSelectionUseCase = (StickerSelectionUseCase) this.stickerSelectionProvider.get();
        // The order-data provider's result is cast to StickerChangeUseCase, so a provider yielding
        // any other type throws ClassCastException here.
        StickerChangeUseCase stickerChangeUseCase = (StickerChangeUseCase) this.orderDataProvider.get();
        Analytics analytics = this.analyticsDataProvider.get();
        AnalyticsTracker analyticsTracker = this.analyticsProvider.get();
        return new FoodStickerViewModel(application, stickerSelectionUseCase, stickerChangeUseCase, analytics, analyticsTracker);
    }
}
