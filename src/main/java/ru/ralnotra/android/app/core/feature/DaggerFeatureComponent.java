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

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.analytics.AnalyticsComponent;
import ru.ralnotra.android.app.core.activity.buildtype.BuildTypeViewModel;
import ru.ralnotra.android.app.core.activity.buildtype.BuildTypeViewModel_Factory;
import ru.ralnotra.android.app.core.presentation.inappnotification.InAppNotificationViewModel;
import ru.ralnotra.android.app.core.presentation.inappnotification.InAppNotificationViewModel_Factory;
import ru.ralnotra.android.app.core.repository.RepositoryComponent;
import ru.ralnotra.android.app.core.service.ServiceComponent;
import ru.ralnotra.android.common.coupling.ViewModelFactory_Factory;
import ru.ralnotra.android.common.platform.Platform;
import ru.ralnotra.android.domain.auth.AuthRepository;
import ru.ralnotra.android.domain.auth.LogoutUseCase;
import ru.ralnotra.android.domain.auth.LogoutUseCase_Factory;
import ru.ralnotra.android.domain.auth.SocialAuthUseCase;
import ru.ralnotra.android.domain.auth.SocialAuthUseCase_Factory;
import ru.ralnotra.android.domain.cart.CartRepository;
import ru.ralnotra.android.domain.cart.ClearCartUseCase;
import ru.ralnotra.android.domain.cart.ClearCartUseCase_Factory;
import ru.ralnotra.android.domain.cart.IsCartNotEmptyUseCase;
import ru.ralnotra.android.domain.cart.IsCartNotEmptyUseCase_Factory;
import ru.ralnotra.android.domain.checkout.CheckoutRepository;
import ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase;
import ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase_Factory;
import ru.ralnotra.android.domain.ordering.checkout.ClearCheckoutDataUseCase;
import ru.ralnotra.android.domain.ordering.checkout.ClearCheckoutDataUseCase_Factory;
import ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpTypeUseCase;
import ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpTypeUseCase_Factory;
import ru.ralnotra.android.domain.ordering.checkout.OrderingCheckoutRepository;
import ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase;
import ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase_Factory;
import ru.ralnotra.android.domain.profile.ClearProfileDataUseCase;
import ru.ralnotra.android.domain.profile.ClearProfileDataUseCase_Factory;
import ru.ralnotra.android.domain.profile.DeleteProfileUseCase;
import ru.ralnotra.android.domain.profile.DeleteProfileUseCase_Factory;
import ru.ralnotra.android.domain.profile.GetSocialNetworksUseCase;
import ru.ralnotra.android.domain.profile.GetSocialNetworksUseCase_Factory;
import ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase;
import ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase_Factory;
import ru.ralnotra.android.domain.profile.UnbindSocialNetworkUseCase;
import ru.ralnotra.android.domain.profile.UnbindSocialNetworkUseCase_Factory;
import ru.ralnotra.android.domain.profile.UpdateProfileUseCase;
import ru.ralnotra.android.domain.profile.UpdateProfileUseCase_Factory;
import ru.ralnotra.android.feature.profile.ProfileViewModel;
import ru.ralnotra.android.feature.profile.ProfileViewModel_Factory;
import ru.ralnotra.android.feature.profile.delete.ProfileDeleteViewModel;
import ru.ralnotra.android.feature.profile.delete.ProfileDeleteViewModel_Factory;
import ru.ralnotra.android.domain.cities.GetCityUseCase;
import ru.ralnotra.android.domain.cities.GetCityUseCase_Factory;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase_Factory;
import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase;
import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase_Factory;
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase;
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase_Factory;
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantViewModel;
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantViewModel_Factory;
import ru.ralnotra.android.services.LocationService;
import ru.ralnotra.android.domain.advent.AdventRepository;
import ru.ralnotra.android.domain.advent.SelectAdventOfferUseCase;
import ru.ralnotra.android.domain.advent.SelectAdventOfferUseCase_Factory;
import ru.ralnotra.android.domain.bound.DynamicSecondsSource;
import ru.ralnotra.android.domain.bound.DynamicSecondsSource_Factory;
import ru.ralnotra.android.domain.bound.GetBindUseCase2;
import ru.ralnotra.android.domain.bound.GetBindUseCase2_Factory;
import ru.ralnotra.android.domain.catalog.ProductRepository;
import ru.ralnotra.android.domain.cities.CitiesRepository;
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase_Factory;
import ru.ralnotra.android.domain.offers.GetAwardsUseCase;
import ru.ralnotra.android.domain.offers.GetAwardsUseCase_Factory;
import ru.ralnotra.android.domain.offers.InvalidateAwardsUseCase;
import ru.ralnotra.android.domain.offers.InvalidateAwardsUseCase_Factory;
import ru.ralnotra.android.domain.offers.OffersRepository;
import ru.ralnotra.android.domain.restaurants.GetNearestAvailableRestaurantUseCase;
import ru.ralnotra.android.domain.restaurants.GetNearestAvailableRestaurantUseCase_Factory;
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase;
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase_Factory;
import ru.ralnotra.android.domain.restaurants.GetSelectedRestaurantUseCase;
import ru.ralnotra.android.domain.restaurants.GetSelectedRestaurantUseCase_Factory;
import ru.ralnotra.android.domain.restaurants.RestaurantsRepository;
import ru.ralnotra.android.domain.subscription.GetSubscriptionDetailsUseCase;
import ru.ralnotra.android.domain.subscription.GetSubscriptionDetailsUseCase_Factory;
import ru.ralnotra.android.feature.advent.offeropener.AdventOfferOpenerViewModel;
import ru.ralnotra.android.feature.advent.offeropener.AdventOfferOpenerViewModel_Factory;
import ru.ralnotra.android.feature.subscription.purchase.SubscriptionPurchaseCardViewModel;
import ru.ralnotra.android.feature.subscription.purchase.SubscriptionPurchaseCardViewModel_Factory;
import ru.ralnotra.android.repository.location.api.LocationRepository;
import ru.ralnotra.android.domain.auth.IsPhoneValidUseCase;
import ru.ralnotra.android.domain.auth.IsPhoneValidUseCase_Factory;
import ru.ralnotra.android.domain.auth.PhoneChangeUseCase;
import ru.ralnotra.android.domain.auth.PhoneChangeUseCase_Factory;
import ru.ralnotra.android.domain.profile.GetProfileUseCase;
import ru.ralnotra.android.domain.profile.GetProfileUseCase_Factory;
import ru.ralnotra.android.domain.profile.GetSettingsUseCase;
import ru.ralnotra.android.domain.profile.GetSettingsUseCase_Factory;
import ru.ralnotra.android.domain.profile.ProfileRepository;
import ru.ralnotra.android.domain.subscription.SubscriptionRepository;
import ru.ralnotra.android.domain.subscription.transactions.GetSubscriptionTransactionsUseCase;
import ru.ralnotra.android.domain.subscription.transactions.GetSubscriptionTransactionsUseCase_Factory;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase_Factory;
import ru.ralnotra.android.domain.user.UserRepository;
import ru.ralnotra.android.feature.aboutapp.AboutAppViewModel;
import ru.ralnotra.android.feature.aboutapp.AboutAppViewModel_Factory;
import ru.ralnotra.android.feature.emailchange.result.EmailChangeResultViewModel;
import ru.ralnotra.android.feature.emailchange.result.EmailChangeResultViewModel_Factory;
import ru.ralnotra.android.feature.forcedupdate.ForceUpdateViewModel;
import ru.ralnotra.android.feature.forcedupdate.ForceUpdateViewModel_Factory;
import ru.ralnotra.android.feature.notifications.NotificationsViewModel;
import ru.ralnotra.android.feature.notifications.NotificationsViewModel_Factory;
import ru.ralnotra.android.feature.onboarding.StartOnBoardingViewModel;
import ru.ralnotra.android.feature.onboarding.StartOnBoardingViewModel_Factory;
import ru.ralnotra.android.feature.phonechange.PhoneChangeViewModel;
import ru.ralnotra.android.feature.phonechange.PhoneChangeViewModel_Factory;
import ru.ralnotra.android.feature.restaurants.map.filters.FiltersViewModel;
import ru.ralnotra.android.feature.restaurants.map.filters.FiltersViewModel_Factory;
import ru.ralnotra.android.feature.stories.StoriesViewModel;
import ru.ralnotra.android.feature.stories.StoriesViewModel_Factory;
import ru.ralnotra.android.feature.subscription.onboarding.SubscriptionOnboardingViewModel;
import ru.ralnotra.android.feature.subscription.onboarding.SubscriptionOnboardingViewModel_Factory;
import ru.ralnotra.android.feature.subscription.transaction.SubscriptionTransactionsViewModel;
import ru.ralnotra.android.feature.subscription.transaction.SubscriptionTransactionsViewModel_Factory;
import ru.ralnotra.android.feature.survey.SurveyViewModel;
import ru.ralnotra.android.feature.survey.SurveyViewModel_Factory;
import ru.ralnotra.android.feature.vpn.VpnBannerViewModel;
import ru.ralnotra.android.feature.vpn.VpnBannerViewModel_Factory;
import ru.ralnotra.android.feature.webview.WebViewViewModel;
import ru.ralnotra.android.feature.webview.WebViewViewModel_Factory;
import ru.ralnotra.android.feature.widget.loyalty.McDonaldsLoyaltyWidgetProvider;
import ru.ralnotra.android.feature.widget.loyalty.McDonaldsLoyaltyWidgetProvider_MembersInjector;
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository;
import ru.ralnotra.android.services.ConnectivityService;
import ru.ralnotra.android.services.NotificationService;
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
  private DaggerFeatureComponent() {
  }

  public static FeatureComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements FeatureComponent.Builder {
    private AnalyticsComponent analyticsComponent;

    private ServicesComponent servicesComponent;

    private RepositoryComponent repositoryComponent;

    private ServiceComponent serviceComponent;

    private Context context;

    private Application app;

    private Platform platform;

    @Override
    public Builder analyticsComponent(AnalyticsComponent analyticsComponent) {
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
      Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsComponent.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      Preconditions.checkBuilderRequirement(repositoryComponent, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(serviceComponent, ServiceComponent.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(app, Application.class);
      Preconditions.checkBuilderRequirement(platform, Platform.class);
      return new FeatureComponentImpl(repositoryComponent, analyticsComponent, servicesComponent, serviceComponent, context, app, platform);
    }
  }

  private static final class FeatureComponentImpl implements FeatureComponent {
    private final ServiceComponent serviceComponent;

    private Provider<Platform> platformProvider;

    private Provider<Application> appProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<ConnectivityService> connectivityServiceProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<BootstrapRepository> bootstrapRepositoryProvider;

    private Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

    private Provider<BuildTypeViewModel> buildTypeViewModelProvider;

    private Provider<InAppNotificationViewModel> inAppNotificationViewModelProvider;

    private Provider<AboutAppViewModel> aboutAppViewModelProvider;

    private Provider<EmailChangeResultViewModel> emailChangeResultViewModelProvider;

    private Provider<SurveyViewModel> surveyViewModelProvider;

    private Provider<StartOnBoardingViewModel> startOnBoardingViewModelProvider;

    private Provider<ForceUpdateViewModel> forceUpdateViewModelProvider;

    private Provider<SubscriptionOnboardingViewModel> subscriptionOnboardingViewModelProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    private Provider<StoriesViewModel> storiesViewModelProvider;

    private Provider<VpnBannerViewModel> vpnBannerViewModelProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    private Provider<NotificationService> notificationServiceProvider;

    private Provider<IsPhoneValidUseCase> isPhoneValidUseCaseProvider;

    private Provider<PhoneChangeUseCase> phoneChangeUseCaseProvider;

    private Provider<GetProfileUseCase> getProfileUseCaseProvider;

    private Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

    private Provider<GetSubscriptionTransactionsUseCase> getSubscriptionTransactionsUseCaseProvider;

    private Provider<FiltersViewModel> filtersViewModelProvider;

    private Provider<SubscriptionTransactionsViewModel> subscriptionTransactionsViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<PhoneChangeViewModel> phoneChangeViewModelProvider;

    private Provider<ProductRepository> catalogProductRepositoryProvider;

    private Provider<RestaurantsRepository> restaurantsRepositoryProvider;

    private Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider;

    private Provider<GetSubscriptionDetailsUseCase> getSubscriptionDetailsUseCaseProvider;

    private Provider<SubscriptionPurchaseCardViewModel> subscriptionPurchaseCardViewModelProvider;

    private Provider<AdventRepository> adventRepositoryProvider;

    private Provider<SelectAdventOfferUseCase> selectAdventOfferUseCaseProvider;

    private Provider<CitiesRepository> citiesRepositoryProvider;

    private Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

    private Provider<LocationRepository> locationRepositoryProvider;

    private Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantUseCaseProvider;

    private Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantUseCaseProvider;

    private Provider<GetBindUseCase2> getBindUseCase2Provider;

    private Provider<OffersRepository> offersRepositoryProvider;

    private Provider<DynamicSecondsSource> dynamicSecondsSourceProvider;

    private Provider<GetAwardsUseCase> getAwardsUseCaseProvider;

    private Provider<InvalidateAwardsUseCase> invalidateAwardsUseCaseProvider;

    private Provider<AdventOfferOpenerViewModel> adventOfferOpenerViewModelProvider;

    private Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

    private Provider<LocationService> locationServiceProvider;

    private Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider;

    private Provider<GetCityUseCase> getCityUseCaseProvider;

    private Provider<SetSelectedRestaurantIdUseCase> setSelectedRestaurantIdUseCaseProvider;

    private Provider<RestaurantViewModel> restaurantViewModelProvider;

    private Provider<CartRepository> cartRepositoryProvider;

    private Provider<IsCartNotEmptyUseCase> isCartNotEmptyUseCaseProvider;

    private Provider<OrderingCheckoutRepository> orderingCheckoutRepositoryProvider;

    private Provider<GetSelectedPickUpTypeUseCase> getSelectedPickUpTypeUseCaseProvider;

    private Provider<SetSelectedPickUpTypeUseCase> setSelectedPickUpTypeUseCaseProvider;

    private Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

    private Provider<GetSocialNetworksUseCase> getSocialNetworksUseCaseProvider;

    private Provider<UnbindSocialNetworkUseCase> unbindSocialNetworkUseCaseProvider;

    private Provider<SocialAuthUseCase> socialAuthUseCaseProvider;

    private Provider<ClearCartUseCase> clearCartUseCaseProvider;

    private Provider<CheckoutRepository> checkoutRepositoryProvider;

    private Provider<SetChangedEmailUseCase> setChangedEmailUseCaseProvider;

    private Provider<ClearCheckoutDataUseCase> clearCheckoutDataUseCaseProvider;

    private Provider<ClearProfileDataUseCase> clearProfileDataUseCaseProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ProfileDeleteCheckUseCase> profileDeleteCheckUseCaseProvider;

    private Provider<DeleteProfileUseCase> deleteProfileUseCaseProvider;

    private Provider<ProfileDeleteViewModel> profileDeleteViewModelProvider;

    private FeatureComponentImpl(RepositoryComponent repositoryComponentParam,
        AnalyticsComponent analyticsComponentParam, ServicesComponent servicesComponentParam,
        ServiceComponent serviceComponentParam, Context contextParam, Application appParam,
        Platform platformParam) {
      this.serviceComponent = serviceComponentParam;
      initialize(repositoryComponentParam, analyticsComponentParam, servicesComponentParam, appParam, platformParam);
    }

    private void initialize(final RepositoryComponent repositoryComponentParam,
        final AnalyticsComponent analyticsComponentParam,
        final ServicesComponent servicesComponentParam, final Application appParam,
        final Platform platformParam) {
      this.platformProvider = InstanceFactory.create(platformParam);
      this.appProvider = InstanceFactory.create(appParam);
      this.analyticsProvider = new AnalyticsProvider(analyticsComponentParam);
      this.connectivityServiceProvider = new ConnectivityServiceProvider(servicesComponentParam);
      this.userRepositoryProvider = new UserRepositoryProvider(repositoryComponentParam);
      this.bootstrapRepositoryProvider = new BootstrapRepositoryProvider(repositoryComponentParam);
      this.isUserAuthorizedUseCaseProvider = IsUserAuthorizedUseCase_Factory.create(userRepositoryProvider);
      this.buildTypeViewModelProvider = BuildTypeViewModel_Factory.create(platformProvider);
      this.inAppNotificationViewModelProvider = InAppNotificationViewModel_Factory.create(isUserAuthorizedUseCaseProvider);
      this.aboutAppViewModelProvider = AboutAppViewModel_Factory.create(appProvider, analyticsProvider);
      this.emailChangeResultViewModelProvider = EmailChangeResultViewModel_Factory.create(analyticsProvider);
      this.surveyViewModelProvider = SurveyViewModel_Factory.create(analyticsProvider);
      this.startOnBoardingViewModelProvider = StartOnBoardingViewModel_Factory.create(bootstrapRepositoryProvider, isUserAuthorizedUseCaseProvider, analyticsProvider);
      this.forceUpdateViewModelProvider = ForceUpdateViewModel_Factory.create(appProvider, analyticsProvider);
      this.subscriptionOnboardingViewModelProvider = SubscriptionOnboardingViewModel_Factory.create(analyticsProvider);
      this.webViewViewModelProvider = WebViewViewModel_Factory.create(analyticsProvider);
      this.storiesViewModelProvider = StoriesViewModel_Factory.create(analyticsProvider, isUserAuthorizedUseCaseProvider);
      this.vpnBannerViewModelProvider = VpnBannerViewModel_Factory.create(connectivityServiceProvider);
      this.authRepositoryProvider = new AuthRepositoryProvider(repositoryComponentParam);
      this.profileRepositoryProvider = new ProfileRepositoryProvider(repositoryComponentParam);
      this.subscriptionRepositoryProvider = new SubscriptionRepositoryProvider(repositoryComponentParam);
      this.notificationServiceProvider = new NotificationServiceProvider(servicesComponentParam);
      this.isPhoneValidUseCaseProvider = IsPhoneValidUseCase_Factory.create();
      this.phoneChangeUseCaseProvider = PhoneChangeUseCase_Factory.create(isPhoneValidUseCaseProvider, authRepositoryProvider);
      this.getProfileUseCaseProvider = GetProfileUseCase_Factory.create(isUserAuthorizedUseCaseProvider, profileRepositoryProvider);
      this.getSettingsUseCaseProvider = GetSettingsUseCase_Factory.create(isUserAuthorizedUseCaseProvider, profileRepositoryProvider);
      this.getSubscriptionTransactionsUseCaseProvider = GetSubscriptionTransactionsUseCase_Factory.create(subscriptionRepositoryProvider);
      this.filtersViewModelProvider = FiltersViewModel_Factory.create(analyticsProvider);
      this.subscriptionTransactionsViewModelProvider = SubscriptionTransactionsViewModel_Factory.create(analyticsProvider, getSubscriptionTransactionsUseCaseProvider);
      this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(analyticsProvider, getSettingsUseCaseProvider, notificationServiceProvider);
      this.phoneChangeViewModelProvider = PhoneChangeViewModel_Factory.create(isPhoneValidUseCaseProvider, phoneChangeUseCaseProvider, getProfileUseCaseProvider, analyticsProvider);
      this.catalogProductRepositoryProvider = new CatalogProductRepositoryProvider(repositoryComponentParam);
      this.restaurantsRepositoryProvider = new RestaurantsRepositoryProvider(repositoryComponentParam);
      this.getRestaurantsUseCaseProvider = GetRestaurantsUseCase_Factory.create(restaurantsRepositoryProvider);
      this.getSubscriptionDetailsUseCaseProvider = GetSubscriptionDetailsUseCase_Factory.create(subscriptionRepositoryProvider, catalogProductRepositoryProvider, getRestaurantsUseCaseProvider);
      this.subscriptionPurchaseCardViewModelProvider = SubscriptionPurchaseCardViewModel_Factory.create(analyticsProvider, isUserAuthorizedUseCaseProvider, getSubscriptionDetailsUseCaseProvider);
      this.adventRepositoryProvider = new AdventRepositoryProvider(repositoryComponentParam);
      this.selectAdventOfferUseCaseProvider = SelectAdventOfferUseCase_Factory.create(adventRepositoryProvider);
      this.citiesRepositoryProvider = new CitiesRepositoryProvider(repositoryComponentParam);
      this.getSelectedCityIdUseCaseProvider = GetSelectedCityIdUseCase_Factory.create(citiesRepositoryProvider);
      this.locationRepositoryProvider = new LocationRepositoryProvider(repositoryComponentParam);
      this.getNearestAvailableRestaurantUseCaseProvider = GetNearestAvailableRestaurantUseCase_Factory.create(restaurantsRepositoryProvider, locationRepositoryProvider);
      this.getSelectedRestaurantUseCaseProvider = GetSelectedRestaurantUseCase_Factory.create(restaurantsRepositoryProvider, getSelectedCityIdUseCaseProvider, getNearestAvailableRestaurantUseCaseProvider);
      this.getBindUseCase2Provider = GetBindUseCase2_Factory.create(getSelectedCityIdUseCaseProvider, getSelectedRestaurantUseCaseProvider, getNearestAvailableRestaurantUseCaseProvider);
      this.offersRepositoryProvider = new OffersRepositoryProvider(repositoryComponentParam);
      this.dynamicSecondsSourceProvider = DynamicSecondsSource_Factory.create();
      this.getAwardsUseCaseProvider = GetAwardsUseCase_Factory.create(getBindUseCase2Provider, offersRepositoryProvider, isUserAuthorizedUseCaseProvider, dynamicSecondsSourceProvider);
      this.invalidateAwardsUseCaseProvider = InvalidateAwardsUseCase_Factory.create(offersRepositoryProvider);
      this.adventOfferOpenerViewModelProvider = AdventOfferOpenerViewModel_Factory.create(selectAdventOfferUseCaseProvider, getAwardsUseCaseProvider, invalidateAwardsUseCaseProvider, analyticsProvider);
      this.getFullRestaurantUseCaseProvider = GetFullRestaurantUseCase_Factory.create(restaurantsRepositoryProvider);
      this.locationServiceProvider = new LocationServiceProvider(servicesComponentParam);
      this.getGeolocationFullRestaurantUseCaseProvider = GetGeolocationFullRestaurantUseCase_Factory.create(getFullRestaurantUseCaseProvider, restaurantsRepositoryProvider, locationRepositoryProvider, locationServiceProvider);
      this.getCityUseCaseProvider = GetCityUseCase_Factory.create(citiesRepositoryProvider);
      this.setSelectedRestaurantIdUseCaseProvider = SetSelectedRestaurantIdUseCase_Factory.create(restaurantsRepositoryProvider, locationRepositoryProvider, getNearestAvailableRestaurantUseCaseProvider, getSelectedCityIdUseCaseProvider);
      this.restaurantViewModelProvider = RestaurantViewModel_Factory.create(appProvider, locationRepositoryProvider, getGeolocationFullRestaurantUseCaseProvider, getCityUseCaseProvider, analyticsProvider, setSelectedRestaurantIdUseCaseProvider);
      this.cartRepositoryProvider = new CartRepositoryProvider(repositoryComponentParam);
      this.isCartNotEmptyUseCaseProvider = IsCartNotEmptyUseCase_Factory.create(cartRepositoryProvider);
      this.orderingCheckoutRepositoryProvider = new OrderingCheckoutRepositoryProvider(repositoryComponentParam);
      this.getSelectedPickUpTypeUseCaseProvider = GetSelectedPickUpTypeUseCase_Factory.create(orderingCheckoutRepositoryProvider);
      this.setSelectedPickUpTypeUseCaseProvider = SetSelectedPickUpTypeUseCase_Factory.create(orderingCheckoutRepositoryProvider);
      this.updateProfileUseCaseProvider = UpdateProfileUseCase_Factory.create(isUserAuthorizedUseCaseProvider, profileRepositoryProvider, getSelectedPickUpTypeUseCaseProvider, setSelectedPickUpTypeUseCaseProvider);
      this.getSocialNetworksUseCaseProvider = GetSocialNetworksUseCase_Factory.create(isUserAuthorizedUseCaseProvider, profileRepositoryProvider);
      this.unbindSocialNetworkUseCaseProvider = UnbindSocialNetworkUseCase_Factory.create(isUserAuthorizedUseCaseProvider, profileRepositoryProvider);
      this.socialAuthUseCaseProvider = SocialAuthUseCase_Factory.create(authRepositoryProvider, profileRepositoryProvider);
      this.clearCartUseCaseProvider = ClearCartUseCase_Factory.create(cartRepositoryProvider);
      this.checkoutRepositoryProvider = new CheckoutRepositoryProvider(repositoryComponentParam);
      this.setChangedEmailUseCaseProvider = SetChangedEmailUseCase_Factory.create(checkoutRepositoryProvider);
      this.clearCheckoutDataUseCaseProvider = ClearCheckoutDataUseCase_Factory.create(setSelectedPickUpTypeUseCaseProvider, setChangedEmailUseCaseProvider);
      this.clearProfileDataUseCaseProvider = ClearProfileDataUseCase_Factory.create(profileRepositoryProvider, notificationServiceProvider, clearCartUseCaseProvider, clearCheckoutDataUseCaseProvider);
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(authRepositoryProvider, clearProfileDataUseCaseProvider);
      this.profileViewModelProvider = ProfileViewModel_Factory.create(appProvider, analyticsProvider, connectivityServiceProvider, isCartNotEmptyUseCaseProvider, getProfileUseCaseProvider, updateProfileUseCaseProvider, getSocialNetworksUseCaseProvider, unbindSocialNetworkUseCaseProvider, socialAuthUseCaseProvider, logoutUseCaseProvider, isUserAuthorizedUseCaseProvider);
      this.profileDeleteCheckUseCaseProvider = ProfileDeleteCheckUseCase_Factory.create(isUserAuthorizedUseCaseProvider, profileRepositoryProvider);
      this.deleteProfileUseCaseProvider = DeleteProfileUseCase_Factory.create(profileRepositoryProvider);
      this.profileDeleteViewModelProvider = ProfileDeleteViewModel_Factory.create(analyticsProvider, profileDeleteCheckUseCaseProvider, deleteProfileUseCaseProvider);
    }

    @Override
    public Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModelProvider.Factory>> viewModelFactories(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModelProvider.Factory>>newMapBuilder(20)
          .put(BuildTypeViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(buildTypeViewModelProvider))
          .put(InAppNotificationViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(inAppNotificationViewModelProvider))
          .put(AboutAppViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(aboutAppViewModelProvider))
          .put(EmailChangeResultViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(emailChangeResultViewModelProvider))
          .put(SurveyViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(surveyViewModelProvider))
          .put(StartOnBoardingViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(startOnBoardingViewModelProvider))
          .put(ForceUpdateViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(forceUpdateViewModelProvider))
          .put(SubscriptionOnboardingViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(subscriptionOnboardingViewModelProvider))
          .put(WebViewViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(webViewViewModelProvider))
          .put(StoriesViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(storiesViewModelProvider))
          .put(VpnBannerViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(vpnBannerViewModelProvider))
          .put(FiltersViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(filtersViewModelProvider))
          .put(SubscriptionTransactionsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(subscriptionTransactionsViewModelProvider))
          .put(NotificationsViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(notificationsViewModelProvider))
          .put(PhoneChangeViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(phoneChangeViewModelProvider))
          .put(SubscriptionPurchaseCardViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(subscriptionPurchaseCardViewModelProvider))
          .put(AdventOfferOpenerViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(adventOfferOpenerViewModelProvider))
          .put(RestaurantViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(restaurantViewModelProvider))
          .put(ProfileViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(profileViewModelProvider))
          .put(ProfileDeleteViewModel.class, (javax.inject.Provider) ViewModelFactory_Factory.create(profileDeleteViewModelProvider))
          .build();
    }

    @Override
    public void inject(McDonaldsLoyaltyWidgetProvider loyaltyWidgetProvider) {
      McDonaldsLoyaltyWidgetProvider_MembersInjector.injectLoyaltyWidgetUpdater(loyaltyWidgetProvider, Preconditions.checkNotNullFromComponent(serviceComponent.loyaltyWidgetUpdater()));
    }

    private static final class AnalyticsProvider implements Provider<Analytics> {
      private final AnalyticsComponent analyticsComponent;

      AnalyticsProvider(AnalyticsComponent analyticsComponent) {
        this.analyticsComponent = analyticsComponent;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(analyticsComponent.analytics());
      }
    }

    private static final class ConnectivityServiceProvider implements Provider<ConnectivityService> {
      private final ServicesComponent servicesComponent;

      ConnectivityServiceProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public ConnectivityService get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.connectivityService());
      }
    }

    private static final class UserRepositoryProvider implements Provider<UserRepository> {
      private final RepositoryComponent repositoryComponent;

      UserRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.userRepository());
      }
    }

    private static final class BootstrapRepositoryProvider implements Provider<BootstrapRepository> {
      private final RepositoryComponent repositoryComponent;

      BootstrapRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public BootstrapRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.bootstrapRepository());
      }
    }

    private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
      private final RepositoryComponent repositoryComponent;

      AuthRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public AuthRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.authRepository());
      }
    }

    private static final class ProfileRepositoryProvider implements Provider<ProfileRepository> {
      private final RepositoryComponent repositoryComponent;

      ProfileRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ProfileRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.profileRepository());
      }
    }

    private static final class SubscriptionRepositoryProvider implements Provider<SubscriptionRepository> {
      private final RepositoryComponent repositoryComponent;

      SubscriptionRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public SubscriptionRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.subscriptionRepository());
      }
    }

    private static final class CatalogProductRepositoryProvider implements Provider<ProductRepository> {
      private final RepositoryComponent repositoryComponent;

      CatalogProductRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ProductRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.catalogProductRepository());
      }
    }

    private static final class RestaurantsRepositoryProvider implements Provider<RestaurantsRepository> {
      private final RepositoryComponent repositoryComponent;

      RestaurantsRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public RestaurantsRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.restaurantsRepository());
      }
    }

    private static final class AdventRepositoryProvider implements Provider<AdventRepository> {
      private final RepositoryComponent repositoryComponent;

      AdventRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public AdventRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.adventRepository());
      }
    }

    private static final class CitiesRepositoryProvider implements Provider<CitiesRepository> {
      private final RepositoryComponent repositoryComponent;

      CitiesRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public CitiesRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.citiesRepository());
      }
    }

    private static final class LocationRepositoryProvider implements Provider<LocationRepository> {
      private final RepositoryComponent repositoryComponent;

      LocationRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public LocationRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.locationRepository());
      }
    }

    private static final class OffersRepositoryProvider implements Provider<OffersRepository> {
      private final RepositoryComponent repositoryComponent;

      OffersRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public OffersRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.offersRepository());
      }
    }

    private static final class LocationServiceProvider implements Provider<LocationService> {
      private final ServicesComponent servicesComponent;

      LocationServiceProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public LocationService get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.locationService());
      }
    }

    private static final class CartRepositoryProvider implements Provider<CartRepository> {
      private final RepositoryComponent repositoryComponent;

      CartRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public CartRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.cartRepository());
      }
    }

    private static final class OrderingCheckoutRepositoryProvider implements Provider<OrderingCheckoutRepository> {
      private final RepositoryComponent repositoryComponent;

      OrderingCheckoutRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public OrderingCheckoutRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.orderingCheckoutRepository());
      }
    }

    private static final class CheckoutRepositoryProvider implements Provider<CheckoutRepository> {
      private final RepositoryComponent repositoryComponent;

      CheckoutRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public CheckoutRepository get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.checkoutRepository());
      }
    }

    private static final class NotificationServiceProvider implements Provider<NotificationService> {
      private final ServicesComponent servicesComponent;

      NotificationServiceProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public NotificationService get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.notificationService());
      }
    }
  }
}
