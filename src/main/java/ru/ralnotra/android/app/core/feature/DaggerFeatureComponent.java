/*
 * Builds the feature graph from seven parts that are set on a Builder, and exposes it as a map
 * from view model class to a provider of ViewModelProvider.Factory. build() checks that every part
 * is present, then FeatureComponentImpl's constructor runs initialize once. initialize assigns the
 * provider fields in dependency order: first the supplied instances and the wrappers over the
 * repository, services and analytics components, then use-case factories over those, then view
 * model factories over the use cases. viewModelFactories() only reads the finished fields, and
 * inject() reads the kept serviceComponent, so both rely on the constructor having run initialize.
 */
package ru.ralnotra.android.app.core.feature;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.ralnotra.android.analytics.AnalyticsComponent;
import ru.ralnotra.android.app.core.repository.RepositoryComponent;
import ru.ralnotra.android.app.core.service.ServiceComponent;
import ru.ralnotra.android.common.coupling.ViewModelFactory_Factory;
import ru.ralnotra.android.common.platform.Platform;
import ru.ralnotra.android.feature.widget.loyalty.McDonaldsLoyaltyWidgetProvider;
import ru.ralnotra.android.feature.widget.loyalty.McDonaldsLoyaltyWidgetProvider_MembersInjector;
import ru.ralnotra.android.services.ServicesComponent;

