/*
 * Dependency provider that builds a new MonopolyNonFoodStickerViewModel on each get call. It takes
 * the application, sticker use case, content holder and analytics tracker from four injected
 * providers.
 */
package unnamed;

import android.app.Application;

public final class CommonServicesProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Application> context;
    public final javax.inject.Provider<StickerChangeUseCase> stickerChangeUseCase;
    public final javax.inject.Provider<ContentHolder2> contentHolder;
    public final javax.inject.Provider<AnalyticsTracker> analyticsTracker;

    /**
     * Parameter types differ from the field names: the order data provider fills the sticker use
     * case slot, and the settings module fills the content holder slot.
     */
    public CommonServicesProvider(AppContextProvider context, OrderDataProvider stickerChangeUseCase, SettingsModule settingsModule, javax.inject.Provider analyticsTrackerProvider) {
        this.context = context;
        this.stickerChangeUseCase = stickerChangeUseCase;
        this.contentHolder = settingsModule;
        this.analyticsTracker = analyticsTrackerProvider;
    }

    @Override
    public final Object get() {
        Application application = this.context.get();
        StickerChangeUseCase useCase = this.stickerChangeUseCase.get();
        ContentHolder2 holder = this.contentHolder.get();
        AnalyticsTracker tracker = this.analyticsTracker.get();
        return new MonopolyNonFoodStickerViewModel(application, useCase, holder, tracker);
    }
}
