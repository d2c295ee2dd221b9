/*
 * Builds a new PartnerStickerViewModel on every get() and caches nothing. Each of the five
 * dependencies is pulled from its own provider at call time.
 */
package unnamed;

import android.app.Application;

public final class PartnerStickerViewModelProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<StickerChangeUseCase> stickerChangeUseCaseProvider;
    public final ProviderWrapper2 stickerSourceProvider;
    public final javax.inject.Provider<ContentHolder2> contentHolderProvider;
    public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * The parameter types differ from the field types: the OrderDataProvider serves as the
     * StickerChangeUseCase provider, and the SettingsModule serves as the ContentHolder2 provider.
     */
    public PartnerStickerViewModelProvider(dagger.internal.InstanceFactory applicationHolder, OrderDataProvider orderDataProvider, ProviderWrapper2 providerWrapper2, SettingsModule settingsModule, javax.inject.Provider analyticsTrackerProvider) {
        this.applicationProvider = applicationHolder;
        this.stickerChangeUseCaseProvider = orderDataProvider;
        this.stickerSourceProvider = providerWrapper2;
        this.contentHolderProvider = settingsModule;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        StickerChangeUseCase stickerChangeUseCase = this.stickerChangeUseCaseProvider.get();
        // ProviderWrapper2 is untyped, so its result is cast, and anything other than a
        // StickerSource throws ClassCastException.
        StickerSource stickerSource = (StickerSource) this.stickerSourceProvider.get();
        ContentHolder2 contentHolder = this.contentHolderProvider.get();
        AnalyticsTracker analyticsTracker = this.analyticsTrackerProvider.get();
        // The arguments follow the view model constructor's order.
        return new PartnerStickerViewModel(application, stickerChangeUseCase, stickerSource, contentHolder, analyticsTracker);
    }
}
