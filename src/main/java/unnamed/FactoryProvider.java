/*
 * Provider shared by two view-model factories, with the constructor that ran deciding which one.
 * The first constructor sets kind 0 and builds an OrderScreenViewModel; the second sets kind 1 and
 * builds a MonopolyPartnerPrizeViewModel. Both constructors store five sources in the same fields,
 * but each field means something different per kind. Because of that, get reads the fields in a
 * kind-specific order and casts them to kind-specific types.
 */
package unnamed;

import android.app.Application;

public final class FactoryProvider implements javax.inject.Provider {
    /**
     * Always 0 or 1, fixed by the constructor; the default branch of get handles kind 1.
     */
    public final int kind;
    /**
     * For kind 0 these fields hold the repository, screen state, dispatcher, error strings and
     * snackbar sources, in field order. For kind 1, applicationSource holds the Application, and
     * main, details, auth and factory hold the sticker data, use case, navigation and analytics
     * sources.
     */
    public final javax.inject.Provider mainProvider;
    public final javax.inject.Provider detailsProvider;
    public final javax.inject.Provider applicationSource;
    public final javax.inject.Provider authSource;
    public final javax.inject.Provider factorySource;

    public FactoryProvider(OrderingRepositoryProvider mainProvider, javax.inject.Provider detailsProvider,
                           javax.inject.Provider applicationSource, javax.inject.Provider authSource, javax.inject.Provider factorySource) {
        this.kind = 0;
        this.mainProvider = mainProvider;
        this.detailsProvider = detailsProvider;
        this.applicationSource = applicationSource;
        this.authSource = authSource;
        this.factorySource = factorySource;
    }

    @Override
    public final Object get() {
        javax.inject.Provider factorySource = this.factorySource;
        javax.inject.Provider authSource = this.authSource;
        javax.inject.Provider detailsProvider = this.detailsProvider;
        javax.inject.Provider mainProvider = this.mainProvider;
        javax.inject.Provider applicationSource = this.applicationSource;
        Application application;
        switch (kind) {
            case 0:
                // Each get resolves every source again and returns a new view model.
                OrderingRepository orderingRepository = (OrderingRepository) ((OrderingRepositoryProvider) mainProvider).get();
                ScreenState3 screen = (ScreenState3) detailsProvider.get();
                DispatcherProvider dispatcherProvider = (DispatcherProvider) applicationSource.get();
                EffectHandler errorMessageStrings = (EffectHandler) authSource.get();
                QdsSnackbarMessenger qdsSnackbarMessenger = (QdsSnackbarMessenger) factorySource.get();
                return new OrderScreenViewModel(orderingRepository, screen, dispatcherProvider, errorMessageStrings, qdsSnackbarMessenger);
            default:
                application = (Application) applicationSource.get();
                GetMonopolyStickerData getMonopolyStickerData = (GetMonopolyStickerData) ((GetMonopolyStickerDataProvider) mainProvider).get();
                MonopolyStickerUseCase2 monopolyStickerUseCase2 = (MonopolyStickerUseCase2) ((MonopolyStickerUseCaseProvider) detailsProvider).get();
                ContentHolder2 getNavigation = (ContentHolder2) authSource.get();
                AnalyticsTracker resultNavigator = (AnalyticsTracker) ((javax.inject.Provider) factorySource).get();
                return new MonopolyPartnerPrizeViewModel(application, getMonopolyStickerData, monopolyStickerUseCase2, getNavigation, resultNavigator);
        }
    }

    /**
     * Sets kind 1; its parameter order differs from the first constructor, with the Application
     * source first.
     */
    public FactoryProvider(dagger.internal.InstanceFactory applicationSource, GetMonopolyStickerDataProvider mainProvider,
                           MonopolyStickerUseCaseProvider detailsProvider, SettingsModule authSource, javax.inject.Provider factorySource) {
        kind = 1;
        this.applicationSource = applicationSource;
        this.mainProvider = mainProvider;
        this.detailsProvider = detailsProvider;
        this.authSource = authSource;
        this.factorySource = factorySource;
    }
}
