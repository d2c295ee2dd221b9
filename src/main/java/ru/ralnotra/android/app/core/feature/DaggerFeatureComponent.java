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
    }

    @Override
    public Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModelProvider.Factory>> viewModelFactories(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModelProvider.Factory>>newMapBuilder(15)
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
