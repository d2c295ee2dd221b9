/*
 * Builds MainViewModel objects on request from twenty-five dependencies, one Provider per
 * constructor argument. The providers are handed in once, through the constructor or the static
 * create, and kept in final fields, and nothing is resolved at that point. Each get() then asks
 * every provider for a value in a fixed order and passes the results to newInstance, which
 * forwards them by position to MainViewModel's constructor. newInstance can also be called
 * directly with objects already in hand, bypassing the providers.
 */
package ru.ralnotra.android.app.core.presentation.main;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.advent.GetAdventOnboardingDisplayControlEventUseCase;
import ru.ralnotra.android.domain.bigfest.GetBigfestOnboardingDisplayControlEventUseCase;
import ru.ralnotra.android.domain.cart.GetCartItemsUseCase;
import ru.ralnotra.android.domain.cities.CitiesRepository;
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;
import ru.ralnotra.android.domain.delivery.GetDeliveryStatusUseCase;
import ru.ralnotra.android.domain.delivery.GetDeliveryTokenUseCase;
import ru.ralnotra.android.domain.loyalty.GetBonusLossWarningStrategyUseCase;
import ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase;
import ru.ralnotra.android.domain.loyalty.SetBonusLossWarningShown;
import ru.ralnotra.android.domain.misc.GetInAppNotifications;
import ru.ralnotra.android.domain.monopoly.GetMonopolyOnboardingLaunchStatusUseCase;
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase;
import ru.ralnotra.android.domain.profile.ClearProfileDataUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;
import ru.ralnotra.android.domain.user.MigrationStatusDoneUseCase;
import ru.ralnotra.android.domain.user.UserInformerUseCase;
import ru.ralnotra.android.domain.widgets.loyalty.GetLoyaltyWidgetStateUseCase;
import ru.ralnotra.android.feature.widget.loyalty.LoyaltyWidgetViewCreator;
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository;
import ru.ralnotra.android.repository.main.api.MainRepository;
import ru.ralnotra.android.services.LocationService;
import ru.ralnotra.android.services.NotificationService;