/**
 * The feature graph in the form Dagger generates for {@link FeatureComponent}. It binds the view
 * models of the modules whose files are in the build; a view model with no entry here has no key
 * in {@link #viewModelFactories()}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class DaggerFeatureComponent {
  // No instances: builder() is the only way in, and each graph comes from its own Builder.
  private DaggerFeatureComponent() {
  }

  // Each call returns a fresh Builder, so graphs built from different builders share only the
  // parts passed into them, never the providers created in initialize.
  public static FeatureComponent.Builder builder() {
    return new Builder();
  }

  // Holds the seven parts until build(). A setter called twice keeps the last value. Because each
  // setter rejects null at once, a part that is still null at build() can only be one whose setter
  // was never called.
  private static final class Builder implements FeatureComponent.Builder {
    /**
     * Read only through AnalyticsProvider, which asks this component for Analytics on every get().
     */
    private AnalyticsComponent analyticsComponent;

    /**
     * The source of NotificationService, LocationService and ConnectivityService, through three
     * wrapper providers.
     */
    private ServicesComponent servicesComponent;

    /**
     * The source of every repository in the graph and of the LogoutUseCase. Each of its getters is
     * wrapped by one small provider class declared at the end of FeatureComponentImpl.
     */
    private RepositoryComponent repositoryComponent;

    /**
     * A different part from servicesComponent. This one only supplies the loyalty widget updater
     * that inject() sets; the other supplies the notification, location and connectivity services.
     */
    private ServiceComponent serviceComponent;

    /**
     * Goes to the factories that need a Context: LoyaltyWidgetViewCreator, GetFileNameUseCase,
     * UriToFileUseCase, SendFeedbackUseCase, SendFormFileUseCase, IikoPreferences and
     * TooltipDeliveryPreferences.
     */
    private Context context;

    /**
     * Given to view models and to FeedbackViewModel, ForceUpdateViewModel and the other factories
     * that ask for the Application. It is kept apart from context even when the caller passes the
     * same object for both.
     */
    private Application app;

    /**
     * Reaches only BuildTypeViewModel, PositiveRateViewModel and RateViewModel.
     */
    private Platform platform;

    @Override
    public Builder analyticsComponent(AnalyticsComponent analyticsComponent) {
      // Preconditions.checkNotNull throws NullPointerException right here, at the setter call. The
      // same applies to every setter below, so a null part is reported where it was passed and not
      // later in build().
      this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
      return this;
    }

    @Override
    public Builder servicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    @Override
    public Builder repositoryComponent(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = Preconditions.checkNotNull(repositoryComponent);
      return this;
    }

    @Override
    public Builder serviceComponent(ServiceComponent serviceComponent) {
      this.serviceComponent = Preconditions.checkNotNull(serviceComponent);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder app(Application app) {
      this.app = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public Builder platform(Platform platform) {
      this.platform = Preconditions.checkNotNull(platform);
      return this;
    }

    @Override
    public FeatureComponent build() {
      // Each check throws IllegalStateException naming the missing type. The order of the checks
      // decides which absent part is reported first: with nothing set, the message names
      // AnalyticsComponent.
      Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsComponent.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      Preconditions.checkBuilderRequirement(repositoryComponent, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(serviceComponent, ServiceComponent.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(app, Application.class);
      Preconditions.checkBuilderRequirement(platform, Platform.class);
      // The argument order follows the FeatureComponentImpl constructor, which takes
      // repositoryComponent first, and not the order of the checks above. Each build() call
      // creates a separate graph with its own providers, including its own memoized charity state
      // use case.
      return new FeatureComponentImpl(repositoryComponent, analyticsComponent, servicesComponent, serviceComponent, context, app, platform);
    }
  }

  // The assembled graph. Its fields hold providers, not objects. Apart from the three supplied
  // instances, a dependency exists only once some get() builds it, and nothing in this class
  // caches it except the one DoubleCheck in initialize.
  private static final class FeatureComponentImpl implements FeatureComponent {
    /**
     * The only part kept as a field, because inject() calls it after construction. The repository,
     * services and analytics components live on only inside the wrapper providers that initialize
     * builds around them.
     */
    private final ServiceComponent serviceComponent;

    /**
     * InstanceFactory providers over the supplied objects: get() returns the same platform,
     * Application or Context every time.
     */
    private Provider<Platform> platformProvider;

    private Provider<Application> appProvider;

    private Provider<Context> contextProvider;

    /**
     * A view model that depends on platform alone, so its get() needs no repository.
     */
    private Provider<ru.ralnotra.android.app.core.activity.buildtype.BuildTypeViewModel> buildTypeViewModelProvider;

    /**
     * Wraps repositoryComponent.userRepository(). Its consumers are the authorization, informer
     * and migration-status use cases.
     */
    private Provider<ru.ralnotra.android.domain.user.UserRepository> userRepositoryProvider;

    /**
     * Built only on userRepositoryProvider and passed into many later factories: monopoly,
     * loyalty, offers, orders, profile, subscription and charity. It is unscoped, so each consumer
     * that gets it receives its own instance over the same repository provider.
     */
    private Provider<ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

    /**
     * Depends only on the authorization check.
     */
    private Provider<ru.ralnotra.android.app.core.presentation.inappnotification.InAppNotificationViewModel> inAppNotificationViewModelProvider;

    /**
     * Wraps repositoryComponent.mainRepository(). It goes to GetInAppNotifications, MainViewModel,
     * NeedToShowRateUseCase and SetRateShownUseCase.
     */
    private Provider<ru.ralnotra.android.repository.main.api.MainRepository> mainRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.misc.GetInAppNotifications> getInAppNotificationsProvider;

    private Provider<ru.ralnotra.android.domain.cities.CitiesRepository> citiesRepositoryProvider;

    /**
     * Wraps repositoryComponent.bootstrapRepository(). It is read by the monopoly onboarding
     * launch status and launched use cases, MainViewModel and StartOnBoardingViewModel.
     */
    private Provider<ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository> bootstrapRepositoryProvider;

    /**
     * Built from the cities repository alone. It is one of the widest-shared inputs: delivery
     * status, selected restaurant, bind, FAQ categories, loyalty code, cart writes and many view
     * models read it.
     */
    private Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.cart.CartRepository> cartRepositoryProvider;

    /**
     * Built from the cart repository alone. It feeds MainViewModel, the cart compound items, cart
     * verification, order creation, pick-up type info and reordering.
     */
    private Provider<ru.ralnotra.android.domain.cart.GetCartItemsUseCase> getCartItemsUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.MonopolyRepository> monopolyRepositoryProvider;

    /**
     * Takes the monopoly repository and the authorization check; launch status, MainViewModel and
     * several loyalty, offer, cart and subscription view models read it.
     */
    private Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyOnboardingLaunchStatusUseCase> getMonopolyOnboardingLaunchStatusUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.delivery.DeliveryRepository> deliveryRepositoryProvider;

    /**
     * Built from the delivery repository. MainViewModel, CatalogViewModel, FoodDeliveryViewModel
     * and StartViewModel use it.
     */
    private Provider<ru.ralnotra.android.domain.delivery.GetDeliveryTokenUseCase> getDeliveryTokenUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.delivery.GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider;

    /**
     * Wraps servicesComponent.notificationService(). The same service provider goes into
     * ClearProfileDataUseCase as well as the notification view models.
     */
    private Provider<ru.ralnotra.android.services.NotificationService> notificationServiceProvider;

    private Provider<ru.ralnotra.android.services.LocationService> locationServiceProvider;

    /**
     * Wraps analyticsComponent.analytics() and adds no caching of its own. Whether the view models
     * here share one Analytics depends only on what that component returns from each call.
     */
    private Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

    private Provider<ru.ralnotra.android.domain.profile.ProfileRepository> profileRepositoryProvider;

    /**
     * Built on the cart repository. It is used directly by several view models and also inside
     * ClearProfileDataUseCase, RemoveCartItemsUseCase and CreateOrderUseCase.
     */
    private Provider<ru.ralnotra.android.domain.cart.ClearCartUseCase> clearCartUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.checkout.OrderingCheckoutRepository> orderingCheckoutRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase> setSelectedPickUpTypeUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.checkout.CheckoutRepository> checkoutRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase> setChangedEmailUseCaseProvider;

    /**
     * Combines the pick-up type setter and the changed email setter; ClearProfileDataUseCase and
     * CreateOrderUseCase take it.
     */
    private Provider<ru.ralnotra.android.domain.ordering.checkout.ClearCheckoutDataUseCase> clearCheckoutDataUseCaseProvider;

    /**
     * Takes the profile repository, notification service, clear cart and clear checkout data
     * providers. MainViewModel and ConfirmDeleteProfileUseCase receive it.
     */
    private Provider<ru.ralnotra.android.domain.profile.ClearProfileDataUseCase> clearProfileDataUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.loyalty.LoyaltyRepository> loyaltyRepositoryProvider;

    /**
     * One of two ProductRepository providers of the same type. This one calls
     * catalogProductRepository(); the ordering one calls orderingProductRepository(). Swapping the
     * two at a factory changes which repository that use case reads.
     */
    private Provider<ru.ralnotra.android.domain.catalog.ProductRepository> catalogProductRepositoryProvider;

    /**
     * Takes the loyalty repository and the authorization check. It feeds loyalty awards, bound
     * loyalty sections, the local sections, the widget state and several view models.
     */
    private Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyAwardsUseCase> getLoyaltyAwardsUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.restaurants.RestaurantsRepository> restaurantsRepositoryProvider;

    private Provider<ru.ralnotra.android.repository.location.api.LocationRepository> locationRepositoryProvider;

    /**
     * Built from the restaurants and location repositories. The selected restaurant, bind and
     * ordering bound data use cases all take it as well.
     */
    private Provider<ru.ralnotra.android.domain.restaurants.GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantUseCaseProvider;

    /**
     * Combines the restaurants repository, the selected city id and the nearest available
     * restaurant; bind and ordering bound data read it.
     */
    private Provider<ru.ralnotra.android.domain.restaurants.GetSelectedRestaurantUseCase> getSelectedRestaurantUseCaseProvider;

    /**
     * Holds GetBindUseCase built from the selected city id, the selected restaurant and the
     * nearest available restaurant. The bound loyalty sections, offers, banners, awards, menu
     * nodes and subscription offers are all keyed on what it yields.
     */
    private Provider<ru.ralnotra.android.domain.bound.GetBindUseCase> getBindUseCase2Provider;

    private Provider<ru.ralnotra.android.domain.loyalty.GetBoundLoyaltySections> getBoundLoyaltySectionsProvider;

    private Provider<ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository> orderingConfigRepositoryProvider;

    /**
     * Built on the ordering config repository alone. Cart amounts, schedules, order info, the
     * pick-up type lists and several view models read time through it.
     */
    private Provider<ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase> getUtcTimeUseCaseProvider;

    /**
     * Takes five inputs: loyalty awards, bind, bound loyalty sections, the loyalty repository and
     * UTC time. Only MainViewModel receives it.
     */
    private Provider<ru.ralnotra.android.domain.loyalty.GetBonusLossWarningStrategyUseCase> getBonusLossWarningStrategyUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.loyalty.SetBonusLossWarningShown> setBonusLossWarningShownProvider;

    private Provider<ru.ralnotra.android.domain.bigfest.BigfestRepository> bigfestRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.bigfest.GetBigfestOnboardingDisplayControlEventUseCase> getBigfestOnboardingDisplayControlEventUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.advent.AdventRepository> adventRepositoryProvider;

    /**
     * Built from the advent repository alone; MainViewModel takes it next to the Bigfest
     * onboarding control event.
     */
    private Provider<ru.ralnotra.android.domain.advent.GetAdventOnboardingDisplayControlEventUseCase> getAdventOnboardingDisplayControlEventUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.user.UserInformerUseCase> userInformerUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.widgets.loyalty.GetLoyaltyWidgetStateUseCase> getLoyaltyWidgetStateUseCaseProvider;

    /**
     * Built from the Context, not from a component, so it does not depend on repositoryComponent.
     */
    private Provider<ru.ralnotra.android.feature.widget.loyalty.LoyaltyWidgetViewCreator> loyaltyWidgetViewCreatorProvider;

    private Provider<ru.ralnotra.android.domain.user.MigrationStatusDoneUseCase> migrationStatusDoneUseCaseProvider;

    /**
     * The largest consumer among the early fields: its factory receives 25 providers, from
     * appProvider to migrationStatusDoneUseCaseProvider. All 25 must be assigned before the main
     * view model provider is created.
     */
    private Provider<ru.ralnotra.android.app.core.presentation.main.MainViewModel> mainViewModelProvider;

    private Provider<ru.ralnotra.android.domain.bigfest.SetBigfestOnboardingShownUseCase> setBigfestOnboardingShownUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.bigfest.GetBigfestStateUseCase> getBigfestStateUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.bigfest.GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider;

    /**
     * Takes the onboarding-shown setter, the rules link and analytics. The rules link also goes to
     * the daily selection, surprise award and award consumed, expired and normal view models.
     */
    private Provider<ru.ralnotra.android.bigfest.onboarding.BigFestOnBoardingViewModel> bigFestOnBoardingViewModelProvider;

    private Provider<ru.ralnotra.android.feature.aboutapp.AboutAppViewModel> aboutAppViewModelProvider;

    private Provider<ru.ralnotra.android.domain.advent.GetAdventStateUseCase> getAdventStateUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.advent.calendar.AdventCalendarViewModel> adventCalendarViewModelProvider;

    private Provider<ru.ralnotra.android.feature.advent.calendar.offerpreview.AdventOfferPreviewViewModel> adventOfferPreviewViewModelProvider;

    private Provider<ru.ralnotra.android.domain.advent.SelectAdventOfferUseCase> selectAdventOfferUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.offers.OffersRepository> offersRepositoryProvider;

    /**
     * A factory with no inputs. It is passed to GetAwardsUseCase, GetBoundOfferUseCase,
     * GetOrderingAwardsUseCase and GetOrderingOfferDataUseCase.
     */
    private Provider<ru.ralnotra.android.domain.bound.DynamicSecondsSource> dynamicSecondsSourceProvider;

    private Provider<ru.ralnotra.android.domain.offers.GetAwardsUseCase> getAwardsUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.offers.InvalidateAwardsUseCase> invalidateAwardsUseCaseProvider;

    /**
     * Takes the advent offer selection, awards, the award invalidation use case and analytics.
     */
    private Provider<ru.ralnotra.android.feature.advent.offeropener.AdventOfferOpenerViewModel> adventOfferOpenerViewModelProvider;

    private Provider<ru.ralnotra.android.domain.advent.SetAdventOnboardingShownUseCase> setAdventOnboardingShownUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.advent.onboarding.AdventOnBoardingViewModel> adventOnBoardingViewModelProvider;

    private Provider<ru.ralnotra.android.feature.agreement.AgreementViewModel> agreementViewModelProvider;

    /**
     * Wraps repositoryComponent.authRepository(). Captcha check, phone login, social auth, phone
     * change, resend and verify use cases read it.
     */
    private Provider<ru.ralnotra.android.domain.auth.AuthRepository> authRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.auth.CheckCaptchaUseCase> checkCaptchaUseCaseProvider;

    /**
     * A factory with no inputs, shared by AuthViewModel, PhoneLoginUseCase, PhoneChangeUseCase and
     * PhoneChangeViewModel.
     */
    private Provider<ru.ralnotra.android.domain.auth.IsPhoneValidUseCase> isPhoneValidUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.auth.PhoneLoginUseCase> phoneLoginUseCaseProvider;

    /**
     * Named appConfig but holds an AppConfigRepository from repositoryComponent.appConfig(). It
     * reaches auth, more, offers, cart, catalog, menu, checkout, order and start view models.
     */
    private Provider<ru.ralnotra.android.domain.config.AppConfigRepository> appConfigProvider;

    private Provider<ru.ralnotra.android.feature.auth.AuthViewModel> authViewModelProvider;

    private Provider<ru.ralnotra.android.domain.auth.SocialAuthUseCase> socialAuthUseCaseProvider;

    /**
     * Wraps servicesComponent.connectivityService(). AuthSocialViewModel, ProfileViewModel and
     * VpnBannerViewModel take it.
     */
    private Provider<ru.ralnotra.android.services.ConnectivityService> connectivityServiceProvider;

    private Provider<ru.ralnotra.android.feature.auth.social.AuthSocialViewModel> authSocialViewModelProvider;

    private Provider<ru.ralnotra.android.domain.bigfest.SelectBigfestDailyOptionUseCase> selectBigfestDailyOptionUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.bigfest.SelectBigfestMorningOptionUseCase> selectBigfestMorningOptionUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.cities.GetCityUseCase> getCityUseCaseProvider;

    /**
     * Combines the selected city id with GetCityUseCase; ordering availability checks and many
     * view models read it.
     */
    private Provider<ru.ralnotra.android.domain.cities.GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable> isCityOrderingAvailableProvider;

    private Provider<ru.ralnotra.android.domain.delivery.IsOrderingDeliveryAvailableUseCase> isOrderingDeliveryAvailableUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.cart.IsCartNotEmptyUseCase> isCartNotEmptyUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider;

    /**
     * Takes seven inputs: cart not empty, city auto-selection, selected city id, selected
     * restaurant, nearest available restaurant, bind and the cart repository. Ordering state,
     * schedules, cart, offers and checkout build on it.
     */
    private Provider<ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

    /**
     * Takes the full restaurant use case, the restaurants and location repositories and the
     * location service. Ordering state, restaurant notice, checkout and restaurant view models use
     * it.
     */
    private Provider<ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.delivery.GetSelectedAddressIdUseCase> getSelectedAddressIdUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.profile.GetAddressesUseCase> getAddressesUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.profile.GetAddressUseCase> getAddressUseCaseProvider;

    /**
     * Combines the selected address id with GetAddressUseCase, which in turn reads
     * GetAddressesUseCase.
     */
    private Provider<ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.delivery.GetDeliveryConfigUseCase> getDeliveryConfigUseCaseProvider;

    /**
     * One of two PricesRepository providers. This one calls orderingPricesRepository(); the
     * catalog one calls catalogPricesRepository(). GetOrderingCatalogNodesUseCase takes both.
     */
    private Provider<ru.ralnotra.android.domain.catalog.PricesRepository> orderingPricesRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartner2UseCaseProvider;

    /**
     * Takes the selected address, delivery config, suitable restaurant and partner, ordering
     * catalog and selected city.
     */
    private Provider<ru.ralnotra.android.domain.ordering.delivery.GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider;

    /**
     * Takes the ordering bound data, the selected city, the geolocated full restaurant and the
     * delivery info. Catalog root, cart, loyalty card, offer card, product card, search and start
     * view models read it.
     */
    private Provider<ru.ralnotra.android.domain.ordering.delivery.GetOrderingStateUseCase> getOrderingStateUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.OrderingRepository> orderingRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.ordering.SetSelectedDistributionChannelUseCase> setSelectedDistributionChannelUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider;

    /**
     * Takes five inputs: city ordering and delivery availability, ordering state and the
     * distribution channel setter and getter. Schedule and cart navigation build on it.
     */
    private Provider<ru.ralnotra.android.domain.ordering.GetCatalogRootLiveDataUseCase> getCatalogRootLiveDataUseCaseProvider;

    /**
     * The ordering ProductRepository, a different getter from catalogProductRepositoryProvider
     * with the same type. GetSuitablePartnerUseCase, VerifyCartAmountUseCase, recommendation
     * resolution, GetProductUseCase and pick-up type info use this one.
     */
    private Provider<ru.ralnotra.android.domain.catalog.ProductRepository> orderingProductRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.ordering.delivery.GetSuitablePartnerUseCase> getSuitablePartnerUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.schedule.GetDeliveryScheduleWithTimeUseCase> getDeliveryScheduleWithTimeUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.schedule.GetMopScheduleWithTimeUseCase> getMopScheduleWithTimeUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

    /**
     * Combines the catalog root live data with the delivery and restaurant schedules. Bigfest
     * daily selection, cart navigation, ordering catalog and start view models take it.
     */
    private Provider<ru.ralnotra.android.domain.ordering.GetScheduleUseCase> getScheduleUseCaseProvider;

    /**
     * Takes Bigfest state, daily and morning options, rules link, analytics and the schedule use
     * case.
     */
    private Provider<ru.ralnotra.android.feature.bigfest.daily.BigfestDailyActionSelectionViewModel> bigfestDailyActionSelectionViewModelProvider;

    private Provider<ru.ralnotra.android.feature.bigfest.ended.BigfestEndedAwardConsumedViewModel> bigfestEndedAwardConsumedViewModelProvider;

    private Provider<ru.ralnotra.android.domain.bigfest.SelectBigfestSecretOfferUseCase> selectBigfestSecretOfferUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.bigfest.GetBigfestUserSpinUseCase> getBigfestUserSpinUseCaseProvider;

    /**
     * Built from the Bigfest repository alone, like the user spin and the secret offer selection.
     * The surprise award preloader takes all three.
     */
    private Provider<ru.ralnotra.android.domain.bigfest.GetBigfestActionTemplatesUseCase> getBigfestActionTemplatesUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.bigfest.secret.BigfestSurpriseAwardPreloaderViewModel> bigfestSurpriseAwardPreloaderViewModelProvider;

    private Provider<ru.ralnotra.android.feature.bigfest.secret.second_spin.BigfestSurpriseAwardChooserViewModel> bigfestSurpriseAwardChooserViewModelProvider;

    private Provider<ru.ralnotra.android.feature.bigfest.selected.BigfestAwardConsumedViewModel> bigfestAwardConsumedViewModelProvider;

    private Provider<ru.ralnotra.android.feature.bigfest.selected.BigfestAwardExpiredViewModel> bigfestAwardExpiredViewModelProvider;

    /**
     * Combines the ordering bound data with the full restaurant use case. Many ordering and offer
     * use cases and view models use it next to the city availability check.
     */
    private Provider<ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider;

    private Provider<ru.ralnotra.android.feature.bigfest.selected.BigfestAwardNormalViewModel> bigfestAwardNormalViewModelProvider;

    /**
     * Wraps repositoryComponent.catalogRepository(). It feeds menu nodes, top categories, catalog
     * recommendations and ordering catalog nodes; the ordering catalog repository is a separate
     * getter.
     */
    private Provider<ru.ralnotra.android.domain.catalog.CatalogRepository> catalogRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.catalog.GetMenuCatalogNodesUseCase> getMenuCatalogNodesUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.banners.BannersRepository> bannersRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.banners.GetBoundBannersUseCase> getBoundBannersUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.delivery.IsDeliveryAvailableUseCase> isDeliveryAvailableUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase> getRestaurantsUseCaseProvider;

    /**
     * Takes ten inputs: analytics, bind, menu nodes, banners, delivery availability, delivery
     * token, restaurants, city, selected city id and the authorization check.
     */
    private Provider<ru.ralnotra.android.feature.catalog.CatalogViewModel> catalogViewModelProvider;

    /**
     * The catalog ProductNodeRepository. The product node use cases for the catalog screen read
     * this one; the ordering node repository is a separate getter of the same type.
     */
    private Provider<ru.ralnotra.android.domain.catalog.ProductNodeRepository> catalogProductNodeRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.catalog.GetProductNodeUseCase> getProductNodeUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.catalog.GetProductNodesUseCase> getProductNodesUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.catalog.product.ProductViewModel> productViewModelProvider;

    private Provider<ru.ralnotra.android.feature.catalog.product.info.ProductInfoViewModel> productInfoViewModelProvider;

    /**
     * A view model with no inputs, like ProductInfoViewModel and ComposeViewModel.
     */
    private Provider<ru.ralnotra.android.feature.checkout.PaymentViewModel> paymentViewModelProvider;

    private Provider<ru.ralnotra.android.domain.cities.SetCityAutoSelectionEnabledUseCase> setCityAutoSelectionEnabledUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.cities.SetSelectedCityIdUseCase> setSelectedCityIdUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.cities.GetCitiesUseCase> getCitiesUseCaseProvider;

    /**
     * Takes ten inputs covering the cities and location repositories, city selection setters and
     * getters, location service, clear cart, auto-selection and the city list.
     */
    private Provider<ru.ralnotra.android.feature.cities.CitiesViewModel> citiesViewModelProvider;

    private Provider<ru.ralnotra.android.feature.cities.notification.WrongCityNotificationViewModel> wrongCityNotificationViewModelProvider;

    private Provider<ru.ralnotra.android.feature.compose.sample.ComposeViewModel> composeViewModelProvider;

    private Provider<ru.ralnotra.android.domain.profile.UpdateEmailUseCase> updateEmailUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.profile.GetProfileUseCase> getProfileUseCaseProvider;

    /**
     * Takes the email update, profile and analytics providers.
     */
    private Provider<ru.ralnotra.android.feature.emailchange.EmailChangeViewModel> emailChangeViewModelProvider;

    private Provider<ru.ralnotra.android.feature.emailchange.result.EmailChangeResultViewModel> emailChangeResultViewModelProvider;

    private Provider<ru.ralnotra.android.domain.faq.FaqRepository> faqRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.faq.GetFaqCategoriesUseCase> getFaqCategoriesUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.faq.category.FaqCategoryViewModel> faqCategoryViewModelProvider;

    private Provider<ru.ralnotra.android.domain.faq.GetFaqContentsUseCase> getFaqContentsUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.faq.content.FaqContentViewModel> faqContentViewModelProvider;

    private Provider<ru.ralnotra.android.domain.faq.GetFaqContentUseCase> getFaqContentUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.faq.description.FaqDescriptionViewModel> faqDescriptionViewModelProvider;

    /**
     * Built from the Context. UriToFileUseCase, SendFeedbackUseCase, SendFormFileUseCase and two
     * view models reuse it.
     */
    private Provider<ru.ralnotra.domain.files.GetFileNameUseCase> getFileNameUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.feedback.FeedbackRepository> feedbackRepositoryProvider;

    private Provider<ru.ralnotra.domain.files.UriToFileUseCase> uriToFileUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.feedback.SendFeedbackUseCase> sendFeedbackUseCaseProvider;

    /**
     * Takes the Application, profile, authorization check, analytics, file name and feedback
     * sending use cases.
     */
    private Provider<ru.ralnotra.android.feature.feedback.FeedbackViewModel> feedbackViewModelProvider;

    private Provider<ru.ralnotra.android.feature.forcedupdate.ForceUpdateViewModel> forceUpdateViewModelProvider;

    private Provider<ru.ralnotra.android.feature.help.HelpViewModel> helpViewModelProvider;

    /**
     * The ordering ProductNodeRepository. Simple ordering product nodes, recommendation resolution
     * and the ordering product node use case read it.
     */
    private Provider<ru.ralnotra.android.domain.catalog.ProductNodeRepository> orderingProductNodeRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.catalog.GetSimpleProductNodesOrderingUseCase> getSimpleProductNodesOrderingUseCaseProvider;

    /**
     * Built on the simple ordering product nodes. QR section filtering and the loyalty and offer
     * detail view models take it.
     */
    private Provider<ru.ralnotra.android.domain.ordering.CheckQrOfferAvailabilityUseCase> checkQrOfferAvailabilityUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.FilterQrOfferSectionsUseCase> filterQrOfferSectionsUseCaseProvider;

    /**
     * Built on the restaurant schedule alone. Loyalty, offer sections, QR filtering and ordering
     * context read it.
     */
    private Provider<ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase> getMenuInformationUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.offers.GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider;

    /**
     * Takes ten inputs, among them bound loyalty sections, QR filtering, menu information,
     * personalization info and delivery info.
     */
    private Provider<ru.ralnotra.android.feature.loyalty.LoyaltySectionsViewModel> loyaltySectionsViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider;

    /**
     * Takes the selected city id and the loyalty repository. The loyalty code, monopoly code and
     * charity QR code view models share it.
     */
    private Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyCodeUseCase> getLoyaltyCodeUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.loyalty.code.LoyaltyCodeViewModel> loyaltyCodeViewModelProvider;

    private Provider<ru.ralnotra.android.feature.loyalty.code.scanned.LoyaltyCodeScannedViewModel> loyaltyCodeScannedViewModelProvider;

    private Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyOfferUseCase> getLoyaltyOfferUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.offers.GetOfferProductDataUseCase> getOfferProductDataUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.offer.product.set.GetOfferSetDefaultSelectionUseCase> getOfferSetDefaultSelectionUseCaseProvider;

    /**
     * Built from the Context inside this graph and not taken from a component. Being unscoped, the
     * blacklist check and the restaurants list view model each get their own preferences object.
     */
    private Provider<ru.ralnotra.android.datasource.pref.IikoPreferences> iikoPreferencesProvider;

    private Provider<ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider;

    /**
     * Its factory receives fourteen providers, from the loyalty offer use case to the restaurant
     * blacklist check.
     */
    private Provider<ru.ralnotra.android.feature.loyalty.offer.LoyaltyOfferDetailsViewModel> loyaltyOfferDetailsViewModelProvider;

    private Provider<ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingViewModel> loyaltyOnboardingViewModelProvider;

    /**
     * Takes bind, the loyalty repository and the authorization check.
     */
    private Provider<ru.ralnotra.android.domain.loyalty.GetBoundLoyaltySectionDetailsUseCase> getBoundLoyaltySectionDetailsUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.loyalty.section.LoyaltySectionDetailsViewModel> loyaltySectionDetailsViewModelProvider;

    /**
     * Takes loyalty awards, bind and bound loyalty sections. Spend, transactions and more view
     * models read it.
     */
    private Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyExchangeInfoUseCase> getLoyaltyExchangeInfoUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.loyalty.spend.LoyaltySpendViewModel> loyaltySpendViewModelProvider;

    private Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyAwardUseCase> getLoyaltyAwardUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyRulesUseCase> getLoyaltyRulesUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.loyalty.spend.card.LoyaltySpendCardViewModel> loyaltySpendCardViewModelProvider;

    /**
     * Wraps repositoryComponent.loyaltyOrderingRepository(); only the loyalty award spending use
     * case uses it.
     */
    private Provider<ru.ralnotra.android.domain.loyalty.LoyaltyOrderingRepository> loyaltyOrderingRepositoryProvider;

    /**
     * Takes the loyalty, offers and loyalty ordering repositories. The spend confirm and loyalty
     * ordering card view models take it.
     */
    private Provider<ru.ralnotra.android.domain.loyalty.SpendLoyaltyAwardUseCase> spendLoyaltyAwardUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.loyalty.spend.confirm.LoyaltySpendConfirmViewModel> loyaltySpendConfirmViewModelProvider;

    /**
     * This provider and the rate-shown setter both read the main repository; the spend success and
     * bonus alert view models take both.
     */
    private Provider<ru.ralnotra.android.domain.misc.NeedToShowRateUseCase> needToShowRateUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.misc.SetRateShownUseCase> setRateShownUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.loyalty.spend.success.LoyaltySpendSuccessViewModel> loyaltySpendSuccessViewModelProvider;

    private Provider<ru.ralnotra.android.domain.loyalty.GetListingLoyaltyTransactionsUseCase> getListingLoyaltyTransactionsUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsViewModel> loyaltyTransactionsViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyAboutStickersInfoUseCase> getMonopolyAboutStickersInfoUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.about_stickers.MonopolyAboutStickersViewModel> monopolyAboutStickersViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyAboutAdditionalStickersInfoUseCase> getMonopolyAboutAdditionalStickersInfoUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.about_stickers.additional.MonopolyAboutAdditionalStickersViewModel> monopolyAboutAdditionalStickersViewModelProvider;

    /**
     * Combines the city and restaurant ordering checks with the ordering bound data. Monopoly,
     * food ordering, restaurants list and charity QR view models use it.
     */
    private Provider<ru.ralnotra.android.domain.ordering.shared.IsBoundOrderingAvailable> isBoundOrderingAvailableProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.bonus_stickers.MonopolyBonusStickersInfoViewModel> monopolyBonusStickersInfoViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyProductsUseCase> getMonopolyProductsUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.code.MonopolyCodeViewModel> monopolyCodeViewModelProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.code.onboarding.MonopolyCodeOnboardingViewModel> monopolyCodeOnboardingViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.SendFormUseCase> sendFormUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.SendFormFileUseCase> sendFormFileUseCaseProvider;

    /**
     * The monopoly form view model also takes form sending, file sending, file name, profile,
     * selected city id and conditions link.
     */
    private Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyFormUseCase> getMonopolyFormUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyFormConditionsLinkUseCase> getMonopolyFormConditionsLinkUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.form.MonopolyFormViewModel> monopolyFormViewModelProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesViewModel> myPrizesViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetInstantPrizesUseCase> getInstantPrizesUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.myprizes.instant.InstantPrizesViewModel> instantPrizesViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetStreetCollectionsUseCase> getStreetCollectionsUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.myprizes.street.StreetPrizesViewModel> streetPrizesViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetSuperPrizeLotteryDataUseCase> getSuperPrizeLotteryDataUseCaseProvider;

    /**
     * The super prizes view model takes this provider together with the lottery data, sticker
     * codes and grouped stickers use cases, all over the monopoly repository.
     */
    private Provider<ru.ralnotra.android.domain.monopoly.GetSuperPrizesUseCase> getSuperPrizesUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetSuperprizeStickerCodesUseCase> getSuperprizeStickerCodesUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetSuperprizeGroupedStickersUseCase> getSuperprizeGroupedStickersUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.myprizes.superprize.SuperPrizesViewModel> superPrizesViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.MonopolyOnboardingLaunchedUseCase> monopolyOnboardingLaunchedUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.onboarding.MonopolyMainOnBoardingViewModel> monopolyMainOnBoardingViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetStickerForOpenUseCase> getStickerForOpenUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetStickerPrizeUseCase> getStickerPrizeUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetStickerUseCase> getStickerUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.prize.StickerViewModel> stickerViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetFoodPrizeUseCase> getFoodPrizeUseCaseProvider;

    /**
     * Takes the Application, the food prize, bound ordering availability, selected city id and
     * analytics.
     */
    private Provider<ru.ralnotra.android.feature.monopoly.prize.food.card.FoodOrderingViewModel> foodOrderingViewModelProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.prize.food.delivery.FoodDeliveryViewModel> foodDeliveryViewModelProvider;

    /**
     * Wraps monopolyOffersRepository(), whose type is the monopoly OffersRepository and not the
     * offers one. Delivery selection and sticker opening take it.
     */
    private Provider<ru.ralnotra.android.domain.monopoly.OffersRepository> monopolyOffersRepositoryProvider;

    /**
     * Wraps monopolyOrderingRepository(), of the monopoly OrderingRepository type. It is passed
     * only to delivery selection and sticker opening.
     */
    private Provider<ru.ralnotra.android.domain.monopoly.OrderingRepository> monopolyOrderingRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.SelectDeliveryUseCase> selectDeliveryUseCaseProvider;

    /**
     * Takes the monopoly repository with the monopoly offers and ordering repositories. Food,
     * non-food, partner and street sticker view models share it.
     */
    private Provider<ru.ralnotra.android.domain.monopoly.OpenStickerUseCase> openStickerUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.prize.food.sticker.FoodStickerViewModel> foodStickerViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetPrizeInfoUseCase> getPrizeInfoUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.prize.info.PrizeInfoViewModel> prizeInfoViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetInstantStickerPrizeUseCase> getInstantStickerPrizeUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.prize.nonfood.card.NonFoodHighPriceCardViewModel> nonFoodHighPriceCardViewModelProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.prize.nonfood.sticker.NonFoodStickerViewModel> nonFoodStickerViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetPromocodeUseCase> getPromocodeUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.SelectPartnerPrizeUseCase> selectPartnerPrizeUseCaseProvider;

    /**
     * Takes the promocode lookup, partner prize selection, selected city id and analytics.
     */
    private Provider<ru.ralnotra.android.feature.monopoly.prize.partner.card.PartnerCardViewModel> partnerCardViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.DeleteStickerUseCase> deleteStickerUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.prize.partner.card.delete.DeleteStickerViewModel> deleteStickerViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetPartnerImagesUseCase> getPartnerImagesUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.prize.partner.sticker.PartnerStickerViewModel> partnerStickerViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetStreetCollectionUseCase> getStreetCollectionUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.prize.street.card.StreetCardViewModel> streetCardViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetStickerStreetPrizeUseCase> getStickerStreetPrizeUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.prize.street.sticker.StreetPrizeViewModel> streetPrizeViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyPrizesListUseCase> getMonopolyPrizesListUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.prize_list.MonopolyPrizesViewModel> monopolyPrizesViewModelProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.products.MonopolyProductsViewModel> monopolyProductsViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetAvailablePromocodesUseCase> getAvailablePromocodesUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.monopoly.promocode.PromocodesViewModel> promocodesViewModelProvider;

    /**
     * Takes nine inputs, among them profile, selected city, loyalty status and exchange info,
     * monopoly status and the app config.
     */
    private Provider<ru.ralnotra.android.feature.more.MoreViewModel> moreViewModelProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyVibratorSettingUseCase> getMonopolyVibratorSettingUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.SetMonopolyVibratorSettingUseCase> setMonopolyVibratorSettingUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.GetMonopolySoundSettingUseCase> getMonopolySoundSettingUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.monopoly.SetMonopolySoundSettingUseCase> setMonopolySoundSettingUseCaseProvider;

    /**
     * Reads and writes the vibrator and sound settings through four use cases over the monopoly
     * repository.
     */
    private Provider<ru.ralnotra.android.feature.more.monopoly.MonopolySettingsViewModel> monopolySettingsViewModelProvider;

    private Provider<ru.ralnotra.android.feature.more.rate.NegativeRateViewModel> negativeRateViewModelProvider;

    private Provider<ru.ralnotra.android.feature.more.rate.PositiveRateViewModel> positiveRateViewModelProvider;

    private Provider<ru.ralnotra.android.feature.more.rate.StartRateViewModel> startRateViewModelProvider;

    private Provider<ru.ralnotra.android.domain.profile.GetSettingsUseCase> getSettingsUseCaseProvider;

    /**
     * Takes analytics, the settings use case and the notification service; the push notifications
     * view model takes the service alone.
     */
    private Provider<ru.ralnotra.android.feature.notifications.NotificationsViewModel> notificationsViewModelProvider;

    private Provider<ru.ralnotra.android.feature.notifications.push.PushNotificationsViewModel> pushNotificationsViewModelProvider;

    private Provider<ru.ralnotra.android.domain.profile.UpdateSmsSettingsUseCase> updateSmsSettingsUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.notifications.sms.SmsNotificationsViewModel> smsNotificationsViewModelProvider;

    private Provider<ru.ralnotra.android.domain.cart.GetCartItemsCountUseCase> getCartItemsCountUseCaseProvider;

    /**
     * Wraps offersLocalRepository(), a second OffersRepository getter. Only the local bound offer
     * sections read it; every other offers consumer uses offersRepositoryProvider.
     */
    private Provider<ru.ralnotra.android.domain.offers.OffersRepository> offersLocalRepositoryProvider;

    /**
     * Wraps personalizationRepository(). Personal offer filtering, cart, catalog and product card
     * recommendations and the ordering product node use case read it.
     */
    private Provider<ru.ralnotra.android.domain.personalization.PersonalizationRepository> personalizationRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.personalization.FilterPersonalOffersUseCase> filterPersonalOffersUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.offers.GetBoundOfferSectionsLocal> getBoundOfferSectionsLocalProvider;

    /**
     * Wraps loyaltyLocalRepository(); only the local bound loyalty sections use it, while loyalty
     * status, awards and the other loyalty use cases read loyaltyRepositoryProvider.
     */
    private Provider<ru.ralnotra.android.domain.loyalty.LoyaltyRepository> loyaltyLocalRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.loyalty.GetBoundLoyaltySectionsLocal> getBoundLoyaltySectionsLocalProvider;

    private Provider<ru.ralnotra.android.domain.offers.extra.GetBoundComplexOfferSectionsLocal> getBoundComplexOfferSectionsLocalProvider;

    /**
     * The local chain runs from the local offer and loyalty sections through the complex sections,
     * QR filtering, blacklist check and menu information.
     */
    private Provider<ru.ralnotra.android.domain.ordering.GetQrOffersSectionsFilteredLocal> getQrOffersSectionsFilteredLocalProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetCartNavigationEventUseCase> getCartNavigationEventUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.promocode.PromocodeRepository> promocodeRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.offers.OffersOrderingRepository> offersOrderingRepositoryProvider;

    /**
     * Takes the promocode, offers and offers ordering repositories. Both offer sections view
     * models and the promocode input view model use it.
     */
    private Provider<ru.ralnotra.android.domain.promocode.ApplyPromocodeUseCase> applyPromocodeUseCaseProvider;

    /**
     * Takes 21 providers. It differs from OfferSectionsViewModel by reading the local QR-filtered
     * sections and by taking no MOP offers onboarding marker.
     */
    private Provider<ru.ralnotra.android.feature.offers.OfferSectionsLocalViewModel> offerSectionsLocalViewModelProvider;

    private Provider<ru.ralnotra.android.domain.offers.GetBoundOfferSections> getBoundOfferSectionsProvider;

    private Provider<ru.ralnotra.android.domain.offers.extra.GetBoundComplexOfferSections> getBoundComplexOfferSectionsProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetQrOffersSectionsFiltered> getQrOffersSectionsFilteredProvider;

    private Provider<ru.ralnotra.android.domain.ordering.MarkMopOffersOnBoardingNotNeededUseCase> markMopOffersOnBoardingNotNeededUseCaseProvider;

    /**
     * Takes 22 providers: the remote QR-filtered sections plus the MOP offers onboarding marker,
     * and otherwise the same set as the local view model.
     */
    private Provider<ru.ralnotra.android.feature.offers.OfferSectionsViewModel> offerSectionsViewModelProvider;

    private Provider<ru.ralnotra.android.feature.offers.awards.AwardOffersViewModel> awardOffersViewModelProvider;

    /**
     * Wraps offersMonopolyRepository(); the offer code use case is its only consumer.
     */
    private Provider<ru.ralnotra.android.domain.offers.OffersMonopolyRepository> offersMonopolyRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.offers.GetOfferCodeUseCase> getOfferCodeUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.offers.GetActualOfferIdUseCase> getActualOfferIdUseCaseProvider;

    /**
     * Takes the Application, the offer code, monopoly status, conditions link, actual offer id and
     * analytics.
     */
    private Provider<ru.ralnotra.android.feature.offers.offer.code.OfferCodeViewModel> offerCodeViewModelProvider;

    private Provider<ru.ralnotra.android.feature.offers.offer.code.scanned.OfferCodeScannedViewModel> offerCodeScannedViewModelProvider;

    private Provider<ru.ralnotra.android.domain.offers.GetBoundOfferUseCase> getBoundOfferUseCaseProvider;

    /**
     * Its factory receives fifteen providers, including the bound offer, ordering availability
     * checks, offer product data and default set selection.
     */
    private Provider<ru.ralnotra.android.feature.offers.offer.details.OfferDetailsViewModel> offerDetailsViewModelProvider;

    private Provider<ru.ralnotra.android.feature.offers.offer.success.OfferSuccessViewModel> offerSuccessViewModelProvider;

    private Provider<ru.ralnotra.android.domain.offers.GetBoundOfferSectionDetails> getBoundOfferSectionDetailsProvider;

    private Provider<ru.ralnotra.android.feature.offers.section.OfferSectionDetailsViewModel> offerSectionDetailsViewModelProvider;

    private Provider<ru.ralnotra.android.feature.onboarding.StartOnBoardingViewModel> startOnBoardingViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.cart.BonusInfoViewModel> bonusInfoViewModelProvider;

    /**
     * Combines restaurant ordering availability, restaurant and delivery schedules, UTC time and
     * the blacklist check.
     */
    private Provider<ru.ralnotra.android.domain.ordering.GetRestaurantTimingStateUseCase> getRestaurantTimingStateUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetScheduleInfoEventUseCase> getScheduleInfoEventUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider;

    /**
     * Takes the cart items, ordering catalog, ordering and cart repositories and the complex
     * products. Cart, verification, recommendations, order creation and unavailable cart read it.
     */
    private Provider<ru.ralnotra.android.domain.ordering.cart.GetCartCompoundItemsUseCase> getCartCompoundItemsUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase> getCurrentTimeInSelectedCityUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingMcComboInfoUseCase> getOrderingMcComboInfoUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.cart.GetCartItemUseCase> getCartItemUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.cart.RemoveCartItemsUseCase> removeCartItemsUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.cart.UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider;

    /**
     * Built on UTC time; cart totals combine it with the delivery info.
     */
    private Provider<ru.ralnotra.android.domain.ordering.cart.GetCartAmountUseCase> getCartAmountUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.cart.GetCartTotalsUseCase> getCartTotalsUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.cart.GetMaxCartAmountUseCase> getMaxCartAmountUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.cart.GetMinCartAmountUseCase> getMinCartAmountUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListSharedUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetServerTimeForBindingUseCase> getServerTimeForBindingUseCaseProvider;

    /**
     * Its factory receives twelve providers, among them cart items and totals, full restaurant,
     * pick-up type info, server time and both schedules.
     */
    private Provider<ru.ralnotra.android.domain.ordering.cart.VerifyCartAmountUseCase> verifyCartAmountUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.cart.UpdateCartRecommendationsUseCase> updateCartRecommendationsUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.personalization.GetCartRecommendationsStreamUseCase> getCartRecommendationsStreamUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.ResolveRecommendationsIntoProductsUseCase> resolveRecommendationsIntoProductsUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.cart.GetCartRecommendationsUseCase> getCartRecommendationsUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.delivery.RefreshDeliveryConfigUseCase> refreshDeliveryConfigUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.CheckOfferProductSetsForOrderingUseCase> checkOfferProductSetsForOrderingUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.CheckOfferForOrderingUseCase> checkOfferForOrderingUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingOffersUseCase> getOrderingOffersUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingThresholdOffersUseCase> getOrderingThresholdOffersUseCaseProvider;

    /**
     * The largest cart view model: 27 providers, from analytics to the app config. It combines
     * cart reads and writes, amount limits, recommendations, delivery config refresh and threshold
     * offers.
     */
    private Provider<ru.ralnotra.android.feature.ordering.cart.CartViewModel> cartViewModelProvider;

    private Provider<ru.ralnotra.android.domain.catalog.GetTopCategoriesForUseCase> getTopCategoriesForUseCaseProvider;

    /**
     * Wraps orderingCatalogRepository(). Only the ordering catalog nodes use case reads it, next
     * to the catalog repository.
     */
    private Provider<ru.ralnotra.android.domain.catalog.CatalogRepository> orderingCatalogRepositoryProvider;

    /**
     * Wraps catalogPricesRepository(). It is read only by the ordering catalog nodes, which also
     * take the ordering prices repository.
     */
    private Provider<ru.ralnotra.android.domain.catalog.PricesRepository> catalogPricesRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.cart.GetCartProductsUseCase> getCartProductsUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.recommendations.GetCatalogRecommendationsUseCase> getCatalogRecommendationsUseCaseProvider;

    /**
     * Takes ten providers, including both catalog and both prices repositories, cart products,
     * full restaurant, local time, catalog recommendations and complex products.
     */
    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingCatalogNodesUseCase> getOrderingCatalogNodesUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.ordering.cart.unavailable.UnavailableCartViewModel> unavailableCartViewModelProvider;

    private Provider<ru.ralnotra.android.domain.cart.PutCartProductUseCase> putCartProductUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.cart.GetCartProductUseCase> getCartProductUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.cart.GetCartCompoundProductUseCase> getCartCompoundProductUseCaseProvider;

    /**
     * Takes analytics, the MOP and delivery schedules with time, cart product placement and the
     * compound cart product.
     */
    private Provider<ru.ralnotra.android.feature.ordering.cart.unavailable.replace.ReplaceCartProductChoicesViewModel> replaceCartProductChoicesViewModelProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetProductUseCase> getProductUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.ordering.cart.unavailable.replace.ReplaceCartProductViewModel> replaceCartProductViewModelProvider;

    private Provider<ru.ralnotra.android.domain.ordering.IsOrderingGeoClosedUseCase> isOrderingGeoClosedUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.SetOrderingGeoClosedUseCase> setOrderingGeoClosedUseCaseProvider;

    /**
     * Wraps repositoryComponent.ordersRepository(). Order refresh, short orders, order info,
     * history, reordering, creation and completion read it.
     */
    private Provider<ru.ralnotra.android.domain.ordering.order.OrdersRepository> ordersRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.ordering.order.RefreshOrdersUseCase> refreshOrdersUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.order.GetOrdersShortUseCase> getOrdersShortUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.order.GetTerminatedOrderDisplayTimeUseCase> getTerminatedOrderDisplayTimeUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingProductsPricesUseCase> getOrderingProductsPricesUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.IsProductAvailableForOrderNowUseCase> isProductAvailableForOrderNowUseCaseProvider;

    /**
     * Takes nine providers, among them the full restaurant, orders repository, refresh, prices,
     * display time, UTC time and product availability.
     */
    private Provider<ru.ralnotra.android.domain.ordering.order.GetOrderInfoUseCase> getOrderInfoUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.order.GetCurrentOrdersUseCase> getCurrentOrdersUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.order.RefreshRedoableOrdersUseCase> refreshRedoableOrdersUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingAwardsUseCase> getOrderingAwardsUseCaseProvider;

    /**
     * A second GetPickUpTypeInfoListSharedUseCase factory over the same UTC time provider. Only
     * GetPickUpTypeInfoListUseCase takes it; verification and the geolocated restaurant use cases
     * take the first one.
     */
    private Provider<ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListSharedUseCasePublishedApiProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListUseCase> getPickUpTypeInfoListUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetMaxDistanceFromStoreUseCase> getMaxDistanceFromStoreUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetRestaurantNoticeUseCase> getRestaurantNoticeUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.IsCatalogOnBoardingNeededUseCase> isCatalogOnBoardingNeededUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetFirstCartItemEventUseCase> getFirstCartItemEventUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.MarkCatalogOnBoardingCompleteUseCase> markCatalogOnBoardingCompleteUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.order.GetOrdersForReorderingUseCase> getOrdersForReorderingUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.order.GetRedoableOrdersUseCase> getRedoableOrdersUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.IsMopOffersOnBoardingNeededUseCase> isMopOffersOnBoardingNeededUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingProductCardParamsUseCase> getOrderingProductCardParamsUseCaseProvider;

    /**
     * Built from the Context in this graph. Only OrderingCatalogViewModel receives it.
     */
    private Provider<ru.ralnotra.android.datasource.pref.TooltipDeliveryPreferences> tooltipDeliveryPreferencesProvider;

    private Provider<ru.ralnotra.android.domain.restaurants.IsIikoRestaurantUseCase> isIikoRestaurantUseCaseProvider;

    /**
     * The widest view model here after StartViewModel: its factory takes 35 providers covering
     * orders, schedules, onboarding markers, delivery, location and selection state.
     */
    private Provider<ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel> orderingCatalogViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.catalog.awards.OrderingAwardsViewModel> orderingAwardsViewModelProvider;

    private Provider<ru.ralnotra.android.domain.delivery.SetSelectedAddressIdUseCase> setSelectedAddressIdUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.ordering.catalog.delivery.AddressListViewModel> addressListViewModelProvider;

    private Provider<ru.ralnotra.android.domain.delivery.SearchAddressUseCase> searchAddressUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.profile.UpdateAddressUseCase> updateAddressUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapViewModel> addressMapViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.catalog.geo.GeoRequestViewModel> geoRequestViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.catalog.loyalty.OrderingLoyaltyViewModel> orderingLoyaltyViewModelProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingActualOfferUseCase> getOrderingActualOfferUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.cart.GetMaxOffersInCartUseCase> getMaxOffersInCartUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.cart.GetCartOffersUseCase> getCartOffersUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.cart.PutCartOfferUseCase> putCartOfferUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingOffersRawUseCase> getOrderingOffersRawUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingAwardsRawUseCase> getOrderingAwardsRawUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.cart.GetMaxOffersInCartDeliveryUseCase> getMaxOffersInCartDeliveryUseCaseProvider;

    /**
     * Takes fourteen providers, including bound data, the actual offer, cart offer limits for
     * pick-up and delivery, cart reads and writes and the raw offers and awards.
     */
    private Provider<ru.ralnotra.android.domain.ordering.cart.PutOfferToCartUseCase> putOfferToCartUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingProductInfoUseCase> getOrderingProductInfoUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingOfferDataUseCase> getOrderingOfferDataUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.cart.PutAwardToCartUseCase> putAwardToCartUseCaseProvider;

    /**
     * Takes nine providers, among them loyalty award, bound data, geolocated restaurant, award
     * spending and award placement into the cart.
     */
    private Provider<ru.ralnotra.android.feature.ordering.catalog.loyalty.card.LoyaltyOrderingCardViewModel> loyaltyOrderingCardViewModelProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingProductNodeUseCase> getOrderingProductNodeUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingBannersUseCase> getOrderingBannersUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuViewModel> orderingMenuViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.catalog.menutype.MenuTypeViewModel> menuTypeViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.catalog.noordering.NoOrderingViewModel> noOrderingViewModelProvider;

    private Provider<ru.ralnotra.android.domain.ordering.InvalidateCatalogUseCase> invalidateCatalogUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.CheckLoyaltyOfferProductsForOrderingUseCase> checkLoyaltyOfferProductsForOrderingUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingLoyaltyOffers> getOrderingLoyaltyOffersProvider;

    private Provider<ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersViewModel> orderingOffersViewModelProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingContextUseCase> getOrderingContextUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardItemsCreator> orderingOfferCardItemsCreatorProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingOfferSetsChoicesInfosUseCase> getOrderingOfferSetsChoicesInfosUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.cart.GetCartOfferUseCase> getCartOfferUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.cart.GetCartOfferWithRestoredSelectionsUseCase> getCartOfferWithRestoredSelectionsUseCaseProvider;

    /**
     * Takes fifteen providers, among them offer data, ordering context, cart product and offer
     * placement, items creator, set choices and restored cart selections.
     */
    private Provider<ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardViewModel> orderingOfferCardViewModelProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetOrderingLoyaltyOfferUseCase> getOrderingLoyaltyOfferUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.ordering.catalog.offers.loyalty.OrderingLoyaltyOfferCardViewModel> orderingLoyaltyOfferCardViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeViewModel> orderingInputPromocodeViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.checkout.CheckoutCartTotalViewModel> checkoutCartTotalViewModelProvider;

    private Provider<ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpTypeUseCase> getSelectedPickUpTypeUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.checkout.GetPaymentMethodInfoUseCase> getPaymentMethodInfoUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.checkout.GetChangedEmailUseCase> getChangedEmailUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.checkout.GetClearingTimeMinutesUseCase> getClearingTimeMinutesUseCaseProvider;

    /**
     * Takes nine providers: cart items and compound items, cart and checkout clearing, profile,
     * restaurants, orders and profile repositories and order refresh.
     */
    private Provider<ru.ralnotra.android.domain.ordering.order.CreateOrderUseCase> createOrderUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.checkout.IsCheckoutOnBoardingNeededUseCase> isCheckoutOnBoardingNeededUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.checkout.MarkCheckoutOnBoardingCompleteUseCase> markCheckoutOnBoardingCompleteUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.checkout.DeleteSavedCardUseCase> deleteSavedCardUseCaseProvider;

    /**
     * Takes 27 providers, from analytics to the app config, including order creation, cart
     * verification, pick-up types, payment info and saved card deletion.
     */
    private Provider<ru.ralnotra.android.feature.ordering.checkout.CheckoutViewModel> checkoutViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.checkout.address.AddressEditCardViewModel> addressEditCardViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.checkout.map.RestaurantOnMapViewModel> restaurantOnMapViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.checkout.pickup.info.PickUpInfoViewModel> pickUpInfoViewModelProvider;

    private Provider<ru.ralnotra.android.domain.profile.UpdateProfileUseCase> updateProfileUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.ordering.checkout.pickup.parking.ParkingInputViewModel> parkingInputViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.checkout.pickup.table.TableInputViewModel> tableInputViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.notification.PlaceAlertViewModel> placeAlertViewModelProvider;

    private Provider<ru.ralnotra.android.domain.ordering.order.MarkOrderCompleteUseCase> markOrderCompleteUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.order.CompoundProductFromOrderProductUseCase> compoundProductFromOrderProductUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.order.CreateCompoundProductFromOrderProductDtoUseCase> createCompoundProductFromOrderProductDtoUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.order.CreateCompoundOfferFromSpecialProductDtoUseCase> createCompoundOfferFromSpecialProductDtoUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.order.PutOrderToCartUseCase> putOrderToCartUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase> setSelectedRestaurantIdUseCaseProvider;

    /**
     * Takes twelve providers, including order info, order completion, putting an order into the
     * cart, clearing the cart and restaurant selection.
     */
    private Provider<ru.ralnotra.android.feature.ordering.orders.card.OrderViewModel> orderViewModelProvider;

    private Provider<ru.ralnotra.android.domain.ordering.order.history.GetOnlineOrdersHistoryUseCase> getOnlineOrdersHistoryUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.order.history.GetOfflineOrdersHistoryUseCase> getOfflineOrdersHistoryUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.ordering.orders.history.OrdersHistoryViewModel> ordersHistoryViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.orders.history.card.OrdersHistoryCardViewModel> ordersHistoryCardViewModelProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetMatchingBoundOffersForProductUseCase> getMatchingBoundOffersForProductUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.personalization.GetProductCardRecommendationsUseCase> getProductCardRecommendationsUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.recommendations.GetFullProductCardRecommendationsUseCase> getFullProductCardRecommendationsUseCaseProvider;

    /**
     * Takes sixteen providers, among them product info and node, cart product placement,
     * schedules, matching offers and full product recommendations.
     */
    private Provider<ru.ralnotra.android.feature.ordering.product.OrderingProductCardViewModel> orderingProductCardViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.product.info.OrderingProductInfoViewModel> orderingProductInfoViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.product.simple.ProductShortCardViewModel> productShortCardViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.reorder.ReorderingCatalogViewModel> reorderingCatalogViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.reorder.orders.ReorderingOrderHistoryViewModel> reorderingOrderHistoryViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.reorder.orders.info.ReorderingOrderInfoViewModel> reorderingOrderInfoViewModelProvider;

    private Provider<ru.ralnotra.android.domain.cart.GetCartChangesUseCase> getCartChangesUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.ordering.reorder.products.ReorderingProductHistoryViewModel> reorderingProductHistoryViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.search.OrderingSearchViewModel> orderingSearchViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.service_fee.ServiceFeeViewModel> serviceFeeViewModelProvider;

    private Provider<ru.ralnotra.android.feature.ordering.shared.email.ChangedEmailViewModel> changedEmailViewModelProvider;

    private Provider<ru.ralnotra.android.domain.auth.PhoneChangeUseCase> phoneChangeUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.phonechange.PhoneChangeViewModel> phoneChangeViewModelProvider;

    private Provider<ru.ralnotra.android.feature.pick.product.PickProductViewModel> pickProductViewModelProvider;

    private Provider<ru.ralnotra.android.domain.profile.GetSocialNetworksUseCase> getSocialNetworksUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.profile.UnbindSocialNetworkUseCase> unbindSocialNetworkUseCaseProvider;

    /**
     * Named userSessionManager but typed LogoutUseCase, from
     * repositoryComponent.userSessionManager(). ProfileViewModel is its only consumer.
     */
    private Provider<ru.ralnotra.android.domain.auth.LogoutUseCase> userSessionManagerProvider;

    /**
     * Takes eleven providers, among them profile reads and updates, social networks, social auth,
     * logout and connectivity.
     */
    private Provider<ru.ralnotra.android.feature.profile.ProfileViewModel> profileViewModelProvider;

    private Provider<ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase> profileDeleteCheckUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.profile.DeleteProfileUseCase> deleteProfileUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.profile.delete.ProfileDeleteViewModel> profileDeleteViewModelProvider;

    private Provider<ru.ralnotra.android.feature.profile.delete.success.ProfileSuccessDeletedViewModel> profileSuccessDeletedViewModelProvider;

    private Provider<ru.ralnotra.android.domain.loyalty.SetNextLoyaltyBonusIncreaseEventSuppressedUseCase> setNextLoyaltyBonusIncreaseEventSuppressedUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.promocode.PromoCodeProcessingViewModel> promoCodeProcessingViewModelProvider;

    private Provider<ru.ralnotra.android.feature.promocode.giftcard.GiftcardPromocodeSuccessViewModel> giftcardPromocodeSuccessViewModelProvider;

    private Provider<ru.ralnotra.android.feature.rate.shared.RateViewModel> rateViewModelProvider;

    private Provider<ru.ralnotra.android.domain.referral.ReferralRepository> referralRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.referral.config.GetReferralConfigValueUseCase> getReferralConfigValueUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.referral.promocode.FetchReferralPromocodeUseCase> fetchReferralPromocodeUseCaseProvider;

    /**
     * Takes analytics, the referral config value and the referral promocode fetch.
     */
    private Provider<ru.ralnotra.android.feature.referral.ReferralViewModel> referralViewModelProvider;

    private Provider<ru.ralnotra.android.feature.referral.promocode.ReferralPromocodeViewModel> referralPromocodeViewModelProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetGeolocationAvailableRestaurantUseCase> getGeolocationAvailableRestaurantUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.restaurants.GetLastLocationUseCase> getLastLocationUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.restaurants.RestaurantVersionPosHandler> restaurantVersionPosHandlerProvider;

    /**
     * Takes the geolocated available restaurant, restaurant selection, last location, the
     * Application, analytics, the POS version handler and clear cart.
     */
    private Provider<ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantViewModel> availableRestaurantViewModelProvider;

    private Provider<ru.ralnotra.android.domain.restaurants.GetFullRestaurantsUseCase> getFullRestaurantsUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantsUseCase> getGeolocationFullRestaurantsUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.ordering.GetGeolocationAvailableRestaurantsUseCase> getGeolocationAvailableRestaurantsUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsListViewModel> availableRestaurantsListViewModelProvider;

    private Provider<ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapViewModel> availableRestaurantsMapViewModelProvider;

    private Provider<ru.ralnotra.android.feature.restaurants.list.filters.PickUpTypeFilterViewModel> pickUpTypeFilterViewModelProvider;

    private Provider<ru.ralnotra.android.feature.restaurants.map.RestaurantsMapViewModel> restaurantsMapViewModelProvider;

    private Provider<ru.ralnotra.android.feature.restaurants.map.filters.FiltersViewModel> filtersViewModelProvider;

    private Provider<ru.ralnotra.android.feature.restaurants.map.item.navigation.NavigationListViewModel> navigationListViewModelProvider;

    private Provider<ru.ralnotra.android.feature.restaurants.map.list.RestaurantsMapListViewModel> restaurantsMapListViewModelProvider;

    private Provider<ru.ralnotra.android.feature.restaurants.map.shared.RestaurantViewModel> restaurantViewModelProvider;

    private Provider<ru.ralnotra.android.feature.restaurants.map.shared.SharedMapViewModel> sharedMapViewModelProvider;

    private Provider<ru.ralnotra.android.domain.restaurants.GetGeolocationNearestAvailableFullRestaurantUseCase> getGeolocationNearestAvailableFullRestaurantUseCaseProvider;

    /**
     * Combines city auto-selection, selected city id and the geolocated nearest available
     * restaurant. StartViewModel uses it.
     */
    private Provider<ru.ralnotra.android.domain.start.GetNearestFullRestaurantUseCase> getNearestFullRestaurantUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.subscription.SubscriptionRepository> subscriptionRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionStatusUseCase> getSubscriptionStatusUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.bound.GetSubtitleUseCase> getSubtitleUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyBonusIncreaseEventsUseCase> getLoyaltyBonusIncreaseEventsUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.referral.config.FetchReferralConfigUseCase> fetchReferralConfigUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.referral.config.GetReferralConfigByLiveDataUseCase> getReferralConfigByLiveDataUseCaseProvider;

    /**
     * Wraps repositoryComponent.charityRepository(). It is read by the charity state, history and
     * email update use cases.
     */
    private Provider<ru.ralnotra.android.domain_charity.CharityRepository> charityRepositoryProvider;

    /**
     * The one provider in this graph wrapped in DoubleCheck. The charity history use case and
     * StartViewModel therefore share one GetCharityStateUseCase for the life of this component.
     */
    private Provider<ru.ralnotra.android.domain_charity.GetCharityStateUseCase> getCharityStateUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.charity.CharityOnboardingViewModel> charityOnboardingViewModelProvider;

    private Provider<ru.ralnotra.android.feature.charity.transactions.CharityTransactionsViewModel> charityTransactionsViewModelProvider;

    private Provider<ru.ralnotra.android.feature.charity.postcard.CharityPostcardEmailInputViewModel> charityPostcardEmailInputViewModelProvider;

    private Provider<ru.ralnotra.android.feature.charity.qrcode.CharityQrCodeViewModel> charityQrCodeViewModelProvider;

    private Provider<ru.ralnotra.android.feature.transition.CustomScreenViewModel> customScreenViewModelProvider;

    /**
     * Takes 50 providers, ending with the memoized charity state. Any of them left unassigned when
     * its factory is created would break StartViewModel.
     */
    private Provider<ru.ralnotra.android.feature.start.StartViewModel> startViewModelProvider;

    private Provider<ru.ralnotra.android.feature.start.loyalty.alert.BonusAlertViewModel> bonusAlertViewModelProvider;

    private Provider<ru.ralnotra.android.feature.stories.StoriesViewModel> storiesViewModelProvider;

    private Provider<ru.ralnotra.android.domain.subscription.GetActiveSubscriptionDetailsUseCase> getActiveSubscriptionDetailsUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.subscription.GetBoundSubscriptionOffersUseCase> getBoundSubscriptionOffersUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.subscription.SetSubscriptionProductUseCase> setSubscriptionProductUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.subscription.active.SubscriptionActiveCardViewModel> subscriptionActiveCardViewModelProvider;

    private Provider<ru.ralnotra.android.feature.subscription.active.alert.SubscriptionStatusAlertViewModel> subscriptionStatusAlertViewModelProvider;

    private Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionCheckoutInfoUseCase> getSubscriptionCheckoutInfoUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.subscription.UpdateUserSubscriptionsUseCase> updateUserSubscriptionsUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.subscription.OnPaymentSuccessUseCase> onPaymentSuccessUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionPaymentInfoUseCase> getSubscriptionPaymentInfoUseCaseProvider;

    /**
     * Takes eight providers, including subscription checkout and payment info, subscription
     * updates, profile, changed email and saved card deletion.
     */
    private Provider<ru.ralnotra.android.feature.subscription.checkout.v2.CheckoutViewModelV2> checkoutViewModelV2Provider;

    private Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionOfferIdUseCase> getSubscriptionOfferIdUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionCodeUseCase> getSubscriptionCodeUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionSuccessOffersUseCase> getSubscriptionSuccessOffersUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.subscription.code.SubscriptionCodeViewModel> subscriptionCodeViewModelProvider;

    private Provider<ru.ralnotra.android.domain.subscription.finished.GetFinishedSubscriptionsUseCase> getFinishedSubscriptionsUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.subscription.history.SubscriptionsHistoryViewModel> subscriptionsHistoryViewModelProvider;

    private Provider<ru.ralnotra.android.domain.subscription.finished.transactions.GetFinishedSubscriptionTransactionsUseCase> getFinishedSubscriptionTransactionsUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.subscription.history.transactions.FinishedSubscriptionTransactionsViewModel> finishedSubscriptionTransactionsViewModelProvider;

    private Provider<ru.ralnotra.android.feature.subscription.onboarding.SubscriptionOnboardingViewModel> subscriptionOnboardingViewModelProvider;

    private Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionDetailsUseCase> getSubscriptionDetailsUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.subscription.purchase.SubscriptionPurchaseCardViewModel> subscriptionPurchaseCardViewModelProvider;

    private Provider<ru.ralnotra.android.domain.subscription.GetAddCardInfoUseCase> getAddCardInfoUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.subscription.SaveExtensionSettings> saveExtensionSettingsProvider;

    private Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionSettingsUseCase> getSubscriptionSettingsUseCaseProvider;

    /**
     * Takes the add-card info, extension settings saving, subscription settings, payment method
     * info and the Application.
     */
    private Provider<ru.ralnotra.android.feature.subscription.settings.ExtensionSettingsViewModel> extensionSettingsViewModelProvider;

    private Provider<ru.ralnotra.android.domain.subscription.CancelSubscriptionUseCase> cancelSubscriptionUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.subscription.settings.SubscriptionSettingsViewModel> subscriptionSettingsViewModelProvider;

    private Provider<ru.ralnotra.android.feature.subscription.settings.email.EmailEditorViewModel> emailEditorViewModelProvider;

    private Provider<ru.ralnotra.android.feature.subscription.settings.notification_dialogs.CancellationConfirmationAlertViewModel> cancellationConfirmationAlertViewModelProvider;

    private Provider<ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionAddCardAlertViewModel> extensionAddCardAlertViewModelProvider;

    private Provider<ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionDisableAlertViewModel> extensionDisableAlertViewModelProvider;

    private Provider<ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionEnabledAlertViewModel> extensionEnabledAlertViewModelProvider;

    private Provider<ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionSettingsSavedAlertViewModel> extensionSettingsSavedAlertViewModelProvider;

    private Provider<ru.ralnotra.android.domain.subscription.transactions.GetSubscriptionTransactionsUseCase> getSubscriptionTransactionsUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.subscription.transaction.SubscriptionTransactionsViewModel> subscriptionTransactionsViewModelProvider;

    private Provider<ru.ralnotra.android.feature.survey.SurveyViewModel> surveyViewModelProvider;

    private Provider<ru.ralnotra.android.domain.survey.SurveyRepository> surveyRepositoryProvider;

    private Provider<ru.ralnotra.android.domain.survey.GetLinkForSurveyUseCase> getLinkForSurveyUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.survey.verification.SurveyVerificationViewModel> surveyVerificationViewModelProvider;

    /**
     * Combines the ordering bound data, restaurant schedule and ordering offers. The cart and
     * ordering threshold card view models share it.
     */
    private Provider<ru.ralnotra.android.domain.ordering.GetBoundOrderingOffers> getBoundOrderingOffersProvider;

    private Provider<ru.ralnotra.android.feature.thresholdofferscard.cart.CartThresholdOffersCardViewModel> cartThresholdOffersCardViewModelProvider;

    private Provider<ru.ralnotra.android.feature.thresholdofferscard.ordering.OrderingThresholdOffersCardViewModel> orderingThresholdOffersCardViewModelProvider;

    private Provider<ru.ralnotra.android.feature.thresholdofferscard.qr.QrThresholdOffersCardViewModel> qrThresholdOffersCardViewModelProvider;

    private Provider<ru.ralnotra.android.domain.profile.UpdateVehicleUseCase> updateVehicleUseCaseProvider;

    private Provider<ru.ralnotra.android.feature.vehicle.VehicleInputViewModel> vehicleInputViewModelProvider;

    private Provider<ru.ralnotra.android.feature.vehicle.color.ColorPickerViewModel> colorPickerViewModelProvider;

    private Provider<ru.ralnotra.android.domain.auth.PhoneResendUseCase> phoneResendUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.auth.PhoneVerifyUseCase> phoneVerifyUseCaseProvider;

    private Provider<ru.ralnotra.android.domain.profile.ConfirmDeleteProfileUseCase> confirmDeleteProfileUseCaseProvider;

    /**
     * Takes phone resend and verify, profile deletion and its confirmation, and analytics.
     */
    private Provider<ru.ralnotra.android.feature.verify.VerifyViewModel> verifyViewModelProvider;

    private Provider<ru.ralnotra.android.feature.vpn.VpnBannerViewModel> vpnBannerViewModelProvider;

    private Provider<ru.ralnotra.android.feature.webview.WebViewViewModel> webViewViewModelProvider;

    /**
     * Keeps serviceComponent before calling initialize; the other parts are passed straight
     * through and held only by the wrappers built there.
     */
    private FeatureComponentImpl(RepositoryComponent repositoryComponentParam,
        AnalyticsComponent analyticsComponentParam, ServicesComponent servicesComponentParam,
        ServiceComponent serviceComponentParam, Context contextParam, Application appParam,
        Platform platformParam) {
      this.serviceComponent = serviceComponentParam;
      // Runs once per component, so there is exactly one provider graph per FeatureComponentImpl.
      initialize(repositoryComponentParam, analyticsComponentParam, servicesComponentParam, serviceComponentParam, contextParam, appParam, platformParam);
    }

    /**
     * Assigns the fields in an order where each factory receives providers that are already set. A
     * create() call stores the providers it is handed, so if it were moved above the assignment of
     * one of its inputs it would keep null and fail at the first get().
     */
    private void initialize(final RepositoryComponent repositoryComponentParam,
        final AnalyticsComponent analyticsComponentParam,
        final ServicesComponent servicesComponentParam,
        final ServiceComponent serviceComponentParam, final Context contextParam,
        final Application appParam, final Platform platformParam) {
      // The three supplied objects become providers first, since the factories below take Provider
      // arguments and not raw objects.
      this.platformProvider = InstanceFactory.create(platformParam);
      this.appProvider = InstanceFactory.create(appParam);
      this.contextProvider = InstanceFactory.create(contextParam);
      this.buildTypeViewModelProvider = ru.ralnotra.android.app.core.activity.buildtype.BuildTypeViewModel_Factory.create(platformProvider);
      // The wrapper keeps only the component. The repository is asked for on each get(), so a
      // component returning null surfaces as NullPointerException when a consumer is first built,
      // not here.
      this.userRepositoryProvider = new UserRepositoryProvider(repositoryComponentParam);
      // Must come after userRepositoryProvider is assigned. Later factories must likewise come
      // after this one, because so many of them take the authorization check.
      this.isUserAuthorizedUseCaseProvider = ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase_Factory.create(userRepositoryProvider);
      this.inAppNotificationViewModelProvider = ru.ralnotra.android.app.core.presentation.inappnotification.InAppNotificationViewModel_Factory.create(isUserAuthorizedUseCaseProvider);
      this.mainRepositoryProvider = new MainRepositoryProvider(repositoryComponentParam);
      // The main repository wrapper is assigned just before, because both this use case and
      // MainViewModel take it.
      this.getInAppNotificationsProvider = ru.ralnotra.android.domain.misc.GetInAppNotifications_Factory.create(mainRepositoryProvider);
      this.citiesRepositoryProvider = new CitiesRepositoryProvider(repositoryComponentParam);
      this.bootstrapRepositoryProvider = new BootstrapRepositoryProvider(repositoryComponentParam);
      // The cities and bootstrap wrappers come first. The selected city id is built from the
      // cities repository alone, and many later factories take it.
      this.getSelectedCityIdUseCaseProvider = ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase_Factory.create(citiesRepositoryProvider);
      this.cartRepositoryProvider = new CartRepositoryProvider(repositoryComponentParam);
      this.getCartItemsUseCaseProvider = ru.ralnotra.android.domain.cart.GetCartItemsUseCase_Factory.create(cartRepositoryProvider);
      this.monopolyRepositoryProvider = new MonopolyRepositoryProvider(repositoryComponentParam);
      // Takes the monopoly repository and the authorization check, so both must already be
      // assigned; launch status below builds on this and the bootstrap repository.
      this.getMonopolyStatusUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase_Factory.create(monopolyRepositoryProvider, isUserAuthorizedUseCaseProvider);
      this.getMonopolyOnboardingLaunchStatusUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetMonopolyOnboardingLaunchStatusUseCase_Factory.create(getMonopolyStatusUseCaseProvider, bootstrapRepositoryProvider);
      this.deliveryRepositoryProvider = new DeliveryRepositoryProvider(repositoryComponentParam);
      this.getDeliveryTokenUseCaseProvider = ru.ralnotra.android.domain.delivery.GetDeliveryTokenUseCase_Factory.create(deliveryRepositoryProvider);
      // The delivery status reads the selected city id as well as the delivery repository, so it
      // comes after both.
      this.getDeliveryStatusUseCaseProvider = ru.ralnotra.android.domain.delivery.GetDeliveryStatusUseCase_Factory.create(getSelectedCityIdUseCaseProvider, deliveryRepositoryProvider);
      this.notificationServiceProvider = new NotificationServiceProvider(servicesComponentParam);
      this.locationServiceProvider = new LocationServiceProvider(servicesComponentParam);
      // The only place analyticsComponent is used: the wrapper asks it for Analytics on each
      // get().
      this.analyticsProvider = new AnalyticsProvider(analyticsComponentParam);
      this.profileRepositoryProvider = new ProfileRepositoryProvider(repositoryComponentParam);
      this.clearCartUseCaseProvider = ru.ralnotra.android.domain.cart.ClearCartUseCase_Factory.create(cartRepositoryProvider);
      this.orderingCheckoutRepositoryProvider = new OrderingCheckoutRepositoryProvider(repositoryComponentParam);
      this.setSelectedPickUpTypeUseCaseProvider = ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase_Factory.create(orderingCheckoutRepositoryProvider);
      this.checkoutRepositoryProvider = new CheckoutRepositoryProvider(repositoryComponentParam);
      this.setChangedEmailUseCaseProvider = ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase_Factory.create(checkoutRepositoryProvider);
      // Built from the pick-up type setter and the changed email setter, which are assigned just
      // before it.
      this.clearCheckoutDataUseCaseProvider = ru.ralnotra.android.domain.ordering.checkout.ClearCheckoutDataUseCase_Factory.create(setSelectedPickUpTypeUseCaseProvider, setChangedEmailUseCaseProvider);
      // Needs four providers already set: profile repository, notification service, clear cart and
      // clear checkout data.
      this.clearProfileDataUseCaseProvider = ru.ralnotra.android.domain.profile.ClearProfileDataUseCase_Factory.create(profileRepositoryProvider, notificationServiceProvider, clearCartUseCaseProvider, clearCheckoutDataUseCaseProvider);
      this.loyaltyRepositoryProvider = new LoyaltyRepositoryProvider(repositoryComponentParam);
      this.catalogProductRepositoryProvider = new CatalogProductRepositoryProvider(repositoryComponentParam);
      this.getLoyaltyStatusUseCaseProvider = ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase_Factory.create(loyaltyRepositoryProvider, isUserAuthorizedUseCaseProvider);
      // Uses the catalog product repository, not the ordering one, together with the loyalty
      // repository and loyalty status.
      this.getLoyaltyAwardsUseCaseProvider = ru.ralnotra.android.domain.loyalty.GetLoyaltyAwardsUseCase_Factory.create(loyaltyRepositoryProvider, catalogProductRepositoryProvider, getLoyaltyStatusUseCaseProvider);
      this.restaurantsRepositoryProvider = new RestaurantsRepositoryProvider(repositoryComponentParam);
      this.locationRepositoryProvider = new LocationRepositoryProvider(repositoryComponentParam);
      this.getNearestAvailableRestaurantUseCaseProvider = ru.ralnotra.android.domain.restaurants.GetNearestAvailableRestaurantUseCase_Factory.create(restaurantsRepositoryProvider, locationRepositoryProvider);
      // The selected restaurant falls back on the nearest available restaurant provider, which
      // must already be assigned from the restaurants and location repositories.
      this.getSelectedRestaurantUseCaseProvider = ru.ralnotra.android.domain.restaurants.GetSelectedRestaurantUseCase_Factory.create(restaurantsRepositoryProvider, getSelectedCityIdUseCaseProvider, getNearestAvailableRestaurantUseCaseProvider);
      // Bind reads the selected city id, selected restaurant and nearest available restaurant.
      // Most bound sections, offers and banners below need it assigned first.
      this.getBindUseCase2Provider = ru.ralnotra.android.domain.bound.GetBindUseCase_Factory.create(getSelectedCityIdUseCaseProvider, getSelectedRestaurantUseCaseProvider, getNearestAvailableRestaurantUseCaseProvider);
      // Takes bind, the authorization check, the loyalty repository and loyalty status.
      this.getBoundLoyaltySectionsProvider = ru.ralnotra.android.domain.loyalty.GetBoundLoyaltySections_Factory.create(getBindUseCase2Provider, isUserAuthorizedUseCaseProvider, loyaltyRepositoryProvider, getLoyaltyStatusUseCaseProvider);
      this.orderingConfigRepositoryProvider = new OrderingConfigRepositoryProvider(repositoryComponentParam);
      this.getUtcTimeUseCaseProvider = ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase_Factory.create(orderingConfigRepositoryProvider);
      // Needs five providers set before it: loyalty awards, bind, bound loyalty sections, the
      // loyalty repository and UTC time.
      this.getBonusLossWarningStrategyUseCaseProvider = ru.ralnotra.android.domain.loyalty.GetBonusLossWarningStrategyUseCase_Factory.create(getLoyaltyAwardsUseCaseProvider, getBindUseCase2Provider, getBoundLoyaltySectionsProvider, loyaltyRepositoryProvider, getUtcTimeUseCaseProvider);
      this.setBonusLossWarningShownProvider = ru.ralnotra.android.domain.loyalty.SetBonusLossWarningShown_Factory.create(loyaltyRepositoryProvider, getUtcTimeUseCaseProvider);
      this.bigfestRepositoryProvider = new BigfestRepositoryProvider(repositoryComponentParam);
      this.getBigfestOnboardingDisplayControlEventUseCaseProvider = ru.ralnotra.android.domain.bigfest.GetBigfestOnboardingDisplayControlEventUseCase_Factory.create(bigfestRepositoryProvider);
      this.adventRepositoryProvider = new AdventRepositoryProvider(repositoryComponentParam);
      this.getAdventOnboardingDisplayControlEventUseCaseProvider = ru.ralnotra.android.domain.advent.GetAdventOnboardingDisplayControlEventUseCase_Factory.create(adventRepositoryProvider);
      this.userInformerUseCaseProvider = ru.ralnotra.android.domain.user.UserInformerUseCase_Factory.create(userRepositoryProvider);
      this.getLoyaltyWidgetStateUseCaseProvider = ru.ralnotra.android.domain.widgets.loyalty.GetLoyaltyWidgetStateUseCase_Factory.create(isUserAuthorizedUseCaseProvider, getLoyaltyStatusUseCaseProvider);
      // Takes the Context provider, so it works without any component part.
      this.loyaltyWidgetViewCreatorProvider = ru.ralnotra.android.feature.widget.loyalty.LoyaltyWidgetViewCreator_Factory.create(contextProvider);
      this.migrationStatusDoneUseCaseProvider = ru.ralnotra.android.domain.user.MigrationStatusDoneUseCase_Factory.create(userRepositoryProvider);
      // Receives 25 providers. Every one of them must be assigned above, which is why this appears
      // only after the loyalty widget and migration status providers are built.
      this.mainViewModelProvider = ru.ralnotra.android.app.core.presentation.main.MainViewModel_Factory.create(appProvider, mainRepositoryProvider, getInAppNotificationsProvider, citiesRepositoryProvider, bootstrapRepositoryProvider, isUserAuthorizedUseCaseProvider, getSelectedCityIdUseCaseProvider, getCartItemsUseCaseProvider, getMonopolyOnboardingLaunchStatusUseCaseProvider, getMonopolyStatusUseCaseProvider, getDeliveryTokenUseCaseProvider, getDeliveryStatusUseCaseProvider, notificationServiceProvider, locationServiceProvider, analyticsProvider, clearProfileDataUseCaseProvider, getBonusLossWarningStrategyUseCaseProvider, setBonusLossWarningShownProvider, getLoyaltyStatusUseCaseProvider, getBigfestOnboardingDisplayControlEventUseCaseProvider, getAdventOnboardingDisplayControlEventUseCaseProvider, userInformerUseCaseProvider, getLoyaltyWidgetStateUseCaseProvider, loyaltyWidgetViewCreatorProvider, migrationStatusDoneUseCaseProvider);
      this.setBigfestOnboardingShownUseCaseProvider = ru.ralnotra.android.domain.bigfest.SetBigfestOnboardingShownUseCase_Factory.create(bigfestRepositoryProvider);
      this.getBigfestStateUseCaseProvider = ru.ralnotra.android.domain.bigfest.GetBigfestStateUseCase_Factory.create(bigfestRepositoryProvider);
      this.getBigfestRulesLinkUseCaseProvider = ru.ralnotra.android.domain.bigfest.GetBigfestRulesLinkUseCase_Factory.create(getBigfestStateUseCaseProvider);
      // The Bigfest state and rules link are built just before, since this view model takes the
      // rules link.
      this.bigFestOnBoardingViewModelProvider = ru.ralnotra.android.bigfest.onboarding.BigFestOnBoardingViewModel_Factory.create(setBigfestOnboardingShownUseCaseProvider, getBigfestRulesLinkUseCaseProvider, analyticsProvider);
      this.aboutAppViewModelProvider = ru.ralnotra.android.feature.aboutapp.AboutAppViewModel_Factory.create(appProvider, analyticsProvider);
      this.getAdventStateUseCaseProvider = ru.ralnotra.android.domain.advent.GetAdventStateUseCase_Factory.create(adventRepositoryProvider);
      this.adventCalendarViewModelProvider = ru.ralnotra.android.feature.advent.calendar.AdventCalendarViewModel_Factory.create(getAdventStateUseCaseProvider, analyticsProvider);
      this.adventOfferPreviewViewModelProvider = ru.ralnotra.android.feature.advent.calendar.offerpreview.AdventOfferPreviewViewModel_Factory.create(getAdventStateUseCaseProvider, analyticsProvider);
      this.selectAdventOfferUseCaseProvider = ru.ralnotra.android.domain.advent.SelectAdventOfferUseCase_Factory.create(adventRepositoryProvider);
      this.offersRepositoryProvider = new OffersRepositoryProvider(repositoryComponentParam);
      // Takes no inputs and can appear anywhere before its first consumer, GetAwardsUseCase.
      this.dynamicSecondsSourceProvider = ru.ralnotra.android.domain.bound.DynamicSecondsSource_Factory.create();
      // Takes bind, the offers repository, the authorization check and the dynamic seconds source.
      this.getAwardsUseCaseProvider = ru.ralnotra.android.domain.offers.GetAwardsUseCase_Factory.create(getBindUseCase2Provider, offersRepositoryProvider, isUserAuthorizedUseCaseProvider, dynamicSecondsSourceProvider);
      this.invalidateAwardsUseCaseProvider = ru.ralnotra.android.domain.offers.InvalidateAwardsUseCase_Factory.create(offersRepositoryProvider);
      // Takes advent offer selection, awards, award invalidation and analytics, all assigned
      // above.
      this.adventOfferOpenerViewModelProvider = ru.ralnotra.android.feature.advent.offeropener.AdventOfferOpenerViewModel_Factory.create(selectAdventOfferUseCaseProvider, getAwardsUseCaseProvider, invalidateAwardsUseCaseProvider, analyticsProvider);
      this.setAdventOnboardingShownUseCaseProvider = ru.ralnotra.android.domain.advent.SetAdventOnboardingShownUseCase_Factory.create(adventRepositoryProvider);
      this.adventOnBoardingViewModelProvider = ru.ralnotra.android.feature.advent.onboarding.AdventOnBoardingViewModel_Factory.create(getAdventStateUseCaseProvider, setAdventOnboardingShownUseCaseProvider, analyticsProvider);
      this.agreementViewModelProvider = ru.ralnotra.android.feature.agreement.AgreementViewModel_Factory.create(analyticsProvider);
      this.authRepositoryProvider = new AuthRepositoryProvider(repositoryComponentParam);
      this.checkCaptchaUseCaseProvider = ru.ralnotra.android.domain.auth.CheckCaptchaUseCase_Factory.create(authRepositoryProvider);
      // A factory with no inputs. It is assigned before PhoneLoginUseCase, which takes it next to
      // the auth and profile repositories.
      this.isPhoneValidUseCaseProvider = ru.ralnotra.android.domain.auth.IsPhoneValidUseCase_Factory.create();
      this.phoneLoginUseCaseProvider = ru.ralnotra.android.domain.auth.PhoneLoginUseCase_Factory.create(isPhoneValidUseCaseProvider, authRepositoryProvider, profileRepositoryProvider);
      this.appConfigProvider = new AppConfigProvider(repositoryComponentParam);
      // Takes the captcha check, the phone validation, phone login, analytics and the app config
      // wrapper assigned just before.
      this.authViewModelProvider = ru.ralnotra.android.feature.auth.AuthViewModel_Factory.create(checkCaptchaUseCaseProvider, isPhoneValidUseCaseProvider, phoneLoginUseCaseProvider, analyticsProvider, appConfigProvider);
      this.socialAuthUseCaseProvider = ru.ralnotra.android.domain.auth.SocialAuthUseCase_Factory.create(authRepositoryProvider, profileRepositoryProvider);
      // The third and last wrapper over servicesComponent, after the notification and location
      // services.
      this.connectivityServiceProvider = new ConnectivityServiceProvider(servicesComponentParam);
      this.authSocialViewModelProvider = ru.ralnotra.android.feature.auth.social.AuthSocialViewModel_Factory.create(socialAuthUseCaseProvider, analyticsProvider, connectivityServiceProvider);
      this.selectBigfestDailyOptionUseCaseProvider = ru.ralnotra.android.domain.bigfest.SelectBigfestDailyOptionUseCase_Factory.create(bigfestRepositoryProvider);
      this.selectBigfestMorningOptionUseCaseProvider = ru.ralnotra.android.domain.bigfest.SelectBigfestMorningOptionUseCase_Factory.create(bigfestRepositoryProvider);
      this.getCityUseCaseProvider = ru.ralnotra.android.domain.cities.GetCityUseCase_Factory.create(citiesRepositoryProvider);
      // Combines the selected city id with GetCityUseCase. City ordering and delivery availability
      // depend on it.
      this.getSelectedCityUseCaseProvider = ru.ralnotra.android.domain.cities.GetSelectedCityUseCase_Factory.create(getSelectedCityIdUseCaseProvider, getCityUseCaseProvider);
      this.isCityOrderingAvailableProvider = ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable_Factory.create(getSelectedCityUseCaseProvider);
      this.isOrderingDeliveryAvailableUseCaseProvider = ru.ralnotra.android.domain.delivery.IsOrderingDeliveryAvailableUseCase_Factory.create(getSelectedCityUseCaseProvider);
      this.isCartNotEmptyUseCaseProvider = ru.ralnotra.android.domain.cart.IsCartNotEmptyUseCase_Factory.create(cartRepositoryProvider);
      this.isCityAutoSelectionEnabledUseCaseProvider = ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase_Factory.create(citiesRepositoryProvider);
      // Needs seven providers assigned above: cart not empty, city auto-selection, selected city
      // id, selected restaurant, nearest available restaurant, bind and the cart repository.
      this.getOrderingBoundDataUseCaseProvider = ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase_Factory.create(isCartNotEmptyUseCaseProvider, isCityAutoSelectionEnabledUseCaseProvider, getSelectedCityIdUseCaseProvider, getSelectedRestaurantUseCaseProvider, getNearestAvailableRestaurantUseCaseProvider, getBindUseCase2Provider, cartRepositoryProvider);
      this.getFullRestaurantUseCaseProvider = ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase_Factory.create(restaurantsRepositoryProvider);
      // Takes the full restaurant use case, both the restaurants and location repositories and the
      // location service.
      this.getGeolocationFullRestaurantUseCaseProvider = ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase_Factory.create(getFullRestaurantUseCaseProvider, restaurantsRepositoryProvider, locationRepositoryProvider, locationServiceProvider);
      this.getSelectedAddressIdUseCaseProvider = ru.ralnotra.android.domain.delivery.GetSelectedAddressIdUseCase_Factory.create(deliveryRepositoryProvider);
      this.getAddressesUseCaseProvider = ru.ralnotra.android.domain.profile.GetAddressesUseCase_Factory.create(isUserAuthorizedUseCaseProvider, profileRepositoryProvider);
      this.getAddressUseCaseProvider = ru.ralnotra.android.domain.profile.GetAddressUseCase_Factory.create(getAddressesUseCaseProvider);
      // The selected address comes from the selected address id and the address lookup, and the
      // lookup reads the address list, which needs the authorization check.
      this.getSelectedAddressUseCaseProvider = ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase_Factory.create(getSelectedAddressIdUseCaseProvider, getAddressUseCaseProvider);
      this.getDeliveryConfigUseCaseProvider = ru.ralnotra.android.domain.ordering.delivery.GetDeliveryConfigUseCase_Factory.create(deliveryRepositoryProvider);
      this.orderingPricesRepositoryProvider = new OrderingPricesRepositoryProvider(repositoryComponentParam);
      // Built from the ordering prices repository alone, despite the catalog name.
      this.getOrderingCatalogUseCaseProvider = ru.ralnotra.android.domain.ordering.GetOrderingCatalogUseCase_Factory.create(orderingPricesRepositoryProvider);
      // Uses the catalog product repository, while GetSuitablePartnerUseCase below uses the
      // ordering one. Both take the delivery repository and the ordering catalog.
      this.getSuitableRestaurantAndPartner2UseCaseProvider = ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase_Factory.create(deliveryRepositoryProvider, getFullRestaurantUseCaseProvider, getOrderingCatalogUseCaseProvider, catalogProductRepositoryProvider);
      // Needs five providers assigned first: selected address, delivery config, suitable
      // restaurant and partner, ordering catalog and selected city.
      this.getDeliveryInfoUseCaseProvider = ru.ralnotra.android.domain.ordering.delivery.GetDeliveryInfoUseCase_Factory.create(getSelectedAddressUseCaseProvider, getDeliveryConfigUseCaseProvider, getSuitableRestaurantAndPartner2UseCaseProvider, getOrderingCatalogUseCaseProvider, getSelectedCityUseCaseProvider);
      // Combines the ordering bound data, selected city, geolocated full restaurant and delivery
      // info, so it comes after all four.
      this.getOrderingStateUseCaseProvider = ru.ralnotra.android.domain.ordering.delivery.GetOrderingStateUseCase_Factory.create(getOrderingBoundDataUseCaseProvider, getSelectedCityUseCaseProvider, getGeolocationFullRestaurantUseCaseProvider, getDeliveryInfoUseCaseProvider);
      this.orderingRepositoryProvider = new OrderingRepositoryProvider(repositoryComponentParam);
      this.setSelectedDistributionChannelUseCaseProvider = ru.ralnotra.android.domain.ordering.SetSelectedDistributionChannelUseCase_Factory.create(orderingRepositoryProvider);
      this.getSelectedDistributionChannelUseCaseProvider = ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase_Factory.create(orderingRepositoryProvider);
      // Takes five providers, including the distribution channel setter and getter built just
      // before it from the ordering repository.
      this.getCatalogRootLiveDataUseCaseProvider = ru.ralnotra.android.domain.ordering.GetCatalogRootLiveDataUseCase_Factory.create(isCityOrderingAvailableProvider, isOrderingDeliveryAvailableUseCaseProvider, getOrderingStateUseCaseProvider, setSelectedDistributionChannelUseCaseProvider, getSelectedDistributionChannelUseCaseProvider);
      this.orderingProductRepositoryProvider = new OrderingProductRepositoryProvider(repositoryComponentParam);
      // Uses the ordering product repository wrapper assigned just before it.
      this.getSuitablePartnerUseCaseProvider = ru.ralnotra.android.domain.ordering.delivery.GetSuitablePartnerUseCase_Factory.create(deliveryRepositoryProvider, orderingProductRepositoryProvider, getOrderingCatalogUseCaseProvider);
      this.getDeliveryScheduleWithTimeUseCaseProvider = ru.ralnotra.android.domain.ordering.schedule.GetDeliveryScheduleWithTimeUseCase_Factory.create(getDeliveryConfigUseCaseProvider, getFullRestaurantUseCaseProvider, getSuitablePartnerUseCaseProvider);
      this.getDeliveryScheduleUseCaseProvider = ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase_Factory.create(getDeliveryScheduleWithTimeUseCaseProvider);
      // The MOP schedule with time reads the ordering bound data, the full restaurant and the
      // ordering repository. The restaurant schedule below is built on it alone.
      this.getMopScheduleWithTimeUseCaseProvider = ru.ralnotra.android.domain.ordering.schedule.GetMopScheduleWithTimeUseCase_Factory.create(getOrderingBoundDataUseCaseProvider, getFullRestaurantUseCaseProvider, orderingRepositoryProvider);
      this.getRestaurantScheduleUseCaseProvider = ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase_Factory.create(getMopScheduleWithTimeUseCaseProvider);
      // Combines the catalog root with the delivery and restaurant schedules; all three must be
      // assigned first.
      this.getScheduleUseCaseProvider = ru.ralnotra.android.domain.ordering.GetScheduleUseCase_Factory.create(getCatalogRootLiveDataUseCaseProvider, getDeliveryScheduleUseCaseProvider, getRestaurantScheduleUseCaseProvider);
      // Takes six providers, ending with the schedule use case, which is why it comes after the
      // schedule chain.
      this.bigfestDailyActionSelectionViewModelProvider = ru.ralnotra.android.feature.bigfest.daily.BigfestDailyActionSelectionViewModel_Factory.create(getBigfestStateUseCaseProvider, selectBigfestDailyOptionUseCaseProvider, selectBigfestMorningOptionUseCaseProvider, getBigfestRulesLinkUseCaseProvider, analyticsProvider, getScheduleUseCaseProvider);
      this.bigfestEndedAwardConsumedViewModelProvider = ru.ralnotra.android.feature.bigfest.ended.BigfestEndedAwardConsumedViewModel_Factory.create(getBigfestRulesLinkUseCaseProvider);
      this.selectBigfestSecretOfferUseCaseProvider = ru.ralnotra.android.domain.bigfest.SelectBigfestSecretOfferUseCase_Factory.create(bigfestRepositoryProvider);
      this.getBigfestUserSpinUseCaseProvider = ru.ralnotra.android.domain.bigfest.GetBigfestUserSpinUseCase_Factory.create(bigfestRepositoryProvider);
      this.getBigfestActionTemplatesUseCaseProvider = ru.ralnotra.android.domain.bigfest.GetBigfestActionTemplatesUseCase_Factory.create(bigfestRepositoryProvider);
      this.bigfestSurpriseAwardPreloaderViewModelProvider = ru.ralnotra.android.feature.bigfest.secret.BigfestSurpriseAwardPreloaderViewModel_Factory.create(selectBigfestSecretOfferUseCaseProvider, analyticsProvider, getBigfestUserSpinUseCaseProvider, getBigfestActionTemplatesUseCaseProvider, getBigfestRulesLinkUseCaseProvider);
      this.bigfestSurpriseAwardChooserViewModelProvider = ru.ralnotra.android.feature.bigfest.secret.second_spin.BigfestSurpriseAwardChooserViewModel_Factory.create(selectBigfestSecretOfferUseCaseProvider, getBigfestRulesLinkUseCaseProvider, analyticsProvider);
      this.bigfestAwardConsumedViewModelProvider = ru.ralnotra.android.feature.bigfest.selected.BigfestAwardConsumedViewModel_Factory.create(getBigfestRulesLinkUseCaseProvider, analyticsProvider);
      this.bigfestAwardExpiredViewModelProvider = ru.ralnotra.android.feature.bigfest.selected.BigfestAwardExpiredViewModel_Factory.create(getBigfestRulesLinkUseCaseProvider, analyticsProvider);
      // Built after the ordering bound data and full restaurant, its two inputs; many offers and
      // ordering factories below take it.
      this.isRestaurantOrderingAvailableProvider = ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable_Factory.create(getOrderingBoundDataUseCaseProvider, getFullRestaurantUseCaseProvider);
      this.bigfestAwardNormalViewModelProvider = ru.ralnotra.android.feature.bigfest.selected.BigfestAwardNormalViewModel_Factory.create(isRestaurantOrderingAvailableProvider, getBigfestRulesLinkUseCaseProvider, getAwardsUseCaseProvider, analyticsProvider);
      this.catalogRepositoryProvider = new CatalogRepositoryProvider(repositoryComponentParam);
      // Reads bind and the catalog repository wrapper assigned just before.
      this.getMenuCatalogNodesUseCaseProvider = ru.ralnotra.android.domain.catalog.GetMenuCatalogNodesUseCase_Factory.create(getBindUseCase2Provider, catalogRepositoryProvider);
      this.bannersRepositoryProvider = new BannersRepositoryProvider(repositoryComponentParam);
      this.getBoundBannersUseCaseProvider = ru.ralnotra.android.domain.banners.GetBoundBannersUseCase_Factory.create(getBindUseCase2Provider, bannersRepositoryProvider);
      this.isDeliveryAvailableUseCaseProvider = ru.ralnotra.android.domain.delivery.IsDeliveryAvailableUseCase_Factory.create(getDeliveryStatusUseCaseProvider);
      this.getRestaurantsUseCaseProvider = ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase_Factory.create(restaurantsRepositoryProvider);
      // Needs ten providers set, among them the menu nodes, bound banners, delivery availability
      // and restaurants use cases built just above.
      this.catalogViewModelProvider = ru.ralnotra.android.feature.catalog.CatalogViewModel_Factory.create(analyticsProvider, getBindUseCase2Provider, getMenuCatalogNodesUseCaseProvider, getBoundBannersUseCaseProvider, isDeliveryAvailableUseCaseProvider, getDeliveryTokenUseCaseProvider, getRestaurantsUseCaseProvider, getCityUseCaseProvider, getSelectedCityIdUseCaseProvider, isUserAuthorizedUseCaseProvider);
      this.catalogProductNodeRepositoryProvider = new CatalogProductNodeRepositoryProvider(repositoryComponentParam);
      this.getProductNodeUseCaseProvider = ru.ralnotra.android.domain.catalog.GetProductNodeUseCase_Factory.create(catalogProductNodeRepositoryProvider);
      this.getProductNodesUseCaseProvider = ru.ralnotra.android.domain.catalog.GetProductNodesUseCase_Factory.create(catalogProductNodeRepositoryProvider);
      this.productViewModelProvider = ru.ralnotra.android.feature.catalog.product.ProductViewModel_Factory.create(analyticsProvider, getRestaurantsUseCaseProvider, getCityUseCaseProvider, getBindUseCase2Provider, getProductNodeUseCaseProvider, getProductNodesUseCaseProvider);
      // A view model with no inputs, like PaymentViewModel and ComposeViewModel below.
      this.productInfoViewModelProvider = ru.ralnotra.android.feature.catalog.product.info.ProductInfoViewModel_Factory.create();
      this.paymentViewModelProvider = ru.ralnotra.android.feature.checkout.PaymentViewModel_Factory.create();
      this.setCityAutoSelectionEnabledUseCaseProvider = ru.ralnotra.android.domain.cities.SetCityAutoSelectionEnabledUseCase_Factory.create(citiesRepositoryProvider);
      // Takes the cities repository, the selected city id and the auto-selection setter, so the
      // setter is built just before.
      this.setSelectedCityIdUseCaseProvider = ru.ralnotra.android.domain.cities.SetSelectedCityIdUseCase_Factory.create(citiesRepositoryProvider, getSelectedCityIdUseCaseProvider, setCityAutoSelectionEnabledUseCaseProvider);
      this.getCitiesUseCaseProvider = ru.ralnotra.android.domain.cities.GetCitiesUseCase_Factory.create(citiesRepositoryProvider);
      // Needs ten providers set, including city selection, auto-selection, the location service
      // and clear cart.
      this.citiesViewModelProvider = ru.ralnotra.android.feature.cities.CitiesViewModel_Factory.create(analyticsProvider, citiesRepositoryProvider, locationRepositoryProvider, setSelectedCityIdUseCaseProvider, setCityAutoSelectionEnabledUseCaseProvider, locationServiceProvider, clearCartUseCaseProvider, isCityAutoSelectionEnabledUseCaseProvider, getSelectedCityIdUseCaseProvider, getCitiesUseCaseProvider);
      this.wrongCityNotificationViewModelProvider = ru.ralnotra.android.feature.cities.notification.WrongCityNotificationViewModel_Factory.create(setCityAutoSelectionEnabledUseCaseProvider, analyticsProvider);
      this.composeViewModelProvider = ru.ralnotra.android.feature.compose.sample.ComposeViewModel_Factory.create();
      // Both profile use cases take the authorization check and the profile repository.
      this.updateEmailUseCaseProvider = ru.ralnotra.android.domain.profile.UpdateEmailUseCase_Factory.create(isUserAuthorizedUseCaseProvider, profileRepositoryProvider);
      this.getProfileUseCaseProvider = ru.ralnotra.android.domain.profile.GetProfileUseCase_Factory.create(isUserAuthorizedUseCaseProvider, profileRepositoryProvider);
      this.emailChangeViewModelProvider = ru.ralnotra.android.feature.emailchange.EmailChangeViewModel_Factory.create(updateEmailUseCaseProvider, getProfileUseCaseProvider, analyticsProvider);
      this.emailChangeResultViewModelProvider = ru.ralnotra.android.feature.emailchange.result.EmailChangeResultViewModel_Factory.create(analyticsProvider);
      this.faqRepositoryProvider = new FaqRepositoryProvider(repositoryComponentParam);
      // FAQ categories take the selected city id as well as the FAQ repository.
      this.getFaqCategoriesUseCaseProvider = ru.ralnotra.android.domain.faq.GetFaqCategoriesUseCase_Factory.create(getSelectedCityIdUseCaseProvider, faqRepositoryProvider);
      this.faqCategoryViewModelProvider = ru.ralnotra.android.feature.faq.category.FaqCategoryViewModel_Factory.create(getFaqCategoriesUseCaseProvider, analyticsProvider);
      this.getFaqContentsUseCaseProvider = ru.ralnotra.android.domain.faq.GetFaqContentsUseCase_Factory.create(faqRepositoryProvider);
      this.faqContentViewModelProvider = ru.ralnotra.android.feature.faq.content.FaqContentViewModel_Factory.create(getFaqContentsUseCaseProvider, analyticsProvider);
      this.getFaqContentUseCaseProvider = ru.ralnotra.android.domain.faq.GetFaqContentUseCase_Factory.create(faqRepositoryProvider);
      this.faqDescriptionViewModelProvider = ru.ralnotra.android.feature.faq.description.FaqDescriptionViewModel_Factory.create(getFaqContentUseCaseProvider, analyticsProvider);
      // Built from the Context alone. UriToFileUseCase and SendFeedbackUseCase below take it as
      // well as the Context.
      this.getFileNameUseCaseProvider = ru.ralnotra.domain.files.GetFileNameUseCase_Factory.create(contextProvider);
      this.feedbackRepositoryProvider = new FeedbackRepositoryProvider(repositoryComponentParam);
      this.uriToFileUseCaseProvider = ru.ralnotra.domain.files.UriToFileUseCase_Factory.create(contextProvider, getFileNameUseCaseProvider);
      // Takes the Context, the feedback repository, URI-to-file conversion and the file name use
      // case.
      this.sendFeedbackUseCaseProvider = ru.ralnotra.android.domain.feedback.SendFeedbackUseCase_Factory.create(contextProvider, feedbackRepositoryProvider, uriToFileUseCaseProvider, getFileNameUseCaseProvider);
      // Takes the Application, profile, authorization check, analytics, file name and feedback
      // sending, all assigned above.
      this.feedbackViewModelProvider = ru.ralnotra.android.feature.feedback.FeedbackViewModel_Factory.create(appProvider, getProfileUseCaseProvider, isUserAuthorizedUseCaseProvider, analyticsProvider, getFileNameUseCaseProvider, sendFeedbackUseCaseProvider);
      this.forceUpdateViewModelProvider = ru.ralnotra.android.feature.forcedupdate.ForceUpdateViewModel_Factory.create(appProvider, analyticsProvider);
      this.helpViewModelProvider = ru.ralnotra.android.feature.help.HelpViewModel_Factory.create(analyticsProvider);
      this.orderingProductNodeRepositoryProvider = new OrderingProductNodeRepositoryProvider(repositoryComponentParam);
      // Reads the ordering product node repository wrapper assigned just before.
      this.getSimpleProductNodesOrderingUseCaseProvider = ru.ralnotra.android.domain.catalog.GetSimpleProductNodesOrderingUseCase_Factory.create(orderingProductNodeRepositoryProvider);
      this.checkQrOfferAvailabilityUseCaseProvider = ru.ralnotra.android.domain.ordering.CheckQrOfferAvailabilityUseCase_Factory.create(getSimpleProductNodesOrderingUseCaseProvider);
      // QR section filtering is built on the QR offer availability check, which reads the simple
      // ordering product nodes.
      this.filterQrOfferSectionsUseCaseProvider = ru.ralnotra.android.domain.ordering.FilterQrOfferSectionsUseCase_Factory.create(checkQrOfferAvailabilityUseCaseProvider);
      // Menu information rests on the restaurant schedule alone.
      this.getMenuInformationUseCaseProvider = ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase_Factory.create(getRestaurantScheduleUseCaseProvider);
      this.getOffersPersonalizationInfoUseCaseProvider = ru.ralnotra.android.domain.offers.GetOffersPersonalizationInfoUseCase_Factory.create(isUserAuthorizedUseCaseProvider);
      // Takes ten providers, among them bound loyalty sections, QR filtering, menu information,
      // personalization info and delivery info.
      this.loyaltySectionsViewModelProvider = ru.ralnotra.android.feature.loyalty.LoyaltySectionsViewModel_Factory.create(analyticsProvider, getBindUseCase2Provider, getCityUseCaseProvider, getRestaurantsUseCaseProvider, isUserAuthorizedUseCaseProvider, getBoundLoyaltySectionsProvider, filterQrOfferSectionsUseCaseProvider, getMenuInformationUseCaseProvider, getOffersPersonalizationInfoUseCaseProvider, getDeliveryInfoUseCaseProvider);
      this.getMonopolyConditionsLinkUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase_Factory.create(monopolyRepositoryProvider);
      this.getLoyaltyCodeUseCaseProvider = ru.ralnotra.android.domain.loyalty.GetLoyaltyCodeUseCase_Factory.create(getSelectedCityIdUseCaseProvider, loyaltyRepositoryProvider);
      // Takes six providers: the Application, monopoly status, the conditions link, the loyalty
      // code, bind and analytics.
      this.loyaltyCodeViewModelProvider = ru.ralnotra.android.feature.loyalty.code.LoyaltyCodeViewModel_Factory.create(appProvider, getMonopolyStatusUseCaseProvider, getMonopolyConditionsLinkUseCaseProvider, getLoyaltyCodeUseCaseProvider, getBindUseCase2Provider, analyticsProvider);
      this.loyaltyCodeScannedViewModelProvider = ru.ralnotra.android.feature.loyalty.code.scanned.LoyaltyCodeScannedViewModel_Factory.create();
      this.getLoyaltyOfferUseCaseProvider = ru.ralnotra.android.domain.loyalty.GetLoyaltyOfferUseCase_Factory.create(loyaltyRepositoryProvider, isUserAuthorizedUseCaseProvider);
      this.getOfferProductDataUseCaseProvider = ru.ralnotra.android.domain.offers.GetOfferProductDataUseCase_Factory.create(catalogProductRepositoryProvider);
      // A factory with no inputs. Loyalty offer details, offer details, award placement into the
      // cart and the offer card take it.
      this.getOfferSetDefaultSelectionUseCaseProvider = ru.ralnotra.android.domain.offer.product.set.GetOfferSetDefaultSelectionUseCase_Factory.create();
      // Built from the Context in this graph. Being unscoped, the blacklist check and the
      // restaurants list view model each get a separate preferences object.
      this.iikoPreferencesProvider = ru.ralnotra.android.datasource.pref.IikoPreferences_Factory.create(contextProvider);
      this.isRestaurantBlacklistedUseCaseProvider = ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase_Factory.create(getFullRestaurantUseCaseProvider, iikoPreferencesProvider);
      // Takes fourteen providers, from the loyalty offer use case to the restaurant blacklist
      // check built just above.
      this.loyaltyOfferDetailsViewModelProvider = ru.ralnotra.android.feature.loyalty.offer.LoyaltyOfferDetailsViewModel_Factory.create(getLoyaltyOfferUseCaseProvider, getOfferProductDataUseCaseProvider, getOfferSetDefaultSelectionUseCaseProvider, analyticsProvider, appProvider, getSelectedCityIdUseCaseProvider, getRestaurantsUseCaseProvider, isUserAuthorizedUseCaseProvider, checkQrOfferAvailabilityUseCaseProvider, getMenuInformationUseCaseProvider, getOrderingBoundDataUseCaseProvider, isCityOrderingAvailableProvider, isRestaurantOrderingAvailableProvider, isRestaurantBlacklistedUseCaseProvider);
      this.loyaltyOnboardingViewModelProvider = ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingViewModel_Factory.create(analyticsProvider);
      this.getBoundLoyaltySectionDetailsUseCaseProvider = ru.ralnotra.android.domain.loyalty.GetBoundLoyaltySectionDetailsUseCase_Factory.create(getBindUseCase2Provider, loyaltyRepositoryProvider, isUserAuthorizedUseCaseProvider);
      this.loyaltySectionDetailsViewModelProvider = ru.ralnotra.android.feature.loyalty.section.LoyaltySectionDetailsViewModel_Factory.create(analyticsProvider, isUserAuthorizedUseCaseProvider, getBindUseCase2Provider, getBoundLoyaltySectionDetailsUseCaseProvider, filterQrOfferSectionsUseCaseProvider, getMenuInformationUseCaseProvider);
      // Combines loyalty awards, bind and bound loyalty sections; spend, transactions and more
      // view models read it.
      this.getLoyaltyExchangeInfoUseCaseProvider = ru.ralnotra.android.domain.loyalty.GetLoyaltyExchangeInfoUseCase_Factory.create(getLoyaltyAwardsUseCaseProvider, getBindUseCase2Provider, getBoundLoyaltySectionsProvider);
      this.loyaltySpendViewModelProvider = ru.ralnotra.android.feature.loyalty.spend.LoyaltySpendViewModel_Factory.create(analyticsProvider, getLoyaltyExchangeInfoUseCaseProvider);
      this.getLoyaltyAwardUseCaseProvider = ru.ralnotra.android.domain.loyalty.GetLoyaltyAwardUseCase_Factory.create(getLoyaltyAwardsUseCaseProvider);
      // A factory with no inputs, used by the spend card view model.
      this.getLoyaltyRulesUseCaseProvider = ru.ralnotra.android.domain.loyalty.GetLoyaltyRulesUseCase_Factory.create();
      this.loyaltySpendCardViewModelProvider = ru.ralnotra.android.feature.loyalty.spend.card.LoyaltySpendCardViewModel_Factory.create(analyticsProvider, getLoyaltyAwardUseCaseProvider, getLoyaltyRulesUseCaseProvider);
      this.loyaltyOrderingRepositoryProvider = new LoyaltyOrderingRepositoryProvider(repositoryComponentParam);
      // Takes the loyalty repository, the offers repository and the loyalty ordering repository
      // wrapper assigned just before.
      this.spendLoyaltyAwardUseCaseProvider = ru.ralnotra.android.domain.loyalty.SpendLoyaltyAwardUseCase_Factory.create(loyaltyRepositoryProvider, offersRepositoryProvider, loyaltyOrderingRepositoryProvider);
      this.loyaltySpendConfirmViewModelProvider = ru.ralnotra.android.feature.loyalty.spend.confirm.LoyaltySpendConfirmViewModel_Factory.create(analyticsProvider, spendLoyaltyAwardUseCaseProvider);
      this.needToShowRateUseCaseProvider = ru.ralnotra.android.domain.misc.NeedToShowRateUseCase_Factory.create(mainRepositoryProvider);
      this.setRateShownUseCaseProvider = ru.ralnotra.android.domain.misc.SetRateShownUseCase_Factory.create(mainRepositoryProvider);
      // Both rate use cases read the main repository; the bonus alert view model takes the same
      // pair.
      this.loyaltySpendSuccessViewModelProvider = ru.ralnotra.android.feature.loyalty.spend.success.LoyaltySpendSuccessViewModel_Factory.create(analyticsProvider, needToShowRateUseCaseProvider, setRateShownUseCaseProvider);
      this.getListingLoyaltyTransactionsUseCaseProvider = ru.ralnotra.android.domain.loyalty.GetListingLoyaltyTransactionsUseCase_Factory.create(loyaltyRepositoryProvider, isUserAuthorizedUseCaseProvider);
      // Takes five providers, including the selected distribution channel built earlier from the
      // ordering repository.
      this.loyaltyTransactionsViewModelProvider = ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsViewModel_Factory.create(analyticsProvider, getListingLoyaltyTransactionsUseCaseProvider, getSelectedCityUseCaseProvider, getLoyaltyExchangeInfoUseCaseProvider, getSelectedDistributionChannelUseCaseProvider);
      this.getMonopolyAboutStickersInfoUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetMonopolyAboutStickersInfoUseCase_Factory.create(monopolyRepositoryProvider);
      this.monopolyAboutStickersViewModelProvider = ru.ralnotra.android.feature.monopoly.about_stickers.MonopolyAboutStickersViewModel_Factory.create(getMonopolyAboutStickersInfoUseCaseProvider);
      this.getMonopolyAboutAdditionalStickersInfoUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetMonopolyAboutAdditionalStickersInfoUseCase_Factory.create(monopolyRepositoryProvider);
      this.monopolyAboutAdditionalStickersViewModelProvider = ru.ralnotra.android.feature.monopoly.about_stickers.additional.MonopolyAboutAdditionalStickersViewModel_Factory.create(getMonopolyAboutAdditionalStickersInfoUseCaseProvider);
      // Combines the city and restaurant ordering checks with the ordering bound data.
      this.isBoundOrderingAvailableProvider = ru.ralnotra.android.domain.ordering.shared.IsBoundOrderingAvailable_Factory.create(isCityOrderingAvailableProvider, isRestaurantOrderingAvailableProvider, getOrderingBoundDataUseCaseProvider);
      // Takes bound ordering availability, the conditions link, monopoly status, analytics and the
      // selected city id.
      this.monopolyBonusStickersInfoViewModelProvider = ru.ralnotra.android.feature.monopoly.bonus_stickers.MonopolyBonusStickersInfoViewModel_Factory.create(isBoundOrderingAvailableProvider, getMonopolyConditionsLinkUseCaseProvider, getMonopolyStatusUseCaseProvider, analyticsProvider, getSelectedCityIdUseCaseProvider);
      // Uses the catalog product repository together with the monopoly repository.
      this.getMonopolyProductsUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetMonopolyProductsUseCase_Factory.create(monopolyRepositoryProvider, catalogProductRepositoryProvider);
      this.monopolyCodeViewModelProvider = ru.ralnotra.android.feature.monopoly.code.MonopolyCodeViewModel_Factory.create(appProvider, getMonopolyStatusUseCaseProvider, getMonopolyConditionsLinkUseCaseProvider, getMonopolyProductsUseCaseProvider, getSelectedCityIdUseCaseProvider, getLoyaltyCodeUseCaseProvider, analyticsProvider);
      this.monopolyCodeOnboardingViewModelProvider = ru.ralnotra.android.feature.monopoly.code.onboarding.MonopolyCodeOnboardingViewModel_Factory.create(analyticsProvider);
      this.sendFormUseCaseProvider = ru.ralnotra.android.domain.monopoly.SendFormUseCase_Factory.create(monopolyRepositoryProvider);
      // Takes the Context, URI-to-file conversion, the file name use case and the monopoly
      // repository.
      this.sendFormFileUseCaseProvider = ru.ralnotra.android.domain.monopoly.SendFormFileUseCase_Factory.create(contextProvider, uriToFileUseCaseProvider, getFileNameUseCaseProvider, monopolyRepositoryProvider);
      this.getMonopolyFormUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetMonopolyFormUseCase_Factory.create(monopolyRepositoryProvider);
      this.getMonopolyFormConditionsLinkUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetMonopolyFormConditionsLinkUseCase_Factory.create(monopolyRepositoryProvider);
      // Needs nine providers set, including form and file sending, the form itself, profile and
      // the form conditions link.
      this.monopolyFormViewModelProvider = ru.ralnotra.android.feature.monopoly.form.MonopolyFormViewModel_Factory.create(appProvider, analyticsProvider, sendFormUseCaseProvider, sendFormFileUseCaseProvider, getFileNameUseCaseProvider, getMonopolyFormUseCaseProvider, getProfileUseCaseProvider, getSelectedCityIdUseCaseProvider, getMonopolyFormConditionsLinkUseCaseProvider);
      this.myPrizesViewModelProvider = ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesViewModel_Factory.create(getMonopolyStatusUseCaseProvider, analyticsProvider);
      this.getInstantPrizesUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetInstantPrizesUseCase_Factory.create(monopolyRepositoryProvider);
      this.instantPrizesViewModelProvider = ru.ralnotra.android.feature.monopoly.myprizes.instant.InstantPrizesViewModel_Factory.create(getInstantPrizesUseCaseProvider, analyticsProvider);
      this.getStreetCollectionsUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetStreetCollectionsUseCase_Factory.create(monopolyRepositoryProvider);
      this.streetPrizesViewModelProvider = ru.ralnotra.android.feature.monopoly.myprizes.street.StreetPrizesViewModel_Factory.create(appProvider, getStreetCollectionsUseCaseProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
      this.getSuperPrizeLotteryDataUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetSuperPrizeLotteryDataUseCase_Factory.create(monopolyRepositoryProvider, isUserAuthorizedUseCaseProvider);
      this.getSuperPrizesUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetSuperPrizesUseCase_Factory.create(monopolyRepositoryProvider);
      this.getSuperprizeStickerCodesUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetSuperprizeStickerCodesUseCase_Factory.create(monopolyRepositoryProvider);
      this.getSuperprizeGroupedStickersUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetSuperprizeGroupedStickersUseCase_Factory.create(monopolyRepositoryProvider);
      // Takes seven providers: the Application, lottery data, super prizes, sticker codes, grouped
      // stickers, selected city id and analytics.
      this.superPrizesViewModelProvider = ru.ralnotra.android.feature.monopoly.myprizes.superprize.SuperPrizesViewModel_Factory.create(appProvider, getSuperPrizeLotteryDataUseCaseProvider, getSuperPrizesUseCaseProvider, getSuperprizeStickerCodesUseCaseProvider, getSuperprizeGroupedStickersUseCaseProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
      this.monopolyOnboardingLaunchedUseCaseProvider = ru.ralnotra.android.domain.monopoly.MonopolyOnboardingLaunchedUseCase_Factory.create(bootstrapRepositoryProvider);
      this.monopolyMainOnBoardingViewModelProvider = ru.ralnotra.android.feature.monopoly.onboarding.MonopolyMainOnBoardingViewModel_Factory.create(getMonopolyConditionsLinkUseCaseProvider, monopolyOnboardingLaunchedUseCaseProvider, analyticsProvider);
      this.getStickerForOpenUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetStickerForOpenUseCase_Factory.create(monopolyRepositoryProvider);
      this.getStickerPrizeUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetStickerPrizeUseCase_Factory.create(monopolyRepositoryProvider);
      this.getStickerUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetStickerUseCase_Factory.create(monopolyRepositoryProvider);
      // Takes the Application and three sticker use cases over the monopoly repository.
      this.stickerViewModelProvider = ru.ralnotra.android.feature.monopoly.prize.StickerViewModel_Factory.create(appProvider, getStickerForOpenUseCaseProvider, getStickerPrizeUseCaseProvider, getStickerUseCaseProvider);
      this.getFoodPrizeUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetFoodPrizeUseCase_Factory.create(getInstantPrizesUseCaseProvider);
      // Reads the food prize, which is built on the instant prizes, plus bound ordering
      // availability.
      this.foodOrderingViewModelProvider = ru.ralnotra.android.feature.monopoly.prize.food.card.FoodOrderingViewModel_Factory.create(appProvider, getFoodPrizeUseCaseProvider, isBoundOrderingAvailableProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
      this.foodDeliveryViewModelProvider = ru.ralnotra.android.feature.monopoly.prize.food.delivery.FoodDeliveryViewModel_Factory.create(appProvider, analyticsProvider, getFoodPrizeUseCaseProvider, getDeliveryTokenUseCaseProvider, getSelectedCityIdUseCaseProvider);
      this.monopolyOffersRepositoryProvider = new MonopolyOffersRepositoryProvider(repositoryComponentParam);
      this.monopolyOrderingRepositoryProvider = new MonopolyOrderingRepositoryProvider(repositoryComponentParam);
      // Both monopoly ordering use cases take the monopoly repository and the two
      // monopoly-specific repositories.
      this.selectDeliveryUseCaseProvider = ru.ralnotra.android.domain.monopoly.SelectDeliveryUseCase_Factory.create(monopolyRepositoryProvider, monopolyOffersRepositoryProvider, monopolyOrderingRepositoryProvider);
      this.openStickerUseCaseProvider = ru.ralnotra.android.domain.monopoly.OpenStickerUseCase_Factory.create(monopolyRepositoryProvider, monopolyOffersRepositoryProvider, monopolyOrderingRepositoryProvider);
      // Takes the Application, delivery selection, sticker opening, selected city id and
      // analytics.
      this.foodStickerViewModelProvider = ru.ralnotra.android.feature.monopoly.prize.food.sticker.FoodStickerViewModel_Factory.create(appProvider, selectDeliveryUseCaseProvider, openStickerUseCaseProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
      this.getPrizeInfoUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetPrizeInfoUseCase_Factory.create(monopolyRepositoryProvider);
      this.prizeInfoViewModelProvider = ru.ralnotra.android.feature.monopoly.prize.info.PrizeInfoViewModel_Factory.create(getPrizeInfoUseCaseProvider);
      this.getInstantStickerPrizeUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetInstantStickerPrizeUseCase_Factory.create(getInstantPrizesUseCaseProvider);
      // Reads the instant sticker prize, also built on the instant prizes, plus the conditions
      // link and selected city id.
      this.nonFoodHighPriceCardViewModelProvider = ru.ralnotra.android.feature.monopoly.prize.nonfood.card.NonFoodHighPriceCardViewModel_Factory.create(analyticsProvider, getInstantStickerPrizeUseCaseProvider, appProvider, getMonopolyConditionsLinkUseCaseProvider, getSelectedCityIdUseCaseProvider);
      this.nonFoodStickerViewModelProvider = ru.ralnotra.android.feature.monopoly.prize.nonfood.sticker.NonFoodStickerViewModel_Factory.create(appProvider, openStickerUseCaseProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
      this.getPromocodeUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetPromocodeUseCase_Factory.create(monopolyRepositoryProvider);
      this.selectPartnerPrizeUseCaseProvider = ru.ralnotra.android.domain.monopoly.SelectPartnerPrizeUseCase_Factory.create(monopolyRepositoryProvider);
      // Takes the Application, promocode lookup, partner prize selection, selected city id and
      // analytics.
      this.partnerCardViewModelProvider = ru.ralnotra.android.feature.monopoly.prize.partner.card.PartnerCardViewModel_Factory.create(appProvider, getPromocodeUseCaseProvider, selectPartnerPrizeUseCaseProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
      this.deleteStickerUseCaseProvider = ru.ralnotra.android.domain.monopoly.DeleteStickerUseCase_Factory.create(monopolyRepositoryProvider);
      this.deleteStickerViewModelProvider = ru.ralnotra.android.feature.monopoly.prize.partner.card.delete.DeleteStickerViewModel_Factory.create(deleteStickerUseCaseProvider);
      this.getPartnerImagesUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetPartnerImagesUseCase_Factory.create(monopolyRepositoryProvider);
      this.partnerStickerViewModelProvider = ru.ralnotra.android.feature.monopoly.prize.partner.sticker.PartnerStickerViewModel_Factory.create(appProvider, openStickerUseCaseProvider, getPartnerImagesUseCaseProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
      this.getStreetCollectionUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetStreetCollectionUseCase_Factory.create(getStreetCollectionsUseCaseProvider);
      this.streetCardViewModelProvider = ru.ralnotra.android.feature.monopoly.prize.street.card.StreetCardViewModel_Factory.create(appProvider, analyticsProvider, getStreetCollectionUseCaseProvider, getSelectedCityIdUseCaseProvider);
      this.getStickerStreetPrizeUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetStickerStreetPrizeUseCase_Factory.create(monopolyRepositoryProvider);
      // Takes six providers, including the street prize, lottery data and sticker opening.
      this.streetPrizeViewModelProvider = ru.ralnotra.android.feature.monopoly.prize.street.sticker.StreetPrizeViewModel_Factory.create(appProvider, getStickerStreetPrizeUseCaseProvider, getSuperPrizeLotteryDataUseCaseProvider, openStickerUseCaseProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
      this.getMonopolyPrizesListUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetMonopolyPrizesListUseCase_Factory.create(monopolyRepositoryProvider);
      this.monopolyPrizesViewModelProvider = ru.ralnotra.android.feature.monopoly.prize_list.MonopolyPrizesViewModel_Factory.create(appProvider, getMonopolyPrizesListUseCaseProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
      this.monopolyProductsViewModelProvider = ru.ralnotra.android.feature.monopoly.products.MonopolyProductsViewModel_Factory.create(getMonopolyProductsUseCaseProvider);
      this.getAvailablePromocodesUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetAvailablePromocodesUseCase_Factory.create(monopolyRepositoryProvider);
      // Takes the available promocodes and the sticker use case.
      this.promocodesViewModelProvider = ru.ralnotra.android.feature.monopoly.promocode.PromocodesViewModel_Factory.create(getAvailablePromocodesUseCaseProvider, getStickerUseCaseProvider);
      // Takes nine providers, including profile, selected city, loyalty status and exchange info,
      // monopoly status and the app config.
      this.moreViewModelProvider = ru.ralnotra.android.feature.more.MoreViewModel_Factory.create(appProvider, analyticsProvider, isUserAuthorizedUseCaseProvider, getProfileUseCaseProvider, getSelectedCityUseCaseProvider, getLoyaltyStatusUseCaseProvider, getLoyaltyExchangeInfoUseCaseProvider, getMonopolyStatusUseCaseProvider, appConfigProvider);
      this.getMonopolyVibratorSettingUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetMonopolyVibratorSettingUseCase_Factory.create(monopolyRepositoryProvider);
      this.setMonopolyVibratorSettingUseCaseProvider = ru.ralnotra.android.domain.monopoly.SetMonopolyVibratorSettingUseCase_Factory.create(monopolyRepositoryProvider);
      this.getMonopolySoundSettingUseCaseProvider = ru.ralnotra.android.domain.monopoly.GetMonopolySoundSettingUseCase_Factory.create(monopolyRepositoryProvider);
      this.setMonopolySoundSettingUseCaseProvider = ru.ralnotra.android.domain.monopoly.SetMonopolySoundSettingUseCase_Factory.create(monopolyRepositoryProvider);
      // Four setting use cases, two getters and two setters, all over the monopoly repository.
      this.monopolySettingsViewModelProvider = ru.ralnotra.android.feature.more.monopoly.MonopolySettingsViewModel_Factory.create(getMonopolyVibratorSettingUseCaseProvider, setMonopolyVibratorSettingUseCaseProvider, getMonopolySoundSettingUseCaseProvider, setMonopolySoundSettingUseCaseProvider);
      this.negativeRateViewModelProvider = ru.ralnotra.android.feature.more.rate.NegativeRateViewModel_Factory.create(analyticsProvider);
      // One of three consumers of the platform provider, with BuildTypeViewModel and
      // RateViewModel.
      this.positiveRateViewModelProvider = ru.ralnotra.android.feature.more.rate.PositiveRateViewModel_Factory.create(analyticsProvider, platformProvider);
      this.startRateViewModelProvider = ru.ralnotra.android.feature.more.rate.StartRateViewModel_Factory.create(analyticsProvider);
      this.getSettingsUseCaseProvider = ru.ralnotra.android.domain.profile.GetSettingsUseCase_Factory.create(isUserAuthorizedUseCaseProvider, profileRepositoryProvider);
      // Takes analytics, the settings use case and the notification service.
      this.notificationsViewModelProvider = ru.ralnotra.android.feature.notifications.NotificationsViewModel_Factory.create(analyticsProvider, getSettingsUseCaseProvider, notificationServiceProvider);
      this.pushNotificationsViewModelProvider = ru.ralnotra.android.feature.notifications.push.PushNotificationsViewModel_Factory.create(notificationServiceProvider);
      this.updateSmsSettingsUseCaseProvider = ru.ralnotra.android.domain.profile.UpdateSmsSettingsUseCase_Factory.create(isUserAuthorizedUseCaseProvider, profileRepositoryProvider);
      // Reads settings and updates SMS settings; both use cases take the authorization check and
      // the profile repository.
      this.smsNotificationsViewModelProvider = ru.ralnotra.android.feature.notifications.sms.SmsNotificationsViewModel_Factory.create(getSettingsUseCaseProvider, updateSmsSettingsUseCaseProvider);
      this.getCartItemsCountUseCaseProvider = ru.ralnotra.android.domain.cart.GetCartItemsCountUseCase_Factory.create(cartRepositoryProvider);
      this.offersLocalRepositoryProvider = new OffersLocalRepositoryProvider(repositoryComponentParam);
      this.personalizationRepositoryProvider = new PersonalizationRepositoryProvider(repositoryComponentParam);
      // Reads the personalization repository wrapper assigned just before. Local and remote offer
      // sections, section details and ordering offers filter through it.
      this.filterPersonalOffersUseCaseProvider = ru.ralnotra.android.domain.personalization.FilterPersonalOffersUseCase_Factory.create(personalizationRepositoryProvider);
      // Uses the local offers repository and otherwise the same inputs as GetBoundOfferSections
      // below.
      this.getBoundOfferSectionsLocalProvider = ru.ralnotra.android.domain.offers.GetBoundOfferSectionsLocal_Factory.create(getBindUseCase2Provider, isUserAuthorizedUseCaseProvider, offersLocalRepositoryProvider, filterPersonalOffersUseCaseProvider);
      this.loyaltyLocalRepositoryProvider = new LoyaltyLocalRepositoryProvider(repositoryComponentParam);
      // Uses the local loyalty repository and otherwise the same inputs as GetBoundLoyaltySections
      // above.
      this.getBoundLoyaltySectionsLocalProvider = ru.ralnotra.android.domain.loyalty.GetBoundLoyaltySectionsLocal_Factory.create(getBindUseCase2Provider, isUserAuthorizedUseCaseProvider, loyaltyLocalRepositoryProvider, getLoyaltyStatusUseCaseProvider);
      this.getBoundComplexOfferSectionsLocalProvider = ru.ralnotra.android.domain.offers.extra.GetBoundComplexOfferSectionsLocal_Factory.create(getBoundOfferSectionsLocalProvider, getBoundLoyaltySectionsLocalProvider);
      // Filters the local complex sections through QR filtering, the blacklist check and menu
      // information.
      this.getQrOffersSectionsFilteredLocalProvider = ru.ralnotra.android.domain.ordering.GetQrOffersSectionsFilteredLocal_Factory.create(getBoundComplexOfferSectionsLocalProvider, filterQrOfferSectionsUseCaseProvider, isRestaurantBlacklistedUseCaseProvider, getMenuInformationUseCaseProvider);
      // Combines the catalog root, the schedule and the address list.
      this.getCartNavigationEventUseCaseProvider = ru.ralnotra.android.domain.ordering.GetCartNavigationEventUseCase_Factory.create(getCatalogRootLiveDataUseCaseProvider, getScheduleUseCaseProvider, getAddressesUseCaseProvider);
      this.promocodeRepositoryProvider = new PromocodeRepositoryProvider(repositoryComponentParam);
      this.offersOrderingRepositoryProvider = new OffersOrderingRepositoryProvider(repositoryComponentParam);
      // Takes the promocode, offers and offers ordering repositories; both wrappers are assigned
      // just before.
      this.applyPromocodeUseCaseProvider = ru.ralnotra.android.domain.promocode.ApplyPromocodeUseCase_Factory.create(promocodeRepositoryProvider, offersRepositoryProvider, offersOrderingRepositoryProvider);
      // Takes 21 providers. It reads the local QR-filtered sections assigned above and takes no
      // MOP offers onboarding marker.
      this.offerSectionsLocalViewModelProvider = ru.ralnotra.android.feature.offers.OfferSectionsLocalViewModel_Factory.create(appProvider, analyticsProvider, getBindUseCase2Provider, getCartItemsCountUseCaseProvider, getCityUseCaseProvider, getRestaurantsUseCaseProvider, isUserAuthorizedUseCaseProvider, getQrOffersSectionsFilteredLocalProvider, getAwardsUseCaseProvider, isCityOrderingAvailableProvider, isRestaurantOrderingAvailableProvider, getFullRestaurantUseCaseProvider, getCartNavigationEventUseCaseProvider, getOffersPersonalizationInfoUseCaseProvider, getBigfestStateUseCaseProvider, appConfigProvider, getDeliveryInfoUseCaseProvider, getAdventStateUseCaseProvider, getSelectedCityUseCaseProvider, getSelectedDistributionChannelUseCaseProvider, applyPromocodeUseCaseProvider);
      this.getBoundOfferSectionsProvider = ru.ralnotra.android.domain.offers.GetBoundOfferSections_Factory.create(getBindUseCase2Provider, isUserAuthorizedUseCaseProvider, offersRepositoryProvider, filterPersonalOffersUseCaseProvider);
      this.getBoundComplexOfferSectionsProvider = ru.ralnotra.android.domain.offers.extra.GetBoundComplexOfferSections_Factory.create(getBoundOfferSectionsProvider, getBoundLoyaltySectionsProvider);
      // The remote chain mirrors the local one, starting from offersRepositoryProvider instead of
      // the local repository.
      this.getQrOffersSectionsFilteredProvider = ru.ralnotra.android.domain.ordering.GetQrOffersSectionsFiltered_Factory.create(getBoundComplexOfferSectionsProvider, filterQrOfferSectionsUseCaseProvider, isRestaurantBlacklistedUseCaseProvider, getMenuInformationUseCaseProvider);
      this.markMopOffersOnBoardingNotNeededUseCaseProvider = ru.ralnotra.android.domain.ordering.MarkMopOffersOnBoardingNotNeededUseCase_Factory.create(orderingRepositoryProvider);
      // Takes 22 providers: the remote QR-filtered sections and the MOP offers marker assigned
      // just before, and otherwise the same set as the local view model.
      this.offerSectionsViewModelProvider = ru.ralnotra.android.feature.offers.OfferSectionsViewModel_Factory.create(appProvider, analyticsProvider, getBindUseCase2Provider, getCartItemsCountUseCaseProvider, getCityUseCaseProvider, getRestaurantsUseCaseProvider, isUserAuthorizedUseCaseProvider, getQrOffersSectionsFilteredProvider, getAwardsUseCaseProvider, isCityOrderingAvailableProvider, isRestaurantOrderingAvailableProvider, getFullRestaurantUseCaseProvider, markMopOffersOnBoardingNotNeededUseCaseProvider, getCartNavigationEventUseCaseProvider, getOffersPersonalizationInfoUseCaseProvider, getBigfestStateUseCaseProvider, appConfigProvider, getDeliveryInfoUseCaseProvider, getAdventStateUseCaseProvider, getSelectedCityUseCaseProvider, getSelectedDistributionChannelUseCaseProvider, applyPromocodeUseCaseProvider);
      this.awardOffersViewModelProvider = ru.ralnotra.android.feature.offers.awards.AwardOffersViewModel_Factory.create(analyticsProvider, getAwardsUseCaseProvider, getBindUseCase2Provider, getSelectedCityUseCaseProvider, isCityOrderingAvailableProvider, isRestaurantOrderingAvailableProvider, getFullRestaurantUseCaseProvider);
      this.offersMonopolyRepositoryProvider = new OffersMonopolyRepositoryProvider(repositoryComponentParam);
      // Takes the offers repository, the offers monopoly repository and the offers ordering
      // repository.
      this.getOfferCodeUseCaseProvider = ru.ralnotra.android.domain.offers.GetOfferCodeUseCase_Factory.create(offersRepositoryProvider, offersMonopolyRepositoryProvider, offersOrderingRepositoryProvider);
      this.getActualOfferIdUseCaseProvider = ru.ralnotra.android.domain.offers.GetActualOfferIdUseCase_Factory.create(offersRepositoryProvider);
      this.offerCodeViewModelProvider = ru.ralnotra.android.feature.offers.offer.code.OfferCodeViewModel_Factory.create(appProvider, getOfferCodeUseCaseProvider, getMonopolyStatusUseCaseProvider, getMonopolyConditionsLinkUseCaseProvider, getActualOfferIdUseCaseProvider, analyticsProvider);
      this.offerCodeScannedViewModelProvider = ru.ralnotra.android.feature.offers.offer.code.scanned.OfferCodeScannedViewModel_Factory.create();
      // Takes the offers repository, bind, the authorization check and the dynamic seconds source.
      this.getBoundOfferUseCaseProvider = ru.ralnotra.android.domain.offers.GetBoundOfferUseCase_Factory.create(offersRepositoryProvider, getBindUseCase2Provider, isUserAuthorizedUseCaseProvider, dynamicSecondsSourceProvider);
      // Takes fifteen providers, from the bound offer to the restaurant blacklist check.
      this.offerDetailsViewModelProvider = ru.ralnotra.android.feature.offers.offer.details.OfferDetailsViewModel_Factory.create(getBoundOfferUseCaseProvider, getOrderingBoundDataUseCaseProvider, isCityOrderingAvailableProvider, isRestaurantOrderingAvailableProvider, getSelectedDistributionChannelUseCaseProvider, getSelectedCityIdUseCaseProvider, getRestaurantsUseCaseProvider, isUserAuthorizedUseCaseProvider, getOfferProductDataUseCaseProvider, getOfferSetDefaultSelectionUseCaseProvider, analyticsProvider, appProvider, checkQrOfferAvailabilityUseCaseProvider, getMenuInformationUseCaseProvider, isRestaurantBlacklistedUseCaseProvider);
      this.offerSuccessViewModelProvider = ru.ralnotra.android.feature.offers.offer.success.OfferSuccessViewModel_Factory.create(analyticsProvider);
      this.getBoundOfferSectionDetailsProvider = ru.ralnotra.android.domain.offers.GetBoundOfferSectionDetails_Factory.create(getBindUseCase2Provider, offersRepositoryProvider, isUserAuthorizedUseCaseProvider, filterPersonalOffersUseCaseProvider);
      this.offerSectionDetailsViewModelProvider = ru.ralnotra.android.feature.offers.section.OfferSectionDetailsViewModel_Factory.create(analyticsProvider, isUserAuthorizedUseCaseProvider, getBindUseCase2Provider, getBoundOfferSectionDetailsProvider, filterQrOfferSectionsUseCaseProvider, getMenuInformationUseCaseProvider);
      this.startOnBoardingViewModelProvider = ru.ralnotra.android.feature.onboarding.StartOnBoardingViewModel_Factory.create(bootstrapRepositoryProvider, isUserAuthorizedUseCaseProvider, analyticsProvider);
      this.bonusInfoViewModelProvider = ru.ralnotra.android.feature.ordering.cart.BonusInfoViewModel_Factory.create(analyticsProvider);
      // Takes restaurant ordering availability, both schedules, UTC time and the blacklist check.
      this.getRestaurantTimingStateUseCaseProvider = ru.ralnotra.android.domain.ordering.GetRestaurantTimingStateUseCase_Factory.create(isRestaurantOrderingAvailableProvider, getRestaurantScheduleUseCaseProvider, getDeliveryScheduleUseCaseProvider, getUtcTimeUseCaseProvider, isRestaurantBlacklistedUseCaseProvider);
      this.getScheduleInfoEventUseCaseProvider = ru.ralnotra.android.domain.ordering.GetScheduleInfoEventUseCase_Factory.create(getFullRestaurantUseCaseProvider, getUtcTimeUseCaseProvider);
      // Takes the ordering prices repository and the catalog product repository.
      this.getOrderingComplexProductsUseCaseProvider = ru.ralnotra.android.domain.ordering.GetOrderingComplexProductsUseCase_Factory.create(orderingPricesRepositoryProvider, catalogProductRepositoryProvider);
      // Takes the cart items, ordering catalog, ordering and cart repositories and the complex
      // products assigned just before.
      this.getCartCompoundItemsUseCaseProvider = ru.ralnotra.android.domain.ordering.cart.GetCartCompoundItemsUseCase_Factory.create(getCartItemsUseCaseProvider, getOrderingCatalogUseCaseProvider, orderingRepositoryProvider, cartRepositoryProvider, getOrderingComplexProductsUseCaseProvider);
      this.getCurrentTimeInSelectedCityUseCaseProvider = ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase_Factory.create(citiesRepositoryProvider, getFullRestaurantUseCaseProvider);
      // Takes the ordering catalog, restaurant schedule, restaurant ordering availability, local
      // time in the selected city and the complex products.
      this.getOrderingMcComboInfoUseCaseProvider = ru.ralnotra.android.domain.ordering.GetOrderingMcComboInfoUseCase_Factory.create(getOrderingCatalogUseCaseProvider, getRestaurantScheduleUseCaseProvider, isRestaurantOrderingAvailableProvider, getCurrentTimeInSelectedCityUseCaseProvider, getOrderingComplexProductsUseCaseProvider);
      this.getCartItemUseCaseProvider = ru.ralnotra.android.domain.cart.GetCartItemUseCase_Factory.create(cartRepositoryProvider);
      // Removing cart items reads the clear cart and cart not empty use cases as well as the cart
      // repository.
      this.removeCartItemsUseCaseProvider = ru.ralnotra.android.domain.cart.RemoveCartItemsUseCase_Factory.create(cartRepositoryProvider, clearCartUseCaseProvider, isCartNotEmptyUseCaseProvider);
      // Updating a quantity needs the item lookup and the removal just before, the selected city
      // id and the cart repository.
      this.updateCartItemQuantityUseCaseProvider = ru.ralnotra.android.domain.cart.UpdateCartItemQuantityUseCase_Factory.create(getCartItemUseCaseProvider, removeCartItemsUseCaseProvider, getSelectedCityIdUseCaseProvider, cartRepositoryProvider);
      this.getCartAmountUseCaseProvider = ru.ralnotra.android.domain.ordering.cart.GetCartAmountUseCase_Factory.create(getUtcTimeUseCaseProvider);
      // Cart totals combine the cart amount with the delivery info, which must already be
      // assigned.
      this.getCartTotalsUseCaseProvider = ru.ralnotra.android.domain.ordering.cart.GetCartTotalsUseCase_Factory.create(getCartAmountUseCaseProvider, getDeliveryInfoUseCaseProvider);
      this.getMaxCartAmountUseCaseProvider = ru.ralnotra.android.domain.ordering.cart.GetMaxCartAmountUseCase_Factory.create(orderingRepositoryProvider, deliveryRepositoryProvider);
      this.getMinCartAmountUseCaseProvider = ru.ralnotra.android.domain.ordering.cart.GetMinCartAmountUseCase_Factory.create(deliveryRepositoryProvider);
      this.getPickUpTypeInfoListSharedUseCaseProvider = ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListSharedUseCase_Factory.create(getUtcTimeUseCaseProvider);
      this.getServerTimeForBindingUseCaseProvider = ru.ralnotra.android.domain.ordering.GetServerTimeForBindingUseCase_Factory.create(getUtcTimeUseCaseProvider, citiesRepositoryProvider, getFullRestaurantUseCaseProvider);
      // Takes twelve providers, from cart items to the suitable restaurant and partner. It uses
      // the first shared pick-up type factory and the ordering product repository.
      this.verifyCartAmountUseCaseProvider = ru.ralnotra.android.domain.ordering.cart.VerifyCartAmountUseCase_Factory.create(getCartItemsUseCaseProvider, getCartTotalsUseCaseProvider, getCartCompoundItemsUseCaseProvider, getFullRestaurantUseCaseProvider, getPickUpTypeInfoListSharedUseCaseProvider, orderingRepositoryProvider, getServerTimeForBindingUseCaseProvider, getRestaurantScheduleUseCaseProvider, getDeliveryScheduleUseCaseProvider, orderingProductRepositoryProvider, getSelectedAddressUseCaseProvider, getSuitableRestaurantAndPartner2UseCaseProvider);
      this.updateCartRecommendationsUseCaseProvider = ru.ralnotra.android.domain.ordering.cart.UpdateCartRecommendationsUseCase_Factory.create(personalizationRepositoryProvider, getCartCompoundItemsUseCaseProvider, getFullRestaurantUseCaseProvider);
      this.getCartRecommendationsStreamUseCaseProvider = ru.ralnotra.android.domain.personalization.GetCartRecommendationsStreamUseCase_Factory.create(personalizationRepositoryProvider);
      // Takes seven providers, including the ordering product and product node repositories, both
      // schedules, the ordering catalog and local time.
      this.resolveRecommendationsIntoProductsUseCaseProvider = ru.ralnotra.android.domain.ordering.ResolveRecommendationsIntoProductsUseCase_Factory.create(orderingProductRepositoryProvider, orderingProductNodeRepositoryProvider, getRestaurantScheduleUseCaseProvider, getDeliveryScheduleUseCaseProvider, getOrderingCatalogUseCaseProvider, getCurrentTimeInSelectedCityUseCaseProvider, getFullRestaurantUseCaseProvider);
      // Combines the recommendation stream, their resolution into products and the authorization
      // check.
      this.getCartRecommendationsUseCaseProvider = ru.ralnotra.android.domain.ordering.cart.GetCartRecommendationsUseCase_Factory.create(getCartRecommendationsStreamUseCaseProvider, resolveRecommendationsIntoProductsUseCaseProvider, isUserAuthorizedUseCaseProvider);
      this.refreshDeliveryConfigUseCaseProvider = ru.ralnotra.android.domain.ordering.delivery.RefreshDeliveryConfigUseCase_Factory.create(deliveryRepositoryProvider);
      this.checkOfferProductSetsForOrderingUseCaseProvider = ru.ralnotra.android.domain.ordering.CheckOfferProductSetsForOrderingUseCase_Factory.create(getOrderingCatalogUseCaseProvider, getRestaurantScheduleUseCaseProvider, getCurrentTimeInSelectedCityUseCaseProvider, getOrderingComplexProductsUseCaseProvider);
      this.checkOfferForOrderingUseCaseProvider = ru.ralnotra.android.domain.ordering.CheckOfferForOrderingUseCase_Factory.create(checkOfferProductSetsForOrderingUseCaseProvider);
      // Takes the ordering repository, the offer check, personal offer filtering and the selected
      // distribution channel.
      this.getOrderingOffersUseCaseProvider = ru.ralnotra.android.domain.ordering.GetOrderingOffersUseCase_Factory.create(orderingRepositoryProvider, checkOfferForOrderingUseCaseProvider, filterPersonalOffersUseCaseProvider, getSelectedDistributionChannelUseCaseProvider);
      this.getOrderingThresholdOffersUseCaseProvider = ru.ralnotra.android.domain.ordering.GetOrderingThresholdOffersUseCase_Factory.create(getOrderingOffersUseCaseProvider);
      // Takes 27 providers, ending with the threshold offers and the app config, so it comes after
      // the offer chain.
      this.cartViewModelProvider = ru.ralnotra.android.feature.ordering.cart.CartViewModel_Factory.create(analyticsProvider, appProvider, getOrderingBoundDataUseCaseProvider, getRestaurantTimingStateUseCaseProvider, getScheduleInfoEventUseCaseProvider, isUserAuthorizedUseCaseProvider, getFullRestaurantUseCaseProvider, getCartCompoundItemsUseCaseProvider, getOrderingMcComboInfoUseCaseProvider, updateCartItemQuantityUseCaseProvider, removeCartItemsUseCaseProvider, clearCartUseCaseProvider, getCartTotalsUseCaseProvider, getMaxCartAmountUseCaseProvider, getMinCartAmountUseCaseProvider, verifyCartAmountUseCaseProvider, getMonopolyStatusUseCaseProvider, getRestaurantScheduleUseCaseProvider, getDeliveryScheduleUseCaseProvider, getSelectedAddressUseCaseProvider, updateCartRecommendationsUseCaseProvider, getCartRecommendationsUseCaseProvider, getSuitableRestaurantAndPartner2UseCaseProvider, refreshDeliveryConfigUseCaseProvider, getOrderingStateUseCaseProvider, getOrderingThresholdOffersUseCaseProvider, appConfigProvider);
      this.getTopCategoriesForUseCaseProvider = ru.ralnotra.android.domain.catalog.GetTopCategoriesForUseCase_Factory.create(catalogProductRepositoryProvider, catalogRepositoryProvider);
      this.orderingCatalogRepositoryProvider = new OrderingCatalogRepositoryProvider(repositoryComponentParam);
      // These two wrappers are assigned just before their only consumer, the ordering catalog
      // nodes.
      this.catalogPricesRepositoryProvider = new CatalogPricesRepositoryProvider(repositoryComponentParam);
      this.getCartProductsUseCaseProvider = ru.ralnotra.android.domain.cart.GetCartProductsUseCase_Factory.create(cartRepositoryProvider);
      this.getCatalogRecommendationsUseCaseProvider = ru.ralnotra.android.domain.ordering.recommendations.GetCatalogRecommendationsUseCase_Factory.create(personalizationRepositoryProvider, catalogRepositoryProvider, resolveRecommendationsIntoProductsUseCaseProvider, isUserAuthorizedUseCaseProvider);
      // Takes ten providers, including both catalog repositories and both prices repositories, so
      // all four wrappers must be set first.
      this.getOrderingCatalogNodesUseCaseProvider = ru.ralnotra.android.domain.ordering.GetOrderingCatalogNodesUseCase_Factory.create(getOrderingBoundDataUseCaseProvider, orderingCatalogRepositoryProvider, orderingPricesRepositoryProvider, catalogRepositoryProvider, catalogPricesRepositoryProvider, getCartProductsUseCaseProvider, getFullRestaurantUseCaseProvider, getCurrentTimeInSelectedCityUseCaseProvider, getCatalogRecommendationsUseCaseProvider, getOrderingComplexProductsUseCaseProvider);
      this.unavailableCartViewModelProvider = ru.ralnotra.android.feature.ordering.cart.unavailable.UnavailableCartViewModel_Factory.create(getRestaurantScheduleUseCaseProvider, getDeliveryScheduleUseCaseProvider, getTopCategoriesForUseCaseProvider, getOrderingCatalogNodesUseCaseProvider, getCartCompoundItemsUseCaseProvider, removeCartItemsUseCaseProvider, analyticsProvider);
      // Placing a product reads the cart products, quantity update, removal, selected city id and
      // the cart repository.
      this.putCartProductUseCaseProvider = ru.ralnotra.android.domain.cart.PutCartProductUseCase_Factory.create(getCartProductsUseCaseProvider, updateCartItemQuantityUseCaseProvider, removeCartItemsUseCaseProvider, getSelectedCityIdUseCaseProvider, cartRepositoryProvider);
      this.getCartProductUseCaseProvider = ru.ralnotra.android.domain.cart.GetCartProductUseCase_Factory.create(cartRepositoryProvider);
      this.getCartCompoundProductUseCaseProvider = ru.ralnotra.android.domain.ordering.cart.GetCartCompoundProductUseCase_Factory.create(getOrderingCatalogUseCaseProvider, getCartProductUseCaseProvider, getOrderingComplexProductsUseCaseProvider);
      // Takes analytics, the MOP and delivery schedules with time, product placement and the
      // compound cart product.
      this.replaceCartProductChoicesViewModelProvider = ru.ralnotra.android.feature.ordering.cart.unavailable.replace.ReplaceCartProductChoicesViewModel_Factory.create(analyticsProvider, getMopScheduleWithTimeUseCaseProvider, getDeliveryScheduleWithTimeUseCaseProvider, putCartProductUseCaseProvider, getCartCompoundProductUseCaseProvider);
      this.getProductUseCaseProvider = ru.ralnotra.android.domain.ordering.GetProductUseCase_Factory.create(orderingProductRepositoryProvider);
      // Takes eight providers, including the cart product, the ordering product lookup, top
      // categories and catalog nodes.
      this.replaceCartProductViewModelProvider = ru.ralnotra.android.feature.ordering.cart.unavailable.replace.ReplaceCartProductViewModel_Factory.create(getRestaurantScheduleUseCaseProvider, getDeliveryScheduleUseCaseProvider, getCartProductUseCaseProvider, getProductUseCaseProvider, getTopCategoriesForUseCaseProvider, getOrderingCatalogNodesUseCaseProvider, updateCartItemQuantityUseCaseProvider, removeCartItemsUseCaseProvider);
      this.isOrderingGeoClosedUseCaseProvider = ru.ralnotra.android.domain.ordering.IsOrderingGeoClosedUseCase_Factory.create(orderingRepositoryProvider);
      this.setOrderingGeoClosedUseCaseProvider = ru.ralnotra.android.domain.ordering.SetOrderingGeoClosedUseCase_Factory.create(orderingRepositoryProvider);
      this.ordersRepositoryProvider = new OrdersRepositoryProvider(repositoryComponentParam);
      this.refreshOrdersUseCaseProvider = ru.ralnotra.android.domain.ordering.order.RefreshOrdersUseCase_Factory.create(ordersRepositoryProvider);
      // Short orders read the authorization check, the orders repository and the refresh use case
      // built just before.
      this.getOrdersShortUseCaseProvider = ru.ralnotra.android.domain.ordering.order.GetOrdersShortUseCase_Factory.create(isUserAuthorizedUseCaseProvider, ordersRepositoryProvider, refreshOrdersUseCaseProvider);
      this.getTerminatedOrderDisplayTimeUseCaseProvider = ru.ralnotra.android.domain.ordering.order.GetTerminatedOrderDisplayTimeUseCase_Factory.create(orderingRepositoryProvider, getDeliveryConfigUseCaseProvider);
      this.getOrderingProductsPricesUseCaseProvider = ru.ralnotra.android.domain.ordering.GetOrderingProductsPricesUseCase_Factory.create(getOrderingBoundDataUseCaseProvider, orderingPricesRepositoryProvider);
      this.isProductAvailableForOrderNowUseCaseProvider = ru.ralnotra.android.domain.ordering.IsProductAvailableForOrderNowUseCase_Factory.create(getOrderingComplexProductsUseCaseProvider);
      // Takes nine providers, from the full restaurant to the complex products.
      this.getOrderInfoUseCaseProvider = ru.ralnotra.android.domain.ordering.order.GetOrderInfoUseCase_Factory.create(getFullRestaurantUseCaseProvider, ordersRepositoryProvider, refreshOrdersUseCaseProvider, getRestaurantScheduleUseCaseProvider, getOrderingProductsPricesUseCaseProvider, getTerminatedOrderDisplayTimeUseCaseProvider, getUtcTimeUseCaseProvider, isProductAvailableForOrderNowUseCaseProvider, getOrderingComplexProductsUseCaseProvider);
      // Current orders read short orders, the ordering repository, display time, UTC time and
      // order info.
      this.getCurrentOrdersUseCaseProvider = ru.ralnotra.android.domain.ordering.order.GetCurrentOrdersUseCase_Factory.create(getOrdersShortUseCaseProvider, orderingRepositoryProvider, getTerminatedOrderDisplayTimeUseCaseProvider, getUtcTimeUseCaseProvider, getOrderInfoUseCaseProvider);
      this.refreshRedoableOrdersUseCaseProvider = ru.ralnotra.android.domain.ordering.order.RefreshRedoableOrdersUseCase_Factory.create(ordersRepositoryProvider);
      this.getOrderingAwardsUseCaseProvider = ru.ralnotra.android.domain.ordering.GetOrderingAwardsUseCase_Factory.create(isUserAuthorizedUseCaseProvider, orderingRepositoryProvider, getOrderingBoundDataUseCaseProvider, isRestaurantOrderingAvailableProvider, dynamicSecondsSourceProvider);
      // A second factory of the shared pick-up type use case over the same UTC time provider, kept
      // apart from the first. Only the next factory takes this one.
      this.getPickUpTypeInfoListSharedUseCasePublishedApiProvider = ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListSharedUseCase_Factory.create(getUtcTimeUseCaseProvider);
      // Takes seven providers, including this second shared pick-up type factory and the profile
      // use case.
      this.getPickUpTypeInfoListUseCaseProvider = ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListUseCase_Factory.create(getOrderingBoundDataUseCaseProvider, getFullRestaurantUseCaseProvider, getCartItemsUseCaseProvider, orderingProductRepositoryProvider, getUtcTimeUseCaseProvider, getPickUpTypeInfoListSharedUseCasePublishedApiProvider, getProfileUseCaseProvider);
      this.getMaxDistanceFromStoreUseCaseProvider = ru.ralnotra.android.domain.ordering.GetMaxDistanceFromStoreUseCase_Factory.create(orderingRepositoryProvider);
      // Takes the geolocated restaurant, restaurant schedule, pick-up type list, max distance and
      // blacklist check.
      this.getRestaurantNoticeUseCaseProvider = ru.ralnotra.android.domain.ordering.GetRestaurantNoticeUseCase_Factory.create(getGeolocationFullRestaurantUseCaseProvider, getRestaurantScheduleUseCaseProvider, getPickUpTypeInfoListUseCaseProvider, getMaxDistanceFromStoreUseCaseProvider, isRestaurantBlacklistedUseCaseProvider);
      this.isCatalogOnBoardingNeededUseCaseProvider = ru.ralnotra.android.domain.ordering.IsCatalogOnBoardingNeededUseCase_Factory.create(orderingRepositoryProvider);
      this.getFirstCartItemEventUseCaseProvider = ru.ralnotra.android.domain.ordering.GetFirstCartItemEventUseCase_Factory.create(cartRepositoryProvider);
      this.markCatalogOnBoardingCompleteUseCaseProvider = ru.ralnotra.android.domain.ordering.MarkCatalogOnBoardingCompleteUseCase_Factory.create(orderingRepositoryProvider);
      this.getOrdersForReorderingUseCaseProvider = ru.ralnotra.android.domain.ordering.order.GetOrdersForReorderingUseCase_Factory.create(ordersRepositoryProvider, isUserAuthorizedUseCaseProvider);
      // Takes six providers, including orders for reordering, prices, schedule, server time and
      // product availability.
      this.getRedoableOrdersUseCaseProvider = ru.ralnotra.android.domain.ordering.order.GetRedoableOrdersUseCase_Factory.create(getOrdersForReorderingUseCaseProvider, getOrderingProductsPricesUseCaseProvider, getRestaurantScheduleUseCaseProvider, isRestaurantOrderingAvailableProvider, getServerTimeForBindingUseCaseProvider, isProductAvailableForOrderNowUseCaseProvider);
      this.isMopOffersOnBoardingNeededUseCaseProvider = ru.ralnotra.android.domain.ordering.IsMopOffersOnBoardingNeededUseCase_Factory.create(orderingRepositoryProvider);
      this.getOrderingProductCardParamsUseCaseProvider = ru.ralnotra.android.domain.ordering.GetOrderingProductCardParamsUseCase_Factory.create(catalogProductRepositoryProvider);
      // Built from the Context. OrderingCatalogViewModel is its only consumer.
      this.tooltipDeliveryPreferencesProvider = ru.ralnotra.android.datasource.pref.TooltipDeliveryPreferences_Factory.create(contextProvider);
      this.isIikoRestaurantUseCaseProvider = ru.ralnotra.android.domain.restaurants.IsIikoRestaurantUseCase_Factory.create(getFullRestaurantUseCaseProvider);
      // Takes 35 providers; the tooltip preferences and the iiko restaurant check just before are
      // the last of them to be built.
      this.orderingCatalogViewModelProvider = ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel_Factory.create(isOrderingGeoClosedUseCaseProvider, setOrderingGeoClosedUseCaseProvider, getCartItemsCountUseCaseProvider, getCurrentOrdersUseCaseProvider, refreshOrdersUseCaseProvider, refreshRedoableOrdersUseCaseProvider, getAddressesUseCaseProvider, getRestaurantTimingStateUseCaseProvider, getScheduleInfoEventUseCaseProvider, getOrderingAwardsUseCaseProvider, getRestaurantNoticeUseCaseProvider, getLoyaltyStatusUseCaseProvider, getDeliveryScheduleUseCaseProvider, analyticsProvider, isOrderingDeliveryAvailableUseCaseProvider, isCatalogOnBoardingNeededUseCaseProvider, getFirstCartItemEventUseCaseProvider, markCatalogOnBoardingCompleteUseCaseProvider, locationServiceProvider, getRedoableOrdersUseCaseProvider, isCityOrderingAvailableProvider, isMopOffersOnBoardingNeededUseCaseProvider, refreshDeliveryConfigUseCaseProvider, getUtcTimeUseCaseProvider, getCatalogRootLiveDataUseCaseProvider, getCartNavigationEventUseCaseProvider, getScheduleUseCaseProvider, setSelectedDistributionChannelUseCaseProvider, appConfigProvider, getOrderingProductCardParamsUseCaseProvider, getSelectedDistributionChannelUseCaseProvider, getSelectedCityUseCaseProvider, isUserAuthorizedUseCaseProvider, tooltipDeliveryPreferencesProvider, isIikoRestaurantUseCaseProvider);
      this.orderingAwardsViewModelProvider = ru.ralnotra.android.feature.ordering.catalog.awards.OrderingAwardsViewModel_Factory.create(analyticsProvider, getOrderingAwardsUseCaseProvider, isUserAuthorizedUseCaseProvider, getSelectedCityUseCaseProvider, getSelectedDistributionChannelUseCaseProvider);
      this.setSelectedAddressIdUseCaseProvider = ru.ralnotra.android.domain.delivery.SetSelectedAddressIdUseCase_Factory.create(deliveryRepositoryProvider);
      // Takes the selected address id setter and getter, the suitable restaurant and partner, the
      // selected address, the address list and analytics.
      this.addressListViewModelProvider = ru.ralnotra.android.feature.ordering.catalog.delivery.AddressListViewModel_Factory.create(setSelectedAddressIdUseCaseProvider, getSelectedAddressIdUseCaseProvider, getSuitableRestaurantAndPartner2UseCaseProvider, getSelectedAddressUseCaseProvider, getAddressesUseCaseProvider, analyticsProvider);
      this.searchAddressUseCaseProvider = ru.ralnotra.android.domain.delivery.SearchAddressUseCase_Factory.create(deliveryRepositoryProvider);
      this.updateAddressUseCaseProvider = ru.ralnotra.android.domain.profile.UpdateAddressUseCase_Factory.create(isUserAuthorizedUseCaseProvider, profileRepositoryProvider);
      // Takes eleven providers, including address search and update, address lookup and city
      // auto-selection.
      this.addressMapViewModelProvider = ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapViewModel_Factory.create(locationRepositoryProvider, citiesRepositoryProvider, locationServiceProvider, getSelectedCityUseCaseProvider, isCityAutoSelectionEnabledUseCaseProvider, getSuitableRestaurantAndPartner2UseCaseProvider, setSelectedAddressIdUseCaseProvider, getAddressUseCaseProvider, searchAddressUseCaseProvider, updateAddressUseCaseProvider, analyticsProvider);
      this.geoRequestViewModelProvider = ru.ralnotra.android.feature.ordering.catalog.geo.GeoRequestViewModel_Factory.create(locationServiceProvider, analyticsProvider);
      this.orderingLoyaltyViewModelProvider = ru.ralnotra.android.feature.ordering.catalog.loyalty.OrderingLoyaltyViewModel_Factory.create(isUserAuthorizedUseCaseProvider, analyticsProvider, getLoyaltyAwardsUseCaseProvider, getSelectedCityUseCaseProvider, getSelectedDistributionChannelUseCaseProvider);
      this.getOrderingActualOfferUseCaseProvider = ru.ralnotra.android.domain.ordering.GetOrderingActualOfferUseCase_Factory.create(orderingRepositoryProvider);
      this.getMaxOffersInCartUseCaseProvider = ru.ralnotra.android.domain.ordering.cart.GetMaxOffersInCartUseCase_Factory.create(orderingRepositoryProvider);
      this.getCartOffersUseCaseProvider = ru.ralnotra.android.domain.cart.GetCartOffersUseCase_Factory.create(cartRepositoryProvider);
      this.putCartOfferUseCaseProvider = ru.ralnotra.android.domain.cart.PutCartOfferUseCase_Factory.create(cartRepositoryProvider, getSelectedCityIdUseCaseProvider);
      this.getOrderingOffersRawUseCaseProvider = ru.ralnotra.android.domain.ordering.GetOrderingOffersRawUseCase_Factory.create(orderingRepositoryProvider);
      this.getOrderingAwardsRawUseCaseProvider = ru.ralnotra.android.domain.ordering.GetOrderingAwardsRawUseCase_Factory.create(orderingRepositoryProvider);
      this.getMaxOffersInCartDeliveryUseCaseProvider = ru.ralnotra.android.domain.ordering.cart.GetMaxOffersInCartDeliveryUseCase_Factory.create(deliveryRepositoryProvider);
      // Takes fourteen providers, including the raw offers and awards and the delivery offer limit
      // assigned just before.
      this.putOfferToCartUseCaseProvider = ru.ralnotra.android.domain.ordering.cart.PutOfferToCartUseCase_Factory.create(getOrderingBoundDataUseCaseProvider, getOrderingActualOfferUseCaseProvider, getMaxOffersInCartUseCaseProvider, getCartOffersUseCaseProvider, getCartItemUseCaseProvider, removeCartItemsUseCaseProvider, putCartOfferUseCaseProvider, checkOfferForOrderingUseCaseProvider, isUserAuthorizedUseCaseProvider, getRestaurantScheduleUseCaseProvider, getCurrentTimeInSelectedCityUseCaseProvider, getOrderingOffersRawUseCaseProvider, getOrderingAwardsRawUseCaseProvider, getMaxOffersInCartDeliveryUseCaseProvider);
      this.getOrderingProductInfoUseCaseProvider = ru.ralnotra.android.domain.ordering.GetOrderingProductInfoUseCase_Factory.create(getOrderingCatalogUseCaseProvider, getOrderingMcComboInfoUseCaseProvider, getOrderingComplexProductsUseCaseProvider);
      // Takes nine providers, among them the bound data, the ordering repository, restaurants, the
      // dynamic seconds source and local time.
      this.getOrderingOfferDataUseCaseProvider = ru.ralnotra.android.domain.ordering.GetOrderingOfferDataUseCase_Factory.create(getOrderingBoundDataUseCaseProvider, orderingRepositoryProvider, getRestaurantsUseCaseProvider, isUserAuthorizedUseCaseProvider, getRestaurantScheduleUseCaseProvider, getOrderingCatalogUseCaseProvider, dynamicSecondsSourceProvider, getCurrentTimeInSelectedCityUseCaseProvider, getOrderingComplexProductsUseCaseProvider);
      // Placing an award reuses offer placement together with product info, bound data, offer data
      // and the default set selection.
      this.putAwardToCartUseCaseProvider = ru.ralnotra.android.domain.ordering.cart.PutAwardToCartUseCase_Factory.create(putOfferToCartUseCaseProvider, getOrderingProductInfoUseCaseProvider, getOrderingBoundDataUseCaseProvider, getOrderingOfferDataUseCaseProvider, getOfferSetDefaultSelectionUseCaseProvider);
      // Takes nine providers, including loyalty award, award spending and award placement into the
      // cart.
      this.loyaltyOrderingCardViewModelProvider = ru.ralnotra.android.feature.ordering.catalog.loyalty.card.LoyaltyOrderingCardViewModel_Factory.create(getLoyaltyAwardUseCaseProvider, getOrderingBoundDataUseCaseProvider, getGeolocationFullRestaurantUseCaseProvider, getSelectedDistributionChannelUseCaseProvider, spendLoyaltyAwardUseCaseProvider, putAwardToCartUseCaseProvider, analyticsProvider, getSelectedCityUseCaseProvider, getOrderingStateUseCaseProvider);
      // Takes nine providers, including the ordering product node repository, the personalization
      // repository and the cart products.
      this.getOrderingProductNodeUseCaseProvider = ru.ralnotra.android.domain.ordering.GetOrderingProductNodeUseCase_Factory.create(orderingProductNodeRepositoryProvider, getOrderingCatalogUseCaseProvider, getRestaurantScheduleUseCaseProvider, getDeliveryScheduleUseCaseProvider, getFullRestaurantUseCaseProvider, getCurrentTimeInSelectedCityUseCaseProvider, getCartProductsUseCaseProvider, personalizationRepositoryProvider, getOrderingComplexProductsUseCaseProvider);
      // Takes eight providers, among them bound banners, offer data and the ordering product node.
      this.getOrderingBannersUseCaseProvider = ru.ralnotra.android.domain.ordering.GetOrderingBannersUseCase_Factory.create(getOrderingBoundDataUseCaseProvider, getBoundBannersUseCaseProvider, getFullRestaurantUseCaseProvider, getRestaurantScheduleUseCaseProvider, getOrderingOfferDataUseCaseProvider, getOrderingProductNodeUseCaseProvider, isRestaurantOrderingAvailableProvider, isCityOrderingAvailableProvider);
      // Takes nine providers, including catalog nodes, quantity update, both schedules and the
      // ordering banners.
      this.orderingMenuViewModelProvider = ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuViewModel_Factory.create(analyticsProvider, getOrderingCatalogNodesUseCaseProvider, updateCartItemQuantityUseCaseProvider, appConfigProvider, getRestaurantScheduleUseCaseProvider, getDeliveryScheduleUseCaseProvider, getMonopolyStatusUseCaseProvider, getOrderingBannersUseCaseProvider, isUserAuthorizedUseCaseProvider);
      this.menuTypeViewModelProvider = ru.ralnotra.android.feature.ordering.catalog.menutype.MenuTypeViewModel_Factory.create(getRestaurantScheduleUseCaseProvider, getDeliveryScheduleUseCaseProvider, analyticsProvider);
      this.noOrderingViewModelProvider = ru.ralnotra.android.feature.ordering.catalog.noordering.NoOrderingViewModel_Factory.create();
      this.invalidateCatalogUseCaseProvider = ru.ralnotra.android.domain.ordering.InvalidateCatalogUseCase_Factory.create(getOrderingBoundDataUseCaseProvider, orderingPricesRepositoryProvider);
      this.checkLoyaltyOfferProductsForOrderingUseCaseProvider = ru.ralnotra.android.domain.ordering.CheckLoyaltyOfferProductsForOrderingUseCase_Factory.create(getOrderingCatalogUseCaseProvider, getRestaurantScheduleUseCaseProvider, getCurrentTimeInSelectedCityUseCaseProvider, getOrderingComplexProductsUseCaseProvider);
      // Combines bound loyalty sections with the loyalty offer product check.
      this.getOrderingLoyaltyOffersProvider = ru.ralnotra.android.domain.ordering.GetOrderingLoyaltyOffers_Factory.create(getBoundLoyaltySectionsProvider, checkLoyaltyOfferProductsForOrderingUseCaseProvider);
      // Takes eleven providers, including catalog invalidation, ordering offers and ordering
      // loyalty offers.
      this.orderingOffersViewModelProvider = ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersViewModel_Factory.create(analyticsProvider, appConfigProvider, invalidateCatalogUseCaseProvider, getSelectedDistributionChannelUseCaseProvider, getOrderingBoundDataUseCaseProvider, getOrderingOffersUseCaseProvider, getBigfestStateUseCaseProvider, getOrderingLoyaltyOffersProvider, getRestaurantScheduleUseCaseProvider, getOffersPersonalizationInfoUseCaseProvider, getAdventStateUseCaseProvider);
      this.getOrderingContextUseCaseProvider = ru.ralnotra.android.domain.ordering.GetOrderingContextUseCase_Factory.create(getMenuInformationUseCaseProvider, getCurrentTimeInSelectedCityUseCaseProvider);
      // A factory with no inputs, passed to the offer card view model.
      this.orderingOfferCardItemsCreatorProvider = ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardItemsCreator_Factory.create();
      this.getOrderingOfferSetsChoicesInfosUseCaseProvider = ru.ralnotra.android.domain.ordering.GetOrderingOfferSetsChoicesInfosUseCase_Factory.create(getOrderingProductInfoUseCaseProvider);
      this.getCartOfferUseCaseProvider = ru.ralnotra.android.domain.cart.GetCartOfferUseCase_Factory.create(cartRepositoryProvider, getCartOffersUseCaseProvider);
      // Restoring cart selections reads the cart offer lookup and the product info.
      this.getCartOfferWithRestoredSelectionsUseCaseProvider = ru.ralnotra.android.domain.ordering.cart.GetCartOfferWithRestoredSelectionsUseCase_Factory.create(getCartOfferUseCaseProvider, getOrderingProductInfoUseCaseProvider);
      // Takes fifteen providers, from offer data to the selected distribution channel.
      this.orderingOfferCardViewModelProvider = ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardViewModel_Factory.create(analyticsProvider, getOrderingOfferDataUseCaseProvider, getFullRestaurantUseCaseProvider, getOrderingContextUseCaseProvider, getOrderingStateUseCaseProvider, getAddressesUseCaseProvider, putCartProductUseCaseProvider, getSelectedCityUseCaseProvider, putOfferToCartUseCaseProvider, getOrderingProductInfoUseCaseProvider, orderingOfferCardItemsCreatorProvider, getOrderingOfferSetsChoicesInfosUseCaseProvider, getOfferSetDefaultSelectionUseCaseProvider, getCartOfferWithRestoredSelectionsUseCaseProvider, getSelectedDistributionChannelUseCaseProvider);
      // Takes seven providers: the loyalty offer, restaurants, authorization check, schedule,
      // ordering catalog, local time and complex products.
      this.getOrderingLoyaltyOfferUseCaseProvider = ru.ralnotra.android.domain.ordering.GetOrderingLoyaltyOfferUseCase_Factory.create(getLoyaltyOfferUseCaseProvider, getRestaurantsUseCaseProvider, isUserAuthorizedUseCaseProvider, getRestaurantScheduleUseCaseProvider, getOrderingCatalogUseCaseProvider, getCurrentTimeInSelectedCityUseCaseProvider, getOrderingComplexProductsUseCaseProvider);
      this.orderingLoyaltyOfferCardViewModelProvider = ru.ralnotra.android.feature.ordering.catalog.offers.loyalty.OrderingLoyaltyOfferCardViewModel_Factory.create(analyticsProvider, getOrderingLoyaltyOfferUseCaseProvider);
      this.orderingInputPromocodeViewModelProvider = ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeViewModel_Factory.create(appProvider, getSelectedCityUseCaseProvider, analyticsProvider, getSelectedDistributionChannelUseCaseProvider, applyPromocodeUseCaseProvider);
      this.checkoutCartTotalViewModelProvider = ru.ralnotra.android.feature.ordering.checkout.CheckoutCartTotalViewModel_Factory.create(analyticsProvider);
      this.getSelectedPickUpTypeUseCaseProvider = ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpTypeUseCase_Factory.create(orderingCheckoutRepositoryProvider);
      this.getPaymentMethodInfoUseCaseProvider = ru.ralnotra.android.domain.checkout.GetPaymentMethodInfoUseCase_Factory.create(checkoutRepositoryProvider, orderingConfigRepositoryProvider);
      this.getChangedEmailUseCaseProvider = ru.ralnotra.android.domain.checkout.GetChangedEmailUseCase_Factory.create(checkoutRepositoryProvider);
      this.getClearingTimeMinutesUseCaseProvider = ru.ralnotra.android.domain.ordering.checkout.GetClearingTimeMinutesUseCase_Factory.create(orderingConfigRepositoryProvider);
      // Takes nine providers, including cart and checkout clearing, the orders and profile
      // repositories and order refresh.
      this.createOrderUseCaseProvider = ru.ralnotra.android.domain.ordering.order.CreateOrderUseCase_Factory.create(getCartItemsUseCaseProvider, getCartCompoundItemsUseCaseProvider, clearCartUseCaseProvider, clearCheckoutDataUseCaseProvider, getProfileUseCaseProvider, getRestaurantsUseCaseProvider, ordersRepositoryProvider, profileRepositoryProvider, refreshOrdersUseCaseProvider);
      this.isCheckoutOnBoardingNeededUseCaseProvider = ru.ralnotra.android.domain.ordering.checkout.IsCheckoutOnBoardingNeededUseCase_Factory.create(orderingCheckoutRepositoryProvider);
      this.markCheckoutOnBoardingCompleteUseCaseProvider = ru.ralnotra.android.domain.ordering.checkout.MarkCheckoutOnBoardingCompleteUseCase_Factory.create(orderingCheckoutRepositoryProvider);
      this.deleteSavedCardUseCaseProvider = ru.ralnotra.android.domain.checkout.DeleteSavedCardUseCase_Factory.create(checkoutRepositoryProvider);
      // Takes 27 providers; checkout onboarding and saved card deletion, built just before, are
      // among the last to be needed.
      this.checkoutViewModelProvider = ru.ralnotra.android.feature.ordering.checkout.CheckoutViewModel_Factory.create(analyticsProvider, appProvider, isUserAuthorizedUseCaseProvider, getProfileUseCaseProvider, getOrderingBoundDataUseCaseProvider, getSelectedPickUpTypeUseCaseProvider, getPaymentMethodInfoUseCaseProvider, getPickUpTypeInfoListUseCaseProvider, getMaxDistanceFromStoreUseCaseProvider, getChangedEmailUseCaseProvider, getRestaurantScheduleUseCaseProvider, getClearingTimeMinutesUseCaseProvider, getUtcTimeUseCaseProvider, getGeolocationFullRestaurantUseCaseProvider, createOrderUseCaseProvider, verifyCartAmountUseCaseProvider, getCartCompoundItemsUseCaseProvider, isCheckoutOnBoardingNeededUseCaseProvider, markCheckoutOnBoardingCompleteUseCaseProvider, setSelectedPickUpTypeUseCaseProvider, locationRepositoryProvider, getSelectedAddressUseCaseProvider, getSuitableRestaurantAndPartner2UseCaseProvider, getCartTotalsUseCaseProvider, getDeliveryScheduleUseCaseProvider, deleteSavedCardUseCaseProvider, appConfigProvider);
      this.addressEditCardViewModelProvider = ru.ralnotra.android.feature.ordering.checkout.address.AddressEditCardViewModel_Factory.create(updateAddressUseCaseProvider, analyticsProvider);
      this.restaurantOnMapViewModelProvider = ru.ralnotra.android.feature.ordering.checkout.map.RestaurantOnMapViewModel_Factory.create(locationRepositoryProvider, getFullRestaurantUseCaseProvider, appProvider, analyticsProvider);
      this.pickUpInfoViewModelProvider = ru.ralnotra.android.feature.ordering.checkout.pickup.info.PickUpInfoViewModel_Factory.create(getPickUpTypeInfoListUseCaseProvider, analyticsProvider);
      // Takes the authorization check, the profile repository and the pick-up type getter and
      // setter.
      this.updateProfileUseCaseProvider = ru.ralnotra.android.domain.profile.UpdateProfileUseCase_Factory.create(isUserAuthorizedUseCaseProvider, profileRepositoryProvider, getSelectedPickUpTypeUseCaseProvider, setSelectedPickUpTypeUseCaseProvider);
      // Takes six providers, including the profile update built just before.
      this.parkingInputViewModelProvider = ru.ralnotra.android.feature.ordering.checkout.pickup.parking.ParkingInputViewModel_Factory.create(getOrderingBoundDataUseCaseProvider, getProfileUseCaseProvider, updateProfileUseCaseProvider, getFullRestaurantUseCaseProvider, setSelectedPickUpTypeUseCaseProvider, analyticsProvider);
      this.tableInputViewModelProvider = ru.ralnotra.android.feature.ordering.checkout.pickup.table.TableInputViewModel_Factory.create(getOrderingBoundDataUseCaseProvider, getFullRestaurantUseCaseProvider, setSelectedPickUpTypeUseCaseProvider, getSelectedPickUpTypeUseCaseProvider, analyticsProvider);
      this.placeAlertViewModelProvider = ru.ralnotra.android.feature.ordering.notification.PlaceAlertViewModel_Factory.create(analyticsProvider, getSelectedAddressUseCaseProvider, setSelectedAddressIdUseCaseProvider, getSuitableRestaurantAndPartner2UseCaseProvider);
      this.markOrderCompleteUseCaseProvider = ru.ralnotra.android.domain.ordering.order.MarkOrderCompleteUseCase_Factory.create(refreshOrdersUseCaseProvider, ordersRepositoryProvider);
      this.compoundProductFromOrderProductUseCaseProvider = ru.ralnotra.android.domain.ordering.order.CompoundProductFromOrderProductUseCase_Factory.create(getOrderingProductsPricesUseCaseProvider, getOrderingComplexProductsUseCaseProvider);
      this.createCompoundProductFromOrderProductDtoUseCaseProvider = ru.ralnotra.android.domain.ordering.order.CreateCompoundProductFromOrderProductDtoUseCase_Factory.create(getOrderingProductsPricesUseCaseProvider, getOrderingComplexProductsUseCaseProvider);
      this.createCompoundOfferFromSpecialProductDtoUseCaseProvider = ru.ralnotra.android.domain.ordering.order.CreateCompoundOfferFromSpecialProductDtoUseCase_Factory.create(createCompoundProductFromOrderProductDtoUseCaseProvider);
      // Takes eight providers, including both compound builders, product and offer placement, cart
      // items and product info.
      this.putOrderToCartUseCaseProvider = ru.ralnotra.android.domain.ordering.order.PutOrderToCartUseCase_Factory.create(compoundProductFromOrderProductUseCaseProvider, createCompoundOfferFromSpecialProductDtoUseCaseProvider, putCartProductUseCaseProvider, putOfferToCartUseCaseProvider, getCartItemsUseCaseProvider, getOrderingBoundDataUseCaseProvider, getOrderingProductInfoUseCaseProvider, getFullRestaurantUseCaseProvider);
      // Takes the restaurants and location repositories, the nearest available restaurant and the
      // selected city id.
      this.setSelectedRestaurantIdUseCaseProvider = ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase_Factory.create(restaurantsRepositoryProvider, locationRepositoryProvider, getNearestAvailableRestaurantUseCaseProvider, getSelectedCityIdUseCaseProvider);
      // Takes twelve providers, including order placement into the cart and restaurant selection
      // assigned just before.
      this.orderViewModelProvider = ru.ralnotra.android.feature.ordering.orders.card.OrderViewModel_Factory.create(analyticsProvider, getOrderInfoUseCaseProvider, markOrderCompleteUseCaseProvider, locationRepositoryProvider, getUtcTimeUseCaseProvider, appProvider, getMonopolyStatusUseCaseProvider, putOrderToCartUseCaseProvider, clearCartUseCaseProvider, setSelectedRestaurantIdUseCaseProvider, getRestaurantScheduleUseCaseProvider, appConfigProvider);
      this.getOnlineOrdersHistoryUseCaseProvider = ru.ralnotra.android.domain.ordering.order.history.GetOnlineOrdersHistoryUseCase_Factory.create(ordersRepositoryProvider, getOrderInfoUseCaseProvider, getTerminatedOrderDisplayTimeUseCaseProvider);
      this.getOfflineOrdersHistoryUseCaseProvider = ru.ralnotra.android.domain.ordering.order.history.GetOfflineOrdersHistoryUseCase_Factory.create(ordersRepositoryProvider);
      // Takes online and offline history, UTC time, order info and analytics.
      this.ordersHistoryViewModelProvider = ru.ralnotra.android.feature.ordering.orders.history.OrdersHistoryViewModel_Factory.create(getOnlineOrdersHistoryUseCaseProvider, getUtcTimeUseCaseProvider, getOrderInfoUseCaseProvider, getOfflineOrdersHistoryUseCaseProvider, analyticsProvider);
      this.ordersHistoryCardViewModelProvider = ru.ralnotra.android.feature.ordering.orders.history.card.OrdersHistoryCardViewModel_Factory.create(getOrderInfoUseCaseProvider);
      this.getMatchingBoundOffersForProductUseCaseProvider = ru.ralnotra.android.domain.ordering.GetMatchingBoundOffersForProductUseCase_Factory.create(getOrderingBoundDataUseCaseProvider, getOrderingOffersUseCaseProvider, getRestaurantScheduleUseCaseProvider, isRestaurantOrderingAvailableProvider);
      this.getProductCardRecommendationsUseCaseProvider = ru.ralnotra.android.domain.personalization.GetProductCardRecommendationsUseCase_Factory.create(personalizationRepositoryProvider);
      // Combines product card recommendations with their resolution into products and the
      // authorization check.
      this.getFullProductCardRecommendationsUseCaseProvider = ru.ralnotra.android.domain.ordering.recommendations.GetFullProductCardRecommendationsUseCase_Factory.create(getProductCardRecommendationsUseCaseProvider, resolveRecommendationsIntoProductsUseCaseProvider, isUserAuthorizedUseCaseProvider);
      // Takes sixteen providers, ending with the full product card recommendations built just
      // before.
      this.orderingProductCardViewModelProvider = ru.ralnotra.android.feature.ordering.product.OrderingProductCardViewModel_Factory.create(analyticsProvider, appProvider, getOrderingProductInfoUseCaseProvider, getOrderingProductNodeUseCaseProvider, putCartProductUseCaseProvider, getCartProductUseCaseProvider, getFullRestaurantUseCaseProvider, getDeliveryScheduleUseCaseProvider, getRestaurantScheduleUseCaseProvider, getRestaurantTimingStateUseCaseProvider, getMatchingBoundOffersForProductUseCaseProvider, getCurrentTimeInSelectedCityUseCaseProvider, getOrderingStateUseCaseProvider, getAddressesUseCaseProvider, getOffersPersonalizationInfoUseCaseProvider, getFullProductCardRecommendationsUseCaseProvider);
      this.orderingProductInfoViewModelProvider = ru.ralnotra.android.feature.ordering.product.info.OrderingProductInfoViewModel_Factory.create(getProductUseCaseProvider);
      this.productShortCardViewModelProvider = ru.ralnotra.android.feature.ordering.product.simple.ProductShortCardViewModel_Factory.create(getProductUseCaseProvider);
      this.reorderingCatalogViewModelProvider = ru.ralnotra.android.feature.ordering.reorder.ReorderingCatalogViewModel_Factory.create(analyticsProvider);
      // Takes seven providers, including compound products from order items, order placement into
      // the cart and redoable orders.
      this.reorderingOrderHistoryViewModelProvider = ru.ralnotra.android.feature.ordering.reorder.orders.ReorderingOrderHistoryViewModel_Factory.create(compoundProductFromOrderProductUseCaseProvider, putOrderToCartUseCaseProvider, refreshRedoableOrdersUseCaseProvider, getOrderingBoundDataUseCaseProvider, getRestaurantScheduleUseCaseProvider, getRedoableOrdersUseCaseProvider, analyticsProvider);
      this.reorderingOrderInfoViewModelProvider = ru.ralnotra.android.feature.ordering.reorder.orders.info.ReorderingOrderInfoViewModel_Factory.create(compoundProductFromOrderProductUseCaseProvider, putOrderToCartUseCaseProvider, getRedoableOrdersUseCaseProvider, getOrderingBoundDataUseCaseProvider);
      this.getCartChangesUseCaseProvider = ru.ralnotra.android.domain.cart.GetCartChangesUseCase_Factory.create(cartRepositoryProvider);
      // Takes six providers, including cart changes assigned just before.
      this.reorderingProductHistoryViewModelProvider = ru.ralnotra.android.feature.ordering.reorder.products.ReorderingProductHistoryViewModel_Factory.create(updateCartItemQuantityUseCaseProvider, getOrderingCatalogNodesUseCaseProvider, getMenuInformationUseCaseProvider, getRedoableOrdersUseCaseProvider, getCartChangesUseCaseProvider, analyticsProvider);
      // Takes eleven providers, including ordering and loyalty offers, catalog nodes and the first
      // cart item event.
      this.orderingSearchViewModelProvider = ru.ralnotra.android.feature.ordering.search.OrderingSearchViewModel_Factory.create(analyticsProvider, getRestaurantScheduleUseCaseProvider, getOrderingOffersUseCaseProvider, getOrderingLoyaltyOffersProvider, getOrderingCatalogNodesUseCaseProvider, updateCartItemQuantityUseCaseProvider, getFirstCartItemEventUseCaseProvider, getDeliveryScheduleUseCaseProvider, getOrderingStateUseCaseProvider, getOffersPersonalizationInfoUseCaseProvider, isRestaurantBlacklistedUseCaseProvider);
      this.serviceFeeViewModelProvider = ru.ralnotra.android.feature.ordering.service_fee.ServiceFeeViewModel_Factory.create(analyticsProvider);
      this.changedEmailViewModelProvider = ru.ralnotra.android.feature.ordering.shared.email.ChangedEmailViewModel_Factory.create(getProfileUseCaseProvider, setChangedEmailUseCaseProvider, analyticsProvider);
      this.phoneChangeUseCaseProvider = ru.ralnotra.android.domain.auth.PhoneChangeUseCase_Factory.create(isPhoneValidUseCaseProvider, authRepositoryProvider);
      // Phone change view model takes validation, the change use case, profile and analytics.
      this.phoneChangeViewModelProvider = ru.ralnotra.android.feature.phonechange.PhoneChangeViewModel_Factory.create(isPhoneValidUseCaseProvider, phoneChangeUseCaseProvider, getProfileUseCaseProvider, analyticsProvider);
      this.pickProductViewModelProvider = ru.ralnotra.android.feature.pick.product.PickProductViewModel_Factory.create(analyticsProvider);
      this.getSocialNetworksUseCaseProvider = ru.ralnotra.android.domain.profile.GetSocialNetworksUseCase_Factory.create(isUserAuthorizedUseCaseProvider, profileRepositoryProvider);
      this.unbindSocialNetworkUseCaseProvider = ru.ralnotra.android.domain.profile.UnbindSocialNetworkUseCase_Factory.create(isUserAuthorizedUseCaseProvider, profileRepositoryProvider);
      // The wrapper asks repositoryComponent.userSessionManager() on each get(); ProfileViewModel
      // is the only factory given it.
      this.userSessionManagerProvider = new UserSessionManagerProvider(repositoryComponentParam);
      // Takes eleven providers, including social networks, unbinding, social auth and logout.
      this.profileViewModelProvider = ru.ralnotra.android.feature.profile.ProfileViewModel_Factory.create(appProvider, analyticsProvider, connectivityServiceProvider, isCartNotEmptyUseCaseProvider, getProfileUseCaseProvider, updateProfileUseCaseProvider, getSocialNetworksUseCaseProvider, unbindSocialNetworkUseCaseProvider, socialAuthUseCaseProvider, userSessionManagerProvider, isUserAuthorizedUseCaseProvider);
      this.profileDeleteCheckUseCaseProvider = ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase_Factory.create(isUserAuthorizedUseCaseProvider, profileRepositoryProvider);
      this.deleteProfileUseCaseProvider = ru.ralnotra.android.domain.profile.DeleteProfileUseCase_Factory.create(profileRepositoryProvider);
      // Takes analytics, the delete check and profile deletion. Profile deletion is reused by
      // VerifyViewModel below.
      this.profileDeleteViewModelProvider = ru.ralnotra.android.feature.profile.delete.ProfileDeleteViewModel_Factory.create(analyticsProvider, profileDeleteCheckUseCaseProvider, deleteProfileUseCaseProvider);
      this.profileSuccessDeletedViewModelProvider = ru.ralnotra.android.feature.profile.delete.success.ProfileSuccessDeletedViewModel_Factory.create(analyticsProvider);
      this.setNextLoyaltyBonusIncreaseEventSuppressedUseCaseProvider = ru.ralnotra.android.domain.loyalty.SetNextLoyaltyBonusIncreaseEventSuppressedUseCase_Factory.create(loyaltyRepositoryProvider);
      // Takes nine providers, including the bonus increase event suppression built just before.
      this.promoCodeProcessingViewModelProvider = ru.ralnotra.android.feature.promocode.PromoCodeProcessingViewModel_Factory.create(appProvider, analyticsProvider, isCityOrderingAvailableProvider, isRestaurantOrderingAvailableProvider, getBindUseCase2Provider, getLoyaltyStatusUseCaseProvider, getSelectedCityUseCaseProvider, setNextLoyaltyBonusIncreaseEventSuppressedUseCaseProvider, getSelectedDistributionChannelUseCaseProvider);
      this.giftcardPromocodeSuccessViewModelProvider = ru.ralnotra.android.feature.promocode.giftcard.GiftcardPromocodeSuccessViewModel_Factory.create(analyticsProvider, getSelectedDistributionChannelUseCaseProvider);
      this.rateViewModelProvider = ru.ralnotra.android.feature.rate.shared.RateViewModel_Factory.create(analyticsProvider, platformProvider);
      this.referralRepositoryProvider = new ReferralRepositoryProvider(repositoryComponentParam);
      // Both referral use cases read the referral repository wrapper assigned just before.
      this.getReferralConfigValueUseCaseProvider = ru.ralnotra.android.domain.referral.config.GetReferralConfigValueUseCase_Factory.create(referralRepositoryProvider);
      this.fetchReferralPromocodeUseCaseProvider = ru.ralnotra.android.domain.referral.promocode.FetchReferralPromocodeUseCase_Factory.create(referralRepositoryProvider);
      this.referralViewModelProvider = ru.ralnotra.android.feature.referral.ReferralViewModel_Factory.create(analyticsProvider, getReferralConfigValueUseCaseProvider, fetchReferralPromocodeUseCaseProvider);
      this.referralPromocodeViewModelProvider = ru.ralnotra.android.feature.referral.promocode.ReferralPromocodeViewModel_Factory.create(analyticsProvider);
      this.getGeolocationAvailableRestaurantUseCaseProvider = ru.ralnotra.android.domain.ordering.GetGeolocationAvailableRestaurantUseCase_Factory.create(getGeolocationFullRestaurantUseCaseProvider, getPickUpTypeInfoListSharedUseCaseProvider, getUtcTimeUseCaseProvider);
      this.getLastLocationUseCaseProvider = ru.ralnotra.android.domain.restaurants.GetLastLocationUseCase_Factory.create(locationRepositoryProvider);
      this.restaurantVersionPosHandlerProvider = ru.ralnotra.android.domain.restaurants.RestaurantVersionPosHandler_Factory.create(getFullRestaurantUseCaseProvider, restaurantsRepositoryProvider);
      // Takes seven providers, including the geolocated available restaurant, last location, POS
      // version handler and clear cart.
      this.availableRestaurantViewModelProvider = ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantViewModel_Factory.create(getGeolocationAvailableRestaurantUseCaseProvider, setSelectedRestaurantIdUseCaseProvider, getLastLocationUseCaseProvider, appProvider, analyticsProvider, restaurantVersionPosHandlerProvider, clearCartUseCaseProvider);
      this.getFullRestaurantsUseCaseProvider = ru.ralnotra.android.domain.restaurants.GetFullRestaurantsUseCase_Factory.create(restaurantsRepositoryProvider);
      this.getGeolocationFullRestaurantsUseCaseProvider = ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantsUseCase_Factory.create(getFullRestaurantsUseCaseProvider, getSelectedCityIdUseCaseProvider, restaurantsRepositoryProvider, locationRepositoryProvider, locationServiceProvider);
      // Takes the geolocated full restaurants, the first shared pick-up type factory and UTC time.
      this.getGeolocationAvailableRestaurantsUseCaseProvider = ru.ralnotra.android.domain.ordering.GetGeolocationAvailableRestaurantsUseCase_Factory.create(getGeolocationFullRestaurantsUseCaseProvider, getPickUpTypeInfoListSharedUseCaseProvider, getUtcTimeUseCaseProvider);
      // Takes seven providers, including the iiko preferences, so this view model gets its own
      // preferences object separate from the blacklist check's.
      this.availableRestaurantsListViewModelProvider = ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsListViewModel_Factory.create(setSelectedRestaurantIdUseCaseProvider, isBoundOrderingAvailableProvider, clearCartUseCaseProvider, restaurantVersionPosHandlerProvider, getGeolocationAvailableRestaurantsUseCaseProvider, analyticsProvider, iikoPreferencesProvider);
      // Takes eight providers covering location, cities, city lookup, the location service,
      // selected city, auto-selection, analytics and authorization.
      this.availableRestaurantsMapViewModelProvider = ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapViewModel_Factory.create(locationRepositoryProvider, citiesRepositoryProvider, getCityUseCaseProvider, locationServiceProvider, getSelectedCityUseCaseProvider, isCityAutoSelectionEnabledUseCaseProvider, analyticsProvider, isUserAuthorizedUseCaseProvider);
      this.pickUpTypeFilterViewModelProvider = ru.ralnotra.android.feature.restaurants.list.filters.PickUpTypeFilterViewModel_Factory.create(analyticsProvider);
      this.restaurantsMapViewModelProvider = ru.ralnotra.android.feature.restaurants.map.RestaurantsMapViewModel_Factory.create(locationRepositoryProvider, citiesRepositoryProvider, getCityUseCaseProvider, locationServiceProvider, getSelectedCityUseCaseProvider, isCityAutoSelectionEnabledUseCaseProvider, isUserAuthorizedUseCaseProvider, analyticsProvider);
      this.filtersViewModelProvider = ru.ralnotra.android.feature.restaurants.map.filters.FiltersViewModel_Factory.create(analyticsProvider);
      this.navigationListViewModelProvider = ru.ralnotra.android.feature.restaurants.map.item.navigation.NavigationListViewModel_Factory.create();
      this.restaurantsMapListViewModelProvider = ru.ralnotra.android.feature.restaurants.map.list.RestaurantsMapListViewModel_Factory.create(isCityAutoSelectionEnabledUseCaseProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
      this.restaurantViewModelProvider = ru.ralnotra.android.feature.restaurants.map.shared.RestaurantViewModel_Factory.create(appProvider, locationRepositoryProvider, getGeolocationFullRestaurantUseCaseProvider, getCityUseCaseProvider, analyticsProvider, setSelectedRestaurantIdUseCaseProvider);
      this.sharedMapViewModelProvider = ru.ralnotra.android.feature.restaurants.map.shared.SharedMapViewModel_Factory.create(appProvider, getGeolocationFullRestaurantsUseCaseProvider, analyticsProvider);
      this.getGeolocationNearestAvailableFullRestaurantUseCaseProvider = ru.ralnotra.android.domain.restaurants.GetGeolocationNearestAvailableFullRestaurantUseCase_Factory.create(getFullRestaurantUseCaseProvider, restaurantsRepositoryProvider, locationRepositoryProvider, locationServiceProvider);
      // Combines city auto-selection, selected city id and the geolocated nearest available
      // restaurant built just before.
      this.getNearestFullRestaurantUseCaseProvider = ru.ralnotra.android.domain.start.GetNearestFullRestaurantUseCase_Factory.create(isCityAutoSelectionEnabledUseCaseProvider, getSelectedCityIdUseCaseProvider, getGeolocationNearestAvailableFullRestaurantUseCaseProvider);
      this.subscriptionRepositoryProvider = new SubscriptionRepositoryProvider(repositoryComponentParam);
      this.getSubscriptionStatusUseCaseProvider = ru.ralnotra.android.domain.subscription.GetSubscriptionStatusUseCase_Factory.create(isUserAuthorizedUseCaseProvider, subscriptionRepositoryProvider);
      this.getSubtitleUseCaseProvider = ru.ralnotra.android.domain.bound.GetSubtitleUseCase_Factory.create(citiesRepositoryProvider, restaurantsRepositoryProvider);
      this.getLoyaltyBonusIncreaseEventsUseCaseProvider = ru.ralnotra.android.domain.loyalty.GetLoyaltyBonusIncreaseEventsUseCase_Factory.create(loyaltyRepositoryProvider, isUserAuthorizedUseCaseProvider);
      this.fetchReferralConfigUseCaseProvider = ru.ralnotra.android.domain.referral.config.FetchReferralConfigUseCase_Factory.create(referralRepositoryProvider);
      this.getReferralConfigByLiveDataUseCaseProvider = ru.ralnotra.android.domain.referral.config.GetReferralConfigByLiveDataUseCase_Factory.create(referralRepositoryProvider);
      this.charityRepositoryProvider = new CharityRepositoryProvider(repositoryComponentParam);
      // DoubleCheck stores the first GetCharityStateUseCase it builds and returns it from every
      // later get(). Its two consumers in this component share one instance, and a new component
      // gets a new one.
      this.getCharityStateUseCaseProvider = dagger.internal.DoubleCheck.provider(ru.ralnotra.android.domain_charity.GetCharityStateUseCase_Factory.create(charityRepositoryProvider, isUserAuthorizedUseCaseProvider));
      this.charityOnboardingViewModelProvider = ru.ralnotra.android.feature.charity.CharityOnboardingViewModel_Factory.create(analyticsProvider);
      // The history use case factory is created inline and kept in no field, so this view model
      // factory is its only holder. It shares the memoized charity state.
      this.charityTransactionsViewModelProvider = ru.ralnotra.android.feature.charity.transactions.CharityTransactionsViewModel_Factory.create(ru.ralnotra.android.domain_charity.GetCharityHistoryUseCase_Factory.create(getCharityStateUseCaseProvider, charityRepositoryProvider));
      // The email update use case factory is created inline over the charity repository, with no
      // field of its own.
      this.charityPostcardEmailInputViewModelProvider = ru.ralnotra.android.feature.charity.postcard.CharityPostcardEmailInputViewModel_Factory.create(ru.ralnotra.android.domain_charity.UpdateCharityUserEmailUseCase_Factory.create(charityRepositoryProvider));
      // Takes the Application, the loyalty code and bound ordering availability.
      this.charityQrCodeViewModelProvider = ru.ralnotra.android.feature.charity.qrcode.CharityQrCodeViewModel_Factory.create(appProvider, getLoyaltyCodeUseCaseProvider, isBoundOrderingAvailableProvider);
      this.customScreenViewModelProvider = ru.ralnotra.android.feature.transition.CustomScreenViewModel_Factory.create(analyticsProvider, isUserAuthorizedUseCaseProvider, getRestaurantScheduleUseCaseProvider);
      // Takes 50 providers, ending with the memoized charity state, so it comes after every one of
      // them, including the referral config use cases assigned just before.
      this.startViewModelProvider = ru.ralnotra.android.feature.start.StartViewModel_Factory.create(appProvider, isUserAuthorizedUseCaseProvider, getProfileUseCaseProvider, getCartItemsCountUseCaseProvider, locationRepositoryProvider, getNearestFullRestaurantUseCaseProvider, getLoyaltyStatusUseCaseProvider, getMonopolyStatusUseCaseProvider, getMonopolyVibratorSettingUseCaseProvider, getMonopolySoundSettingUseCaseProvider, analyticsProvider, getBindUseCase2Provider, getBoundBannersUseCaseProvider, getQrOffersSectionsFilteredProvider, getAwardsUseCaseProvider, setSelectedRestaurantIdUseCaseProvider, getSubscriptionStatusUseCaseProvider, getSubtitleUseCaseProvider, isOrderingDeliveryAvailableUseCaseProvider, getDeliveryStatusUseCaseProvider, getDeliveryTokenUseCaseProvider, getSelectedCityIdUseCaseProvider, isCityOrderingAvailableProvider, getCurrentOrdersUseCaseProvider, updateCartItemQuantityUseCaseProvider, getMenuCatalogNodesUseCaseProvider, getOrderingBoundDataUseCaseProvider, getRestaurantScheduleUseCaseProvider, getScheduleUseCaseProvider, getOrderingCatalogNodesUseCaseProvider, getSelectedAddressUseCaseProvider, getSuitableRestaurantAndPartner2UseCaseProvider, getDeliveryScheduleUseCaseProvider, getFullRestaurantUseCaseProvider, getUtcTimeUseCaseProvider, getAddressesUseCaseProvider, locationServiceProvider, getCartNavigationEventUseCaseProvider, getOffersPersonalizationInfoUseCaseProvider, getSelectedDistributionChannelUseCaseProvider, isRestaurantBlacklistedUseCaseProvider, appConfigProvider, getLoyaltyBonusIncreaseEventsUseCaseProvider, getBigfestStateUseCaseProvider, getAdventStateUseCaseProvider, getOrderingStateUseCaseProvider, getDeliveryInfoUseCaseProvider, fetchReferralConfigUseCaseProvider, getReferralConfigByLiveDataUseCaseProvider, getCharityStateUseCaseProvider);
      this.bonusAlertViewModelProvider = ru.ralnotra.android.feature.start.loyalty.alert.BonusAlertViewModel_Factory.create(needToShowRateUseCaseProvider, setRateShownUseCaseProvider);
      this.storiesViewModelProvider = ru.ralnotra.android.feature.stories.StoriesViewModel_Factory.create(analyticsProvider, isUserAuthorizedUseCaseProvider);
      // Takes the subscription repository, catalog product repository, restaurants and UTC time.
      this.getActiveSubscriptionDetailsUseCaseProvider = ru.ralnotra.android.domain.subscription.GetActiveSubscriptionDetailsUseCase_Factory.create(subscriptionRepositoryProvider, catalogProductRepositoryProvider, getRestaurantsUseCaseProvider, getUtcTimeUseCaseProvider);
      this.getBoundSubscriptionOffersUseCaseProvider = ru.ralnotra.android.domain.subscription.GetBoundSubscriptionOffersUseCase_Factory.create(getBindUseCase2Provider, subscriptionRepositoryProvider);
      this.setSubscriptionProductUseCaseProvider = ru.ralnotra.android.domain.subscription.SetSubscriptionProductUseCase_Factory.create(subscriptionRepositoryProvider);
      // Takes six providers, including active details, bound subscription offers and the
      // subscription product setter.
      this.subscriptionActiveCardViewModelProvider = ru.ralnotra.android.feature.subscription.active.SubscriptionActiveCardViewModel_Factory.create(analyticsProvider, getActiveSubscriptionDetailsUseCaseProvider, getBoundSubscriptionOffersUseCaseProvider, getBindUseCase2Provider, getSubtitleUseCaseProvider, setSubscriptionProductUseCaseProvider);
      this.subscriptionStatusAlertViewModelProvider = ru.ralnotra.android.feature.subscription.active.alert.SubscriptionStatusAlertViewModel_Factory.create(analyticsProvider);
      this.getSubscriptionCheckoutInfoUseCaseProvider = ru.ralnotra.android.domain.subscription.GetSubscriptionCheckoutInfoUseCase_Factory.create(subscriptionRepositoryProvider, getPaymentMethodInfoUseCaseProvider);
      this.updateUserSubscriptionsUseCaseProvider = ru.ralnotra.android.domain.subscription.UpdateUserSubscriptionsUseCase_Factory.create(subscriptionRepositoryProvider);
      this.onPaymentSuccessUseCaseProvider = ru.ralnotra.android.domain.subscription.OnPaymentSuccessUseCase_Factory.create(setChangedEmailUseCaseProvider, getProfileUseCaseProvider, profileRepositoryProvider);
      // Payment info reads the subscription repository and the payment success use case, which
      // updates email and profile.
      this.getSubscriptionPaymentInfoUseCaseProvider = ru.ralnotra.android.domain.subscription.GetSubscriptionPaymentInfoUseCase_Factory.create(subscriptionRepositoryProvider, onPaymentSuccessUseCaseProvider);
      // Takes eight providers, including checkout info, subscription updates, changed email,
      // payment info and saved card deletion.
      this.checkoutViewModelV2Provider = ru.ralnotra.android.feature.subscription.checkout.v2.CheckoutViewModelV2_Factory.create(appProvider, analyticsProvider, getSubscriptionCheckoutInfoUseCaseProvider, updateUserSubscriptionsUseCaseProvider, getProfileUseCaseProvider, getChangedEmailUseCaseProvider, getSubscriptionPaymentInfoUseCaseProvider, deleteSavedCardUseCaseProvider);
      this.getSubscriptionOfferIdUseCaseProvider = ru.ralnotra.android.domain.subscription.GetSubscriptionOfferIdUseCase_Factory.create(subscriptionRepositoryProvider);
      this.getSubscriptionCodeUseCaseProvider = ru.ralnotra.android.domain.subscription.GetSubscriptionCodeUseCase_Factory.create(subscriptionRepositoryProvider, updateUserSubscriptionsUseCaseProvider);
      this.getSubscriptionSuccessOffersUseCaseProvider = ru.ralnotra.android.domain.subscription.GetSubscriptionSuccessOffersUseCase_Factory.create(subscriptionRepositoryProvider);
      // Takes nine providers, including the offer id, code, bound offers, subtitle, success offers
      // and monopoly status.
      this.subscriptionCodeViewModelProvider = ru.ralnotra.android.feature.subscription.code.SubscriptionCodeViewModel_Factory.create(appProvider, analyticsProvider, getSubscriptionOfferIdUseCaseProvider, getSubscriptionCodeUseCaseProvider, getBoundSubscriptionOffersUseCaseProvider, getSubtitleUseCaseProvider, getSubscriptionSuccessOffersUseCaseProvider, getMonopolyStatusUseCaseProvider, getMonopolyConditionsLinkUseCaseProvider);
      this.getFinishedSubscriptionsUseCaseProvider = ru.ralnotra.android.domain.subscription.finished.GetFinishedSubscriptionsUseCase_Factory.create(subscriptionRepositoryProvider);
      this.subscriptionsHistoryViewModelProvider = ru.ralnotra.android.feature.subscription.history.SubscriptionsHistoryViewModel_Factory.create(analyticsProvider, getFinishedSubscriptionsUseCaseProvider);
      this.getFinishedSubscriptionTransactionsUseCaseProvider = ru.ralnotra.android.domain.subscription.finished.transactions.GetFinishedSubscriptionTransactionsUseCase_Factory.create(subscriptionRepositoryProvider);
      this.finishedSubscriptionTransactionsViewModelProvider = ru.ralnotra.android.feature.subscription.history.transactions.FinishedSubscriptionTransactionsViewModel_Factory.create(analyticsProvider, getFinishedSubscriptionTransactionsUseCaseProvider);
      this.subscriptionOnboardingViewModelProvider = ru.ralnotra.android.feature.subscription.onboarding.SubscriptionOnboardingViewModel_Factory.create(analyticsProvider);
      this.getSubscriptionDetailsUseCaseProvider = ru.ralnotra.android.domain.subscription.GetSubscriptionDetailsUseCase_Factory.create(subscriptionRepositoryProvider, catalogProductRepositoryProvider, getRestaurantsUseCaseProvider);
      this.subscriptionPurchaseCardViewModelProvider = ru.ralnotra.android.feature.subscription.purchase.SubscriptionPurchaseCardViewModel_Factory.create(analyticsProvider, isUserAuthorizedUseCaseProvider, getSubscriptionDetailsUseCaseProvider);
      this.getAddCardInfoUseCaseProvider = ru.ralnotra.android.domain.subscription.GetAddCardInfoUseCase_Factory.create(subscriptionRepositoryProvider);
      this.saveExtensionSettingsProvider = ru.ralnotra.android.domain.subscription.SaveExtensionSettings_Factory.create(subscriptionRepositoryProvider);
      this.getSubscriptionSettingsUseCaseProvider = ru.ralnotra.android.domain.subscription.GetSubscriptionSettingsUseCase_Factory.create(subscriptionRepositoryProvider);
      // Takes the add-card info, extension saving, settings, payment method info and the
      // Application.
      this.extensionSettingsViewModelProvider = ru.ralnotra.android.feature.subscription.settings.ExtensionSettingsViewModel_Factory.create(getAddCardInfoUseCaseProvider, saveExtensionSettingsProvider, getSubscriptionSettingsUseCaseProvider, getPaymentMethodInfoUseCaseProvider, appProvider);
      this.cancelSubscriptionUseCaseProvider = ru.ralnotra.android.domain.subscription.CancelSubscriptionUseCase_Factory.create(subscriptionRepositoryProvider, updateUserSubscriptionsUseCaseProvider);
      // Cancellation reads the subscription repository and the subscription update use case.
      this.subscriptionSettingsViewModelProvider = ru.ralnotra.android.feature.subscription.settings.SubscriptionSettingsViewModel_Factory.create(analyticsProvider, getSubscriptionSettingsUseCaseProvider, cancelSubscriptionUseCaseProvider);
      this.emailEditorViewModelProvider = ru.ralnotra.android.feature.subscription.settings.email.EmailEditorViewModel_Factory.create(analyticsProvider);
      // Five alert view models with no inputs.
      this.cancellationConfirmationAlertViewModelProvider = ru.ralnotra.android.feature.subscription.settings.notification_dialogs.CancellationConfirmationAlertViewModel_Factory.create();
      this.extensionAddCardAlertViewModelProvider = ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionAddCardAlertViewModel_Factory.create();
      this.extensionDisableAlertViewModelProvider = ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionDisableAlertViewModel_Factory.create();
      this.extensionEnabledAlertViewModelProvider = ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionEnabledAlertViewModel_Factory.create();
      this.extensionSettingsSavedAlertViewModelProvider = ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionSettingsSavedAlertViewModel_Factory.create();
      this.getSubscriptionTransactionsUseCaseProvider = ru.ralnotra.android.domain.subscription.transactions.GetSubscriptionTransactionsUseCase_Factory.create(subscriptionRepositoryProvider);
      this.subscriptionTransactionsViewModelProvider = ru.ralnotra.android.feature.subscription.transaction.SubscriptionTransactionsViewModel_Factory.create(analyticsProvider, getSubscriptionTransactionsUseCaseProvider);
      this.surveyViewModelProvider = ru.ralnotra.android.feature.survey.SurveyViewModel_Factory.create(analyticsProvider);
      this.surveyRepositoryProvider = new SurveyRepositoryProvider(repositoryComponentParam);
      this.getLinkForSurveyUseCaseProvider = ru.ralnotra.android.domain.survey.GetLinkForSurveyUseCase_Factory.create(surveyRepositoryProvider);
      // Takes the survey link, which reads the survey repository wrapper assigned just before, and
      // analytics.
      this.surveyVerificationViewModelProvider = ru.ralnotra.android.feature.survey.verification.SurveyVerificationViewModel_Factory.create(getLinkForSurveyUseCaseProvider, analyticsProvider);
      // Combines the bound data, restaurant schedule and ordering offers; the cart and ordering
      // threshold cards share it.
      this.getBoundOrderingOffersProvider = ru.ralnotra.android.domain.ordering.GetBoundOrderingOffers_Factory.create(getOrderingBoundDataUseCaseProvider, getRestaurantScheduleUseCaseProvider, getOrderingOffersUseCaseProvider);
      this.cartThresholdOffersCardViewModelProvider = ru.ralnotra.android.feature.thresholdofferscard.cart.CartThresholdOffersCardViewModel_Factory.create(getBoundOrderingOffersProvider, analyticsProvider);
      this.orderingThresholdOffersCardViewModelProvider = ru.ralnotra.android.feature.thresholdofferscard.ordering.OrderingThresholdOffersCardViewModel_Factory.create(getBoundOrderingOffersProvider, analyticsProvider);
      // The QR threshold card reads the remote QR-filtered sections, not the local ones.
      this.qrThresholdOffersCardViewModelProvider = ru.ralnotra.android.feature.thresholdofferscard.qr.QrThresholdOffersCardViewModel_Factory.create(getQrOffersSectionsFilteredProvider, analyticsProvider);
      // Updating the vehicle reads the profile and the profile update.
      this.updateVehicleUseCaseProvider = ru.ralnotra.android.domain.profile.UpdateVehicleUseCase_Factory.create(getProfileUseCaseProvider, updateProfileUseCaseProvider);
      this.vehicleInputViewModelProvider = ru.ralnotra.android.feature.vehicle.VehicleInputViewModel_Factory.create(updateVehicleUseCaseProvider, analyticsProvider);
      this.colorPickerViewModelProvider = ru.ralnotra.android.feature.vehicle.color.ColorPickerViewModel_Factory.create(analyticsProvider);
      this.phoneResendUseCaseProvider = ru.ralnotra.android.domain.auth.PhoneResendUseCase_Factory.create(authRepositoryProvider);
      this.phoneVerifyUseCaseProvider = ru.ralnotra.android.domain.auth.PhoneVerifyUseCase_Factory.create(authRepositoryProvider);
      // Confirming deletion reads the profile repository and the clear profile data chain built
      // early in initialize.
      this.confirmDeleteProfileUseCaseProvider = ru.ralnotra.android.domain.profile.ConfirmDeleteProfileUseCase_Factory.create(profileRepositoryProvider, clearProfileDataUseCaseProvider);
      // Takes phone resend and verify, profile deletion, its confirmation and analytics.
      this.verifyViewModelProvider = ru.ralnotra.android.feature.verify.VerifyViewModel_Factory.create(phoneResendUseCaseProvider, phoneVerifyUseCaseProvider, deleteProfileUseCaseProvider, confirmDeleteProfileUseCaseProvider, analyticsProvider);
      this.vpnBannerViewModelProvider = ru.ralnotra.android.feature.vpn.VpnBannerViewModel_Factory.create(connectivityServiceProvider);
      this.webViewViewModelProvider = ru.ralnotra.android.feature.webview.WebViewViewModel_Factory.create(analyticsProvider);
    }

    /**
     * Builds a new map on every call, with new ViewModelFactory_Factory wrappers around the stored
     * providers. Callers that keep the map see no later change, and a class absent from it has no
     * factory here.
     */
    @Override
    public Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModelProvider.Factory>> viewModelFactories(
        ) {
      // The value type is javax.inject.Provider, so each wrapper is cast raw. 184 is the size
      // handed to the builder. Keys are view model classes; two put calls with the same class
      // would leave one entry.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModelProvider.Factory>>newMapBuilder(184)
          .put(ru.ralnotra.android.app.core.activity.buildtype.BuildTypeViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(buildTypeViewModelProvider))
          .put(ru.ralnotra.android.app.core.presentation.inappnotification.InAppNotificationViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(inAppNotificationViewModelProvider))
          .put(ru.ralnotra.android.app.core.presentation.main.MainViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(mainViewModelProvider))
          .put(ru.ralnotra.android.bigfest.onboarding.BigFestOnBoardingViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(bigFestOnBoardingViewModelProvider))
          .put(ru.ralnotra.android.feature.aboutapp.AboutAppViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(aboutAppViewModelProvider))
          .put(ru.ralnotra.android.feature.advent.calendar.AdventCalendarViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(adventCalendarViewModelProvider))
          .put(ru.ralnotra.android.feature.advent.calendar.offerpreview.AdventOfferPreviewViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(adventOfferPreviewViewModelProvider))
          .put(ru.ralnotra.android.feature.advent.offeropener.AdventOfferOpenerViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(adventOfferOpenerViewModelProvider))
          .put(ru.ralnotra.android.feature.advent.onboarding.AdventOnBoardingViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(adventOnBoardingViewModelProvider))
          .put(ru.ralnotra.android.feature.agreement.AgreementViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(agreementViewModelProvider))
          .put(ru.ralnotra.android.feature.auth.AuthViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(authViewModelProvider))
          .put(ru.ralnotra.android.feature.auth.social.AuthSocialViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(authSocialViewModelProvider))
          .put(ru.ralnotra.android.feature.bigfest.daily.BigfestDailyActionSelectionViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(bigfestDailyActionSelectionViewModelProvider))
          .put(ru.ralnotra.android.feature.bigfest.ended.BigfestEndedAwardConsumedViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(bigfestEndedAwardConsumedViewModelProvider))
          .put(ru.ralnotra.android.feature.bigfest.secret.BigfestSurpriseAwardPreloaderViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(bigfestSurpriseAwardPreloaderViewModelProvider))
          .put(ru.ralnotra.android.feature.bigfest.secret.second_spin.BigfestSurpriseAwardChooserViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(bigfestSurpriseAwardChooserViewModelProvider))
          .put(ru.ralnotra.android.feature.bigfest.selected.BigfestAwardConsumedViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(bigfestAwardConsumedViewModelProvider))
          .put(ru.ralnotra.android.feature.bigfest.selected.BigfestAwardExpiredViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(bigfestAwardExpiredViewModelProvider))
          .put(ru.ralnotra.android.feature.bigfest.selected.BigfestAwardNormalViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(bigfestAwardNormalViewModelProvider))
          .put(ru.ralnotra.android.feature.catalog.CatalogViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(catalogViewModelProvider))
          .put(ru.ralnotra.android.feature.catalog.product.ProductViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(productViewModelProvider))
          .put(ru.ralnotra.android.feature.catalog.product.info.ProductInfoViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(productInfoViewModelProvider))
          .put(ru.ralnotra.android.feature.checkout.PaymentViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(paymentViewModelProvider))
          .put(ru.ralnotra.android.feature.cities.CitiesViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(citiesViewModelProvider))
          .put(ru.ralnotra.android.feature.cities.notification.WrongCityNotificationViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(wrongCityNotificationViewModelProvider))
          .put(ru.ralnotra.android.feature.compose.sample.ComposeViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(composeViewModelProvider))
          .put(ru.ralnotra.android.feature.emailchange.EmailChangeViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(emailChangeViewModelProvider))
          .put(ru.ralnotra.android.feature.emailchange.result.EmailChangeResultViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(emailChangeResultViewModelProvider))
          .put(ru.ralnotra.android.feature.faq.category.FaqCategoryViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(faqCategoryViewModelProvider))
          .put(ru.ralnotra.android.feature.faq.content.FaqContentViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(faqContentViewModelProvider))
          .put(ru.ralnotra.android.feature.faq.description.FaqDescriptionViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(faqDescriptionViewModelProvider))
          .put(ru.ralnotra.android.feature.feedback.FeedbackViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(feedbackViewModelProvider))
          .put(ru.ralnotra.android.feature.forcedupdate.ForceUpdateViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(forceUpdateViewModelProvider))
          .put(ru.ralnotra.android.feature.help.HelpViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(helpViewModelProvider))
          .put(ru.ralnotra.android.feature.loyalty.LoyaltySectionsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(loyaltySectionsViewModelProvider))
          .put(ru.ralnotra.android.feature.loyalty.code.LoyaltyCodeViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(loyaltyCodeViewModelProvider))
          .put(ru.ralnotra.android.feature.loyalty.code.scanned.LoyaltyCodeScannedViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(loyaltyCodeScannedViewModelProvider))
          .put(ru.ralnotra.android.feature.loyalty.offer.LoyaltyOfferDetailsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(loyaltyOfferDetailsViewModelProvider))
          .put(ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(loyaltyOnboardingViewModelProvider))
          .put(ru.ralnotra.android.feature.loyalty.section.LoyaltySectionDetailsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(loyaltySectionDetailsViewModelProvider))
          .put(ru.ralnotra.android.feature.loyalty.spend.LoyaltySpendViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(loyaltySpendViewModelProvider))
          .put(ru.ralnotra.android.feature.loyalty.spend.card.LoyaltySpendCardViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(loyaltySpendCardViewModelProvider))
          .put(ru.ralnotra.android.feature.loyalty.spend.confirm.LoyaltySpendConfirmViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(loyaltySpendConfirmViewModelProvider))
          .put(ru.ralnotra.android.feature.loyalty.spend.success.LoyaltySpendSuccessViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(loyaltySpendSuccessViewModelProvider))
          .put(ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(loyaltyTransactionsViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.about_stickers.MonopolyAboutStickersViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(monopolyAboutStickersViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.about_stickers.additional.MonopolyAboutAdditionalStickersViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(monopolyAboutAdditionalStickersViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.bonus_stickers.MonopolyBonusStickersInfoViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(monopolyBonusStickersInfoViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.code.MonopolyCodeViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(monopolyCodeViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.code.onboarding.MonopolyCodeOnboardingViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(monopolyCodeOnboardingViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.form.MonopolyFormViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(monopolyFormViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(myPrizesViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.myprizes.instant.InstantPrizesViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(instantPrizesViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.myprizes.street.StreetPrizesViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(streetPrizesViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.myprizes.superprize.SuperPrizesViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(superPrizesViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.onboarding.MonopolyMainOnBoardingViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(monopolyMainOnBoardingViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.prize.StickerViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(stickerViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.prize.food.card.FoodOrderingViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(foodOrderingViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.prize.food.delivery.FoodDeliveryViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(foodDeliveryViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.prize.food.sticker.FoodStickerViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(foodStickerViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.prize.info.PrizeInfoViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(prizeInfoViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.prize.nonfood.card.NonFoodHighPriceCardViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(nonFoodHighPriceCardViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.prize.nonfood.sticker.NonFoodStickerViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(nonFoodStickerViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.prize.partner.card.PartnerCardViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(partnerCardViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.prize.partner.card.delete.DeleteStickerViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(deleteStickerViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.prize.partner.sticker.PartnerStickerViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(partnerStickerViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.prize.street.card.StreetCardViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(streetCardViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.prize.street.sticker.StreetPrizeViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(streetPrizeViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.prize_list.MonopolyPrizesViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(monopolyPrizesViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.products.MonopolyProductsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(monopolyProductsViewModelProvider))
          .put(ru.ralnotra.android.feature.monopoly.promocode.PromocodesViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(promocodesViewModelProvider))
          .put(ru.ralnotra.android.feature.more.MoreViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(moreViewModelProvider))
          .put(ru.ralnotra.android.feature.more.monopoly.MonopolySettingsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(monopolySettingsViewModelProvider))
          .put(ru.ralnotra.android.feature.more.rate.NegativeRateViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(negativeRateViewModelProvider))
          .put(ru.ralnotra.android.feature.more.rate.PositiveRateViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(positiveRateViewModelProvider))
          .put(ru.ralnotra.android.feature.more.rate.StartRateViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(startRateViewModelProvider))
          .put(ru.ralnotra.android.feature.notifications.NotificationsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(notificationsViewModelProvider))
          .put(ru.ralnotra.android.feature.notifications.push.PushNotificationsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(pushNotificationsViewModelProvider))
          .put(ru.ralnotra.android.feature.notifications.sms.SmsNotificationsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(smsNotificationsViewModelProvider))
          .put(ru.ralnotra.android.feature.offers.OfferSectionsLocalViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(offerSectionsLocalViewModelProvider))
          .put(ru.ralnotra.android.feature.offers.OfferSectionsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(offerSectionsViewModelProvider))
          .put(ru.ralnotra.android.feature.offers.awards.AwardOffersViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(awardOffersViewModelProvider))
          .put(ru.ralnotra.android.feature.offers.offer.code.OfferCodeViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(offerCodeViewModelProvider))
          .put(ru.ralnotra.android.feature.offers.offer.code.scanned.OfferCodeScannedViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(offerCodeScannedViewModelProvider))
          .put(ru.ralnotra.android.feature.offers.offer.details.OfferDetailsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(offerDetailsViewModelProvider))
          .put(ru.ralnotra.android.feature.offers.offer.success.OfferSuccessViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(offerSuccessViewModelProvider))
          .put(ru.ralnotra.android.feature.offers.section.OfferSectionDetailsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(offerSectionDetailsViewModelProvider))
          .put(ru.ralnotra.android.feature.onboarding.StartOnBoardingViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(startOnBoardingViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.cart.BonusInfoViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(bonusInfoViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.cart.CartViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(cartViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.cart.unavailable.UnavailableCartViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(unavailableCartViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.cart.unavailable.replace.ReplaceCartProductChoicesViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(replaceCartProductChoicesViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.cart.unavailable.replace.ReplaceCartProductViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(replaceCartProductViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(orderingCatalogViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.catalog.awards.OrderingAwardsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(orderingAwardsViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.catalog.delivery.AddressListViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(addressListViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(addressMapViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.catalog.geo.GeoRequestViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(geoRequestViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.catalog.loyalty.OrderingLoyaltyViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(orderingLoyaltyViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.catalog.loyalty.card.LoyaltyOrderingCardViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(loyaltyOrderingCardViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(orderingMenuViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.catalog.menutype.MenuTypeViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(menuTypeViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.catalog.noordering.NoOrderingViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(noOrderingViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(orderingOffersViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(orderingOfferCardViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.catalog.offers.loyalty.OrderingLoyaltyOfferCardViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(orderingLoyaltyOfferCardViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(orderingInputPromocodeViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.checkout.CheckoutCartTotalViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(checkoutCartTotalViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.checkout.CheckoutViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(checkoutViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.checkout.address.AddressEditCardViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(addressEditCardViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.checkout.map.RestaurantOnMapViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(restaurantOnMapViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.checkout.pickup.info.PickUpInfoViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(pickUpInfoViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.checkout.pickup.parking.ParkingInputViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(parkingInputViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.checkout.pickup.table.TableInputViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(tableInputViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.notification.PlaceAlertViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(placeAlertViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.orders.card.OrderViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(orderViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.orders.history.OrdersHistoryViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(ordersHistoryViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.orders.history.card.OrdersHistoryCardViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(ordersHistoryCardViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.product.OrderingProductCardViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(orderingProductCardViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.product.info.OrderingProductInfoViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(orderingProductInfoViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.product.simple.ProductShortCardViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(productShortCardViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.reorder.ReorderingCatalogViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(reorderingCatalogViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.reorder.orders.ReorderingOrderHistoryViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(reorderingOrderHistoryViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.reorder.orders.info.ReorderingOrderInfoViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(reorderingOrderInfoViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.reorder.products.ReorderingProductHistoryViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(reorderingProductHistoryViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.search.OrderingSearchViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(orderingSearchViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.service_fee.ServiceFeeViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(serviceFeeViewModelProvider))
          .put(ru.ralnotra.android.feature.ordering.shared.email.ChangedEmailViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(changedEmailViewModelProvider))
          .put(ru.ralnotra.android.feature.phonechange.PhoneChangeViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(phoneChangeViewModelProvider))
          .put(ru.ralnotra.android.feature.pick.product.PickProductViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(pickProductViewModelProvider))
          .put(ru.ralnotra.android.feature.profile.ProfileViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(profileViewModelProvider))
          .put(ru.ralnotra.android.feature.profile.delete.ProfileDeleteViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(profileDeleteViewModelProvider))
          .put(ru.ralnotra.android.feature.profile.delete.success.ProfileSuccessDeletedViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(profileSuccessDeletedViewModelProvider))
          .put(ru.ralnotra.android.feature.promocode.PromoCodeProcessingViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(promoCodeProcessingViewModelProvider))
          .put(ru.ralnotra.android.feature.promocode.giftcard.GiftcardPromocodeSuccessViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(giftcardPromocodeSuccessViewModelProvider))
          .put(ru.ralnotra.android.feature.rate.shared.RateViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(rateViewModelProvider))
          .put(ru.ralnotra.android.feature.referral.ReferralViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(referralViewModelProvider))
          .put(ru.ralnotra.android.feature.referral.promocode.ReferralPromocodeViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(referralPromocodeViewModelProvider))
          .put(ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(availableRestaurantViewModelProvider))
          .put(ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsListViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(availableRestaurantsListViewModelProvider))
          .put(ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(availableRestaurantsMapViewModelProvider))
          .put(ru.ralnotra.android.feature.restaurants.list.filters.PickUpTypeFilterViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(pickUpTypeFilterViewModelProvider))
          .put(ru.ralnotra.android.feature.restaurants.map.RestaurantsMapViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(restaurantsMapViewModelProvider))
          .put(ru.ralnotra.android.feature.restaurants.map.filters.FiltersViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(filtersViewModelProvider))
          .put(ru.ralnotra.android.feature.restaurants.map.item.navigation.NavigationListViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(navigationListViewModelProvider))
          .put(ru.ralnotra.android.feature.restaurants.map.list.RestaurantsMapListViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(restaurantsMapListViewModelProvider))
          .put(ru.ralnotra.android.feature.restaurants.map.shared.RestaurantViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(restaurantViewModelProvider))
          .put(ru.ralnotra.android.feature.restaurants.map.shared.SharedMapViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(sharedMapViewModelProvider))
          .put(ru.ralnotra.android.feature.charity.CharityOnboardingViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(charityOnboardingViewModelProvider))
          .put(ru.ralnotra.android.feature.charity.transactions.CharityTransactionsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(charityTransactionsViewModelProvider))
          .put(ru.ralnotra.android.feature.charity.postcard.CharityPostcardViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(ru.ralnotra.android.feature.charity.postcard.CharityPostcardViewModel_Factory.create()))
          .put(ru.ralnotra.android.feature.charity.postcard.CharityPostcardEmailInputViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(charityPostcardEmailInputViewModelProvider))
          .put(ru.ralnotra.android.feature.charity.qrcode.CharityQrCodeViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(charityQrCodeViewModelProvider))
          .put(ru.ralnotra.android.feature.transition.CustomScreenViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(customScreenViewModelProvider))
          .put(ru.ralnotra.android.feature.start.StartViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(startViewModelProvider))
          .put(ru.ralnotra.android.feature.start.loyalty.alert.BonusAlertViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(bonusAlertViewModelProvider))
          .put(ru.ralnotra.android.feature.stories.StoriesViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(storiesViewModelProvider))
          .put(ru.ralnotra.android.feature.subscription.active.SubscriptionActiveCardViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(subscriptionActiveCardViewModelProvider))
          .put(ru.ralnotra.android.feature.subscription.active.alert.SubscriptionStatusAlertViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(subscriptionStatusAlertViewModelProvider))
          .put(ru.ralnotra.android.feature.subscription.checkout.v2.CheckoutViewModelV2.class, (javax.inject.Provider) ViewModelFactory_Factory.create(checkoutViewModelV2Provider))
          .put(ru.ralnotra.android.feature.subscription.code.SubscriptionCodeViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(subscriptionCodeViewModelProvider))
          .put(ru.ralnotra.android.feature.subscription.history.SubscriptionsHistoryViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(subscriptionsHistoryViewModelProvider))
          .put(ru.ralnotra.android.feature.subscription.history.transactions.FinishedSubscriptionTransactionsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(finishedSubscriptionTransactionsViewModelProvider))
          .put(ru.ralnotra.android.feature.subscription.onboarding.SubscriptionOnboardingViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(subscriptionOnboardingViewModelProvider))
          .put(ru.ralnotra.android.feature.subscription.purchase.SubscriptionPurchaseCardViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(subscriptionPurchaseCardViewModelProvider))
          .put(ru.ralnotra.android.feature.subscription.settings.ExtensionSettingsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(extensionSettingsViewModelProvider))
          .put(ru.ralnotra.android.feature.subscription.settings.SubscriptionSettingsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(subscriptionSettingsViewModelProvider))
          .put(ru.ralnotra.android.feature.subscription.settings.email.EmailEditorViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(emailEditorViewModelProvider))
          .put(ru.ralnotra.android.feature.subscription.settings.notification_dialogs.CancellationConfirmationAlertViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(cancellationConfirmationAlertViewModelProvider))
          .put(ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionAddCardAlertViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(extensionAddCardAlertViewModelProvider))
          .put(ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionDisableAlertViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(extensionDisableAlertViewModelProvider))
          .put(ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionEnabledAlertViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(extensionEnabledAlertViewModelProvider))
          .put(ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionSettingsSavedAlertViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(extensionSettingsSavedAlertViewModelProvider))
          .put(ru.ralnotra.android.feature.subscription.transaction.SubscriptionTransactionsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(subscriptionTransactionsViewModelProvider))
          .put(ru.ralnotra.android.feature.survey.SurveyViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(surveyViewModelProvider))
          .put(ru.ralnotra.android.feature.survey.verification.SurveyVerificationViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(surveyVerificationViewModelProvider))
          .put(ru.ralnotra.android.feature.thresholdofferscard.cart.CartThresholdOffersCardViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(cartThresholdOffersCardViewModelProvider))
          .put(ru.ralnotra.android.feature.thresholdofferscard.ordering.OrderingThresholdOffersCardViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(orderingThresholdOffersCardViewModelProvider))
          .put(ru.ralnotra.android.feature.thresholdofferscard.qr.QrThresholdOffersCardViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(qrThresholdOffersCardViewModelProvider))
          .put(ru.ralnotra.android.feature.vehicle.VehicleInputViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(vehicleInputViewModelProvider))
          .put(ru.ralnotra.android.feature.vehicle.color.ColorPickerViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(colorPickerViewModelProvider))
          .put(ru.ralnotra.android.feature.verify.VerifyViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(verifyViewModelProvider))
          .put(ru.ralnotra.android.feature.vpn.VpnBannerViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(vpnBannerViewModelProvider))
          .put(ru.ralnotra.android.feature.webview.WebViewViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(webViewViewModelProvider))
          .build();
    }

    /**
     * Sets the loyalty widget updater on the given widget provider. It can be called any number of
     * times, and each call fetches the updater again.
     */
    @Override
    public void inject(McDonaldsLoyaltyWidgetProvider loyaltyWidgetProvider) {
      // Asks serviceComponent at call time. A null updater throws NullPointerException before
      // anything is set on the widget provider.
      McDonaldsLoyaltyWidgetProvider_MembersInjector.injectLoyaltyWidgetUpdater(loyaltyWidgetProvider, Preconditions.checkNotNullFromComponent(serviceComponent.loyaltyWidgetUpdater()));
    }

    /**
     * Wraps one RepositoryComponent getter. Each get() calls it anew and adds no caching, so
     * whether consumers share one repository depends on that component.
     */
    private static final class UserRepositoryProvider implements Provider<ru.ralnotra.android.domain.user.UserRepository> {
      private final RepositoryComponent repositoryComponent;

      UserRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.user.UserRepository get() {
        // checkNotNullFromComponent throws NullPointerException when the component returns null,
        // so a missing repository fails at the first consumer's get().
        return Preconditions.checkNotNullFromComponent(repositoryComponent.userRepository());
      }
    }

    /**
     * Calls mainRepository(); the same shape as UserRepositoryProvider, over a different getter.
     */
    private static final class MainRepositoryProvider implements Provider<ru.ralnotra.android.repository.main.api.MainRepository> {
      private final RepositoryComponent repositoryComponent;

      MainRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.repository.main.api.MainRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.mainRepository());
      }
    }

    /**
     * Calls citiesRepository(). City selection, auto-selection, local time and subtitles read
     * through it.
     */
    private static final class CitiesRepositoryProvider implements Provider<ru.ralnotra.android.domain.cities.CitiesRepository> {
      private final RepositoryComponent repositoryComponent;

      CitiesRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.cities.CitiesRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.citiesRepository());
      }
    }

    private static final class BootstrapRepositoryProvider implements Provider<ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository> {
      private final RepositoryComponent repositoryComponent;

      BootstrapRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.bootstrapRepository());
      }
    }

    /**
     * Calls cartRepository(). It is the source of every cart read and write use case.
     */
    private static final class CartRepositoryProvider implements Provider<ru.ralnotra.android.domain.cart.CartRepository> {
      private final RepositoryComponent repositoryComponent;

      CartRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.cart.CartRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.cartRepository());
      }
    }

    private static final class MonopolyRepositoryProvider implements Provider<ru.ralnotra.android.domain.monopoly.MonopolyRepository> {
      private final RepositoryComponent repositoryComponent;

      MonopolyRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.monopoly.MonopolyRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.monopolyRepository());
      }
    }

    /**
     * Calls deliveryRepository(). Delivery status, token, config, partner choice, address
     * selection and cart limits read through it.
     */
    private static final class DeliveryRepositoryProvider implements Provider<ru.ralnotra.android.domain.delivery.DeliveryRepository> {
      private final RepositoryComponent repositoryComponent;

      DeliveryRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.delivery.DeliveryRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.deliveryRepository());
      }
    }

    /**
     * Wraps a ServicesComponent, not the RepositoryComponent; the location and connectivity
     * providers below do the same.
     */
    private static final class NotificationServiceProvider implements Provider<ru.ralnotra.android.services.NotificationService> {
      private final ServicesComponent servicesComponent;

      NotificationServiceProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public ru.ralnotra.android.services.NotificationService get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.notificationService());
      }
    }

    private static final class LocationServiceProvider implements Provider<ru.ralnotra.android.services.LocationService> {
      private final ServicesComponent servicesComponent;

      LocationServiceProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public ru.ralnotra.android.services.LocationService get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.locationService());
      }
    }

    /**
     * The only wrapper over AnalyticsComponent; every analytics input in this graph comes through
     * it.
     */
    private static final class AnalyticsProvider implements Provider<ru.ralnotra.android.analytics.Analytics> {
      private final AnalyticsComponent analyticsComponent;

      AnalyticsProvider(AnalyticsComponent analyticsComponent) {
        this.analyticsComponent = analyticsComponent;
      }

      @Override
      public ru.ralnotra.android.analytics.Analytics get() {
        return Preconditions.checkNotNullFromComponent(analyticsComponent.analytics());
      }
    }

    /**
     * Calls profileRepository(). Profile, address, settings, social network and deletion use cases
     * read it.
     */
    private static final class ProfileRepositoryProvider implements Provider<ru.ralnotra.android.domain.profile.ProfileRepository> {
      private final RepositoryComponent repositoryComponent;

      ProfileRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.profile.ProfileRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.profileRepository());
      }
    }

    private static final class OrderingCheckoutRepositoryProvider implements Provider<ru.ralnotra.android.domain.ordering.checkout.OrderingCheckoutRepository> {
      private final RepositoryComponent repositoryComponent;

      OrderingCheckoutRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.ordering.checkout.OrderingCheckoutRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.orderingCheckoutRepository());
      }
    }

    private static final class CheckoutRepositoryProvider implements Provider<ru.ralnotra.android.domain.checkout.CheckoutRepository> {
      private final RepositoryComponent repositoryComponent;

      CheckoutRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.checkout.CheckoutRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.checkoutRepository());
      }
    }

    /**
     * Calls loyaltyRepository(). LoyaltyLocalRepositoryProvider has the same type but calls
     * loyaltyLocalRepository(), and only the local sections use that one.
     */
    private static final class LoyaltyRepositoryProvider implements Provider<ru.ralnotra.android.domain.loyalty.LoyaltyRepository> {
      private final RepositoryComponent repositoryComponent;

      LoyaltyRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.loyalty.LoyaltyRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.loyaltyRepository());
      }
    }

    /**
     * Calls catalogProductRepository(). OrderingProductRepositoryProvider has the same type but
     * calls orderingProductRepository(); the two are not interchangeable.
     */
    private static final class CatalogProductRepositoryProvider implements Provider<ru.ralnotra.android.domain.catalog.ProductRepository> {
      private final RepositoryComponent repositoryComponent;

      CatalogProductRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.catalog.ProductRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.catalogProductRepository());
      }
    }

    private static final class RestaurantsRepositoryProvider implements Provider<ru.ralnotra.android.domain.restaurants.RestaurantsRepository> {
      private final RepositoryComponent repositoryComponent;

      RestaurantsRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.restaurants.RestaurantsRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.restaurantsRepository());
      }
    }

    /**
     * Calls locationRepository(), which is typed in the repository api package rather than the
     * domain package.
     */
    private static final class LocationRepositoryProvider implements Provider<ru.ralnotra.android.repository.location.api.LocationRepository> {
      private final RepositoryComponent repositoryComponent;

      LocationRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.repository.location.api.LocationRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.locationRepository());
      }
    }

    private static final class OrderingConfigRepositoryProvider implements Provider<ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository> {
      private final RepositoryComponent repositoryComponent;

      OrderingConfigRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.orderingConfigRepository());
      }
    }

    /**
     * Calls charityRepository(). The charity state built over it is the memoized one.
     */
    private static final class CharityRepositoryProvider implements Provider<ru.ralnotra.android.domain_charity.CharityRepository> {
      private final RepositoryComponent repositoryComponent;

      CharityRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain_charity.CharityRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.charityRepository());
      }
    }

    private static final class BigfestRepositoryProvider implements Provider<ru.ralnotra.android.domain.bigfest.BigfestRepository> {
      private final RepositoryComponent repositoryComponent;

      BigfestRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.bigfest.BigfestRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.bigfestRepository());
      }
    }

    private static final class AdventRepositoryProvider implements Provider<ru.ralnotra.android.domain.advent.AdventRepository> {
      private final RepositoryComponent repositoryComponent;

      AdventRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.advent.AdventRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.adventRepository());
      }
    }

    /**
     * Calls offersRepository(). OffersLocalRepositoryProvider has the same type but calls
     * offersLocalRepository().
     */
    private static final class OffersRepositoryProvider implements Provider<ru.ralnotra.android.domain.offers.OffersRepository> {
      private final RepositoryComponent repositoryComponent;

      OffersRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.offers.OffersRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.offersRepository());
      }
    }

    private static final class AuthRepositoryProvider implements Provider<ru.ralnotra.android.domain.auth.AuthRepository> {
      private final RepositoryComponent repositoryComponent;

      AuthRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.auth.AuthRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.authRepository());
      }
    }

    /**
     * Calls appConfig(), which returns AppConfigRepository despite the getter's name.
     */
    private static final class AppConfigProvider implements Provider<ru.ralnotra.android.domain.config.AppConfigRepository> {
      private final RepositoryComponent repositoryComponent;

      AppConfigProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.config.AppConfigRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.appConfig());
      }
    }

    private static final class ConnectivityServiceProvider implements Provider<ru.ralnotra.android.services.ConnectivityService> {
      private final ServicesComponent servicesComponent;

      ConnectivityServiceProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public ru.ralnotra.android.services.ConnectivityService get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.connectivityService());
      }
    }

    /**
     * Calls orderingPricesRepository(). CatalogPricesRepositoryProvider has the same type and
     * calls catalogPricesRepository().
     */
    private static final class OrderingPricesRepositoryProvider implements Provider<ru.ralnotra.android.domain.catalog.PricesRepository> {
      private final RepositoryComponent repositoryComponent;

      OrderingPricesRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.catalog.PricesRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.orderingPricesRepository());
      }
    }

    /**
     * Calls orderingRepository(). Ordering offers, awards, onboarding flags, distribution channel
     * and geo-closed state read through it.
     */
    private static final class OrderingRepositoryProvider implements Provider<ru.ralnotra.android.domain.ordering.OrderingRepository> {
      private final RepositoryComponent repositoryComponent;

      OrderingRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.ordering.OrderingRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.orderingRepository());
      }
    }

    /**
     * Calls orderingProductRepository(), the second provider of the ProductRepository type.
     */
    private static final class OrderingProductRepositoryProvider implements Provider<ru.ralnotra.android.domain.catalog.ProductRepository> {
      private final RepositoryComponent repositoryComponent;

      OrderingProductRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.catalog.ProductRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.orderingProductRepository());
      }
    }

    /**
     * Calls catalogRepository(). OrderingCatalogRepositoryProvider has the same type and calls
     * orderingCatalogRepository().
     */
    private static final class CatalogRepositoryProvider implements Provider<ru.ralnotra.android.domain.catalog.CatalogRepository> {
      private final RepositoryComponent repositoryComponent;

      CatalogRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.catalog.CatalogRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.catalogRepository());
      }
    }

    private static final class BannersRepositoryProvider implements Provider<ru.ralnotra.android.domain.banners.BannersRepository> {
      private final RepositoryComponent repositoryComponent;

      BannersRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.banners.BannersRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.bannersRepository());
      }
    }

    /**
     * Calls catalogProductNodeRepository(). OrderingProductNodeRepositoryProvider has the same
     * type and calls orderingProductNodeRepository().
     */
    private static final class CatalogProductNodeRepositoryProvider implements Provider<ru.ralnotra.android.domain.catalog.ProductNodeRepository> {
      private final RepositoryComponent repositoryComponent;

      CatalogProductNodeRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.catalog.ProductNodeRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.catalogProductNodeRepository());
      }
    }

    private static final class FaqRepositoryProvider implements Provider<ru.ralnotra.android.domain.faq.FaqRepository> {
      private final RepositoryComponent repositoryComponent;

      FaqRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.faq.FaqRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.faqRepository());
      }
    }

    private static final class FeedbackRepositoryProvider implements Provider<ru.ralnotra.android.domain.feedback.FeedbackRepository> {
      private final RepositoryComponent repositoryComponent;

      FeedbackRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.feedback.FeedbackRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.feedbackRepository());
      }
    }

    /**
     * Calls orderingProductNodeRepository(), the second provider of the ProductNodeRepository
     * type.
     */
    private static final class OrderingProductNodeRepositoryProvider implements Provider<ru.ralnotra.android.domain.catalog.ProductNodeRepository> {
      private final RepositoryComponent repositoryComponent;

      OrderingProductNodeRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.catalog.ProductNodeRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.orderingProductNodeRepository());
      }
    }

    private static final class LoyaltyOrderingRepositoryProvider implements Provider<ru.ralnotra.android.domain.loyalty.LoyaltyOrderingRepository> {
      private final RepositoryComponent repositoryComponent;

      LoyaltyOrderingRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.loyalty.LoyaltyOrderingRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.loyaltyOrderingRepository());
      }
    }

    /**
     * Calls monopolyOffersRepository(). Its type is the monopoly OffersRepository, so it cannot
     * stand in for the offers one.
     */
    private static final class MonopolyOffersRepositoryProvider implements Provider<ru.ralnotra.android.domain.monopoly.OffersRepository> {
      private final RepositoryComponent repositoryComponent;

      MonopolyOffersRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.monopoly.OffersRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.monopolyOffersRepository());
      }
    }

    /**
     * Calls monopolyOrderingRepository(). Its type is the monopoly OrderingRepository, distinct
     * from the ordering one.
     */
    private static final class MonopolyOrderingRepositoryProvider implements Provider<ru.ralnotra.android.domain.monopoly.OrderingRepository> {
      private final RepositoryComponent repositoryComponent;

      MonopolyOrderingRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.monopoly.OrderingRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.monopolyOrderingRepository());
      }
    }

    /**
     * Calls offersLocalRepository(), the second getter of the offers OffersRepository type.
     */
    private static final class OffersLocalRepositoryProvider implements Provider<ru.ralnotra.android.domain.offers.OffersRepository> {
      private final RepositoryComponent repositoryComponent;

      OffersLocalRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.offers.OffersRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.offersLocalRepository());
      }
    }

    private static final class PersonalizationRepositoryProvider implements Provider<ru.ralnotra.android.domain.personalization.PersonalizationRepository> {
      private final RepositoryComponent repositoryComponent;

      PersonalizationRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.personalization.PersonalizationRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.personalizationRepository());
      }
    }

    /**
     * Calls loyaltyLocalRepository(), the second getter of the LoyaltyRepository type.
     */
    private static final class LoyaltyLocalRepositoryProvider implements Provider<ru.ralnotra.android.domain.loyalty.LoyaltyRepository> {
      private final RepositoryComponent repositoryComponent;

      LoyaltyLocalRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.loyalty.LoyaltyRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.loyaltyLocalRepository());
      }
    }

    private static final class PromocodeRepositoryProvider implements Provider<ru.ralnotra.android.domain.promocode.PromocodeRepository> {
      private final RepositoryComponent repositoryComponent;

      PromocodeRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.promocode.PromocodeRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.promocodeRepository());
      }
    }

    private static final class OffersOrderingRepositoryProvider implements Provider<ru.ralnotra.android.domain.offers.OffersOrderingRepository> {
      private final RepositoryComponent repositoryComponent;

      OffersOrderingRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.offers.OffersOrderingRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.offersOrderingRepository());
      }
    }

    private static final class OffersMonopolyRepositoryProvider implements Provider<ru.ralnotra.android.domain.offers.OffersMonopolyRepository> {
      private final RepositoryComponent repositoryComponent;

      OffersMonopolyRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.offers.OffersMonopolyRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.offersMonopolyRepository());
      }
    }

    /**
     * Calls orderingCatalogRepository(), the second getter of the CatalogRepository type.
     */
    private static final class OrderingCatalogRepositoryProvider implements Provider<ru.ralnotra.android.domain.catalog.CatalogRepository> {
      private final RepositoryComponent repositoryComponent;

      OrderingCatalogRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.catalog.CatalogRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.orderingCatalogRepository());
      }
    }

    /**
     * Calls catalogPricesRepository(), the second getter of the PricesRepository type.
     */
    private static final class CatalogPricesRepositoryProvider implements Provider<ru.ralnotra.android.domain.catalog.PricesRepository> {
      private final RepositoryComponent repositoryComponent;

      CatalogPricesRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.catalog.PricesRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.catalogPricesRepository());
      }
    }

    private static final class OrdersRepositoryProvider implements Provider<ru.ralnotra.android.domain.ordering.order.OrdersRepository> {
      private final RepositoryComponent repositoryComponent;

      OrdersRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.ordering.order.OrdersRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.ordersRepository());
      }
    }

    /**
     * Calls userSessionManager() and returns it as a LogoutUseCase.
     */
    private static final class UserSessionManagerProvider implements Provider<ru.ralnotra.android.domain.auth.LogoutUseCase> {
      private final RepositoryComponent repositoryComponent;

      UserSessionManagerProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.auth.LogoutUseCase get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.userSessionManager());
      }
    }

    private static final class ReferralRepositoryProvider implements Provider<ru.ralnotra.android.domain.referral.ReferralRepository> {
      private final RepositoryComponent repositoryComponent;

      ReferralRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.referral.ReferralRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.referralRepository());
      }
    }

    private static final class SubscriptionRepositoryProvider implements Provider<ru.ralnotra.android.domain.subscription.SubscriptionRepository> {
      private final RepositoryComponent repositoryComponent;

      SubscriptionRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.subscription.SubscriptionRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.subscriptionRepository());
      }
    }

    /**
     * Calls surveyRepository(). The survey link use case is its only consumer.
     */
    private static final class SurveyRepositoryProvider implements Provider<ru.ralnotra.android.domain.survey.SurveyRepository> {
      private final RepositoryComponent repositoryComponent;

      SurveyRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ru.ralnotra.android.domain.survey.SurveyRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.surveyRepository());
      }
    }

  }
}