/**
 * Implements Dagger's Factory contract, so any holder of a Factory<MainViewModel> gets a new view
 * model from each get() call. The factory itself keeps no view model and no per-call state, only
 * the providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * First constructor argument; get() reads it before any other provider, so it is the first
   * dependency resolved.
   */
  private final Provider<Application> appProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<GetInAppNotifications> getInAppNotificationsProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  /**
   * Fifth argument. Like every field here it is final and written once in the constructor, so the
   * set of dependencies cannot change after the factory is made.
   */
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider;

  /**
   * Ninth argument. The field and parameter names end in Launch while the type ends in
   * LaunchStatusUseCase, so search by type when tracing where this value goes.
   */
  private final Provider<GetMonopolyOnboardingLaunchStatusUseCase> getMonopolyOnboardingLaunchProvider;

  private final Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider;

  private final Provider<GetDeliveryTokenUseCase> getDeliveryTokenUseCaseProvider;

  /**
   * Twelfth argument, straight after the delivery token provider at position eleven; get() reads
   * the two back to back, token first.
   */
  private final Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  /**
   * Fifteenth argument, sharing a line with the location provider in the parameter lists; keep its
   * position when editing those lists.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ClearProfileDataUseCase> clearProfileDataUseCaseProvider;

  private final Provider<GetBonusLossWarningStrategyUseCase> getBonusLossWarningStrategyUseCaseProvider;

  /**
   * Eighteenth argument, placed right after the bonus-loss strategy provider. The two are kept as
   * separate providers and are resolved one after the other in get().
   */
  private final Provider<SetBonusLossWarningShown> setBonusLossWarningShownProvider;

  private final Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider;

  /**
   * Twentieth argument, followed by the advent provider in the twenty-first slot. Both names end
   * in DisplayControlEventUseCase, so check the prefix when editing the lists.
   */
  private final Provider<GetBigfestOnboardingDisplayControlEventUseCase> getBigfestOnboardingDisplayControlEventUseCaseProvider;

  private final Provider<GetAdventOnboardingDisplayControlEventUseCase> getAdventOnboardingDisplayControlEventUseCaseProvider;

  private final Provider<UserInformerUseCase> userInformerUseCaseProvider;

  private final Provider<GetLoyaltyWidgetStateUseCase> getLoyaltyWidgetStateUseCaseProvider;

  private final Provider<LoyaltyWidgetViewCreator> loyaltyWidgetViewCreatorProvider;

  /**
   * Last of the twenty-five; every list in this class ends with it, so a new dependency appended
   * to MainViewModel's constructor goes after it in each list.
   */
  private final Provider<MigrationStatusDoneUseCase> migrationStatusDoneUseCaseProvider;

  /**
   * Only stores the providers and calls no Provider.get(), so building the factory never creates
   * repositories, services or use cases. A provider whose get() would fail does no harm until the
   * first call to this factory's get().
   */
  public MainViewModel_Factory(Provider<Application> appProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<GetInAppNotifications> getInAppNotificationsProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<GetMonopolyOnboardingLaunchStatusUseCase> getMonopolyOnboardingLaunchProvider,
      Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider,
      Provider<GetDeliveryTokenUseCase> getDeliveryTokenUseCaseProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<LocationService> locationServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<ClearProfileDataUseCase> clearProfileDataUseCaseProvider,
      Provider<GetBonusLossWarningStrategyUseCase> getBonusLossWarningStrategyUseCaseProvider,
      Provider<SetBonusLossWarningShown> setBonusLossWarningShownProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider,
      Provider<GetBigfestOnboardingDisplayControlEventUseCase> getBigfestOnboardingDisplayControlEventUseCaseProvider,
      Provider<GetAdventOnboardingDisplayControlEventUseCase> getAdventOnboardingDisplayControlEventUseCaseProvider,
      Provider<UserInformerUseCase> userInformerUseCaseProvider,
      Provider<GetLoyaltyWidgetStateUseCase> getLoyaltyWidgetStateUseCaseProvider,
      Provider<LoyaltyWidgetViewCreator> loyaltyWidgetViewCreatorProvider,
      Provider<MigrationStatusDoneUseCase> migrationStatusDoneUseCaseProvider) {
    // Each field is assigned from the parameter of the same name with no null check, so a null
    // provider only shows up as a NullPointerException when get() reaches it.
    this.appProvider = appProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.getInAppNotificationsProvider = getInAppNotificationsProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.getCartItemsUseCaseProvider = getCartItemsUseCaseProvider;
    this.getMonopolyOnboardingLaunchProvider = getMonopolyOnboardingLaunchProvider;
    this.getMonopolyStatusUseCaseProvider = getMonopolyStatusUseCaseProvider;
    this.getDeliveryTokenUseCaseProvider = getDeliveryTokenUseCaseProvider;
    this.getDeliveryStatusUseCaseProvider = getDeliveryStatusUseCaseProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.clearProfileDataUseCaseProvider = clearProfileDataUseCaseProvider;
    this.getBonusLossWarningStrategyUseCaseProvider = getBonusLossWarningStrategyUseCaseProvider;
    this.setBonusLossWarningShownProvider = setBonusLossWarningShownProvider;
    this.getLoyaltyStatusUseCaseProvider = getLoyaltyStatusUseCaseProvider;
    this.getBigfestOnboardingDisplayControlEventUseCaseProvider = getBigfestOnboardingDisplayControlEventUseCaseProvider;
    this.getAdventOnboardingDisplayControlEventUseCaseProvider = getAdventOnboardingDisplayControlEventUseCaseProvider;
    this.userInformerUseCaseProvider = userInformerUseCaseProvider;
    this.getLoyaltyWidgetStateUseCaseProvider = getLoyaltyWidgetStateUseCaseProvider;
    this.loyaltyWidgetViewCreatorProvider = loyaltyWidgetViewCreatorProvider;
    this.migrationStatusDoneUseCaseProvider = migrationStatusDoneUseCaseProvider;
  }

  /**
   * Returns a new MainViewModel on every call, because newInstance always runs the constructor.
   * Two calls give two distinct view models even if every provider hands back the same objects.
   */
  @Override
  public MainViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order,
    // app first and migration status twenty-fifth. If one throws, the providers after it are never
    // asked and no view model is built, though those before it have already run.
    return newInstance(appProvider.get(), mainRepositoryProvider.get(), getInAppNotificationsProvider.get(), citiesRepositoryProvider.get(), bootstrapRepositoryProvider.get(), isUserAuthorizedUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), getCartItemsUseCaseProvider.get(), getMonopolyOnboardingLaunchProvider.get(), getMonopolyStatusUseCaseProvider.get(), getDeliveryTokenUseCaseProvider.get(), getDeliveryStatusUseCaseProvider.get(), notificationServiceProvider.get(), locationServiceProvider.get(), analyticsProvider.get(), clearProfileDataUseCaseProvider.get(), getBonusLossWarningStrategyUseCaseProvider.get(), setBonusLossWarningShownProvider.get(), getLoyaltyStatusUseCaseProvider.get(), getBigfestOnboardingDisplayControlEventUseCaseProvider.get(), getAdventOnboardingDisplayControlEventUseCaseProvider.get(), userInformerUseCaseProvider.get(), getLoyaltyWidgetStateUseCaseProvider.get(), loyaltyWidgetViewCreatorProvider.get(), migrationStatusDoneUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same twenty-five parameters in the same order.
   * It adds no checks or caching, so the two are interchangeable.
   */
  public static MainViewModel_Factory create(Provider<Application> appProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<GetInAppNotifications> getInAppNotificationsProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<GetMonopolyOnboardingLaunchStatusUseCase> getMonopolyOnboardingLaunchProvider,
      Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider,
      Provider<GetDeliveryTokenUseCase> getDeliveryTokenUseCaseProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<LocationService> locationServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<ClearProfileDataUseCase> clearProfileDataUseCaseProvider,
      Provider<GetBonusLossWarningStrategyUseCase> getBonusLossWarningStrategyUseCaseProvider,
      Provider<SetBonusLossWarningShown> setBonusLossWarningShownProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider,
      Provider<GetBigfestOnboardingDisplayControlEventUseCase> getBigfestOnboardingDisplayControlEventUseCaseProvider,
      Provider<GetAdventOnboardingDisplayControlEventUseCase> getAdventOnboardingDisplayControlEventUseCaseProvider,
      Provider<UserInformerUseCase> userInformerUseCaseProvider,
      Provider<GetLoyaltyWidgetStateUseCase> getLoyaltyWidgetStateUseCaseProvider,
      Provider<LoyaltyWidgetViewCreator> loyaltyWidgetViewCreatorProvider,
      Provider<MigrationStatusDoneUseCase> migrationStatusDoneUseCaseProvider) {
    // Passes the providers by position. The constructor matches them by position, so any
    // reordering here must be mirrored in the constructor's signature.
    return new MainViewModel_Factory(appProvider, mainRepositoryProvider, getInAppNotificationsProvider, citiesRepositoryProvider, bootstrapRepositoryProvider, isUserAuthorizedUseCaseProvider, getSelectedCityIdUseCaseProvider, getCartItemsUseCaseProvider, getMonopolyOnboardingLaunchProvider, getMonopolyStatusUseCaseProvider, getDeliveryTokenUseCaseProvider, getDeliveryStatusUseCaseProvider, notificationServiceProvider, locationServiceProvider, analyticsProvider, clearProfileDataUseCaseProvider, getBonusLossWarningStrategyUseCaseProvider, setBonusLossWarningShownProvider, getLoyaltyStatusUseCaseProvider, getBigfestOnboardingDisplayControlEventUseCaseProvider, getAdventOnboardingDisplayControlEventUseCaseProvider, userInformerUseCaseProvider, getLoyaltyWidgetStateUseCaseProvider, loyaltyWidgetViewCreatorProvider, migrationStatusDoneUseCaseProvider);
  }

  /**
   * Builds the view model from objects already resolved, letting callers supply dependencies
   * without Provider wrappers. Each parameter has its own declared type, and the order is the one
   * MainViewModel's constructor expects.
   */
  public static MainViewModel newInstance(Application app, MainRepository mainRepository,
      GetInAppNotifications getInAppNotifications, CitiesRepository citiesRepository,
      BootstrapRepository bootstrapRepository, IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      GetSelectedCityIdUseCase getSelectedCityIdUseCase, GetCartItemsUseCase getCartItemsUseCase,
      GetMonopolyOnboardingLaunchStatusUseCase getMonopolyOnboardingLaunch,
      GetMonopolyStatusUseCase getMonopolyStatusUseCase,
      GetDeliveryTokenUseCase getDeliveryTokenUseCase,
      GetDeliveryStatusUseCase getDeliveryStatusUseCase, NotificationService notificationService,
      LocationService locationService, Analytics analytics,
      ClearProfileDataUseCase clearProfileDataUseCase,
      GetBonusLossWarningStrategyUseCase getBonusLossWarningStrategyUseCase,
      SetBonusLossWarningShown setBonusLossWarningShown,
      GetLoyaltyStatusUseCase getLoyaltyStatusUseCase,
      GetBigfestOnboardingDisplayControlEventUseCase getBigfestOnboardingDisplayControlEventUseCase,
      GetAdventOnboardingDisplayControlEventUseCase getAdventOnboardingDisplayControlEventUseCase,
      UserInformerUseCase userInformerUseCase,
      GetLoyaltyWidgetStateUseCase getLoyaltyWidgetStateUseCase,
      LoyaltyWidgetViewCreator loyaltyWidgetViewCreator,
      MigrationStatusDoneUseCase migrationStatusDoneUseCase) {
    // Hands the arguments on unchanged and in the same order. For example, the ninth argument,
    // getMonopolyOnboardingLaunch, lands in the constructor's ninth slot, and no argument is
    // checked for null or copied here.
    return new MainViewModel(app, mainRepository, getInAppNotifications, citiesRepository, bootstrapRepository, isUserAuthorizedUseCase, getSelectedCityIdUseCase, getCartItemsUseCase, getMonopolyOnboardingLaunch, getMonopolyStatusUseCase, getDeliveryTokenUseCase, getDeliveryStatusUseCase, notificationService, locationService, analytics, clearProfileDataUseCase, getBonusLossWarningStrategyUseCase, setBonusLossWarningShown, getLoyaltyStatusUseCase, getBigfestOnboardingDisplayControlEventUseCase, getAdventOnboardingDisplayControlEventUseCase, userInformerUseCase, getLoyaltyWidgetStateUseCase, loyaltyWidgetViewCreator, migrationStatusDoneUseCase);
  }
}
