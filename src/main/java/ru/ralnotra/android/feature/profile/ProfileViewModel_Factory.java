/*
 * Builds ProfileViewModel instances for Dagger from eleven injected dependencies. The providers
 * given to create or the constructor are only stored, and nothing is resolved until get() runs.
 * get() asks every provider for a value in one fixed order and hands the results to newInstance,
 * which calls the view model's constructor. Every get() call yields a new ProfileViewModel, and
 * whether its dependencies are shared with earlier ones depends on what the stored providers
 * return.
 */
package ru.ralnotra.android.feature.profile;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.auth.LogoutUseCase;
import ru.ralnotra.android.domain.auth.SocialAuthUseCase;
import ru.ralnotra.android.domain.cart.IsCartNotEmptyUseCase;
import ru.ralnotra.android.domain.profile.GetProfileUseCase;
import ru.ralnotra.android.domain.profile.GetSocialNetworksUseCase;
import ru.ralnotra.android.domain.profile.UnbindSocialNetworkUseCase;
import ru.ralnotra.android.domain.profile.UpdateProfileUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;
import ru.ralnotra.android.services.ConnectivityService;

/**
 * The metadata annotations carry no scope or qualifier values, and the suppression covers
 * unchecked and raw-type warnings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // Each field holds a Provider rather than a resolved value, so a dependency is looked up only
  // when get() runs, and again on every later call.
  private final Provider<Application> appProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<IsCartNotEmptyUseCase> isCartNotEmptyUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private final Provider<GetSocialNetworksUseCase> getSocialNetworksUseCaseProvider;

  private final Provider<UnbindSocialNetworkUseCase> unbindSocialNetworkUseCaseProvider;

  private final Provider<SocialAuthUseCase> socialAuthUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  // Stores the eleven providers as given, with no null checks; a null provider fails only later,
  // with a NullPointerException when get() calls it.
  public ProfileViewModel_Factory(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<IsCartNotEmptyUseCase> isCartNotEmptyUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<GetSocialNetworksUseCase> getSocialNetworksUseCaseProvider,
      Provider<UnbindSocialNetworkUseCase> unbindSocialNetworkUseCaseProvider,
      Provider<SocialAuthUseCase> socialAuthUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.isCartNotEmptyUseCaseProvider = isCartNotEmptyUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.getSocialNetworksUseCaseProvider = getSocialNetworksUseCaseProvider;
    this.unbindSocialNetworkUseCaseProvider = unbindSocialNetworkUseCaseProvider;
    this.socialAuthUseCaseProvider = socialAuthUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Java evaluates the eleven provider calls left to right before newInstance runs, so if any
    // provider throws, the providers after it are never asked and no view model is built.
    return newInstance(appProvider.get(), analyticsProvider.get(), connectivityServiceProvider.get(), isCartNotEmptyUseCaseProvider.get(), getProfileUseCaseProvider.get(), updateProfileUseCaseProvider.get(), getSocialNetworksUseCaseProvider.get(), unbindSocialNetworkUseCaseProvider.get(), socialAuthUseCaseProvider.get(), logoutUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get());
  }

  // Static entry point that only forwards to the constructor. It takes the same providers in the
  // same order, so a change to one parameter list must be mirrored in the other and in
  // newInstance.
  public static ProfileViewModel_Factory create(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<IsCartNotEmptyUseCase> isCartNotEmptyUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<GetSocialNetworksUseCase> getSocialNetworksUseCaseProvider,
      Provider<UnbindSocialNetworkUseCase> unbindSocialNetworkUseCaseProvider,
      Provider<SocialAuthUseCase> socialAuthUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    return new ProfileViewModel_Factory(appProvider, analyticsProvider, connectivityServiceProvider, isCartNotEmptyUseCaseProvider, getProfileUseCaseProvider, updateProfileUseCaseProvider, getSocialNetworksUseCaseProvider, unbindSocialNetworkUseCaseProvider, socialAuthUseCaseProvider, logoutUseCaseProvider, isUserAuthorizedUseCaseProvider);
  }

  // Builds the view model straight from values already in hand, without any provider; get() goes
  // through here, so this is the single place the constructor is called.
  public static ProfileViewModel newInstance(final Application app, final Analytics analytics,
      final ConnectivityService connectivityService,
      final IsCartNotEmptyUseCase isCartNotEmptyUseCase, final GetProfileUseCase getProfileUseCase,
      final UpdateProfileUseCase updateProfileUseCase,
      final GetSocialNetworksUseCase getSocialNetworksUseCase,
      final UnbindSocialNetworkUseCase unbindSocialNetworkUseCase,
      final SocialAuthUseCase socialAuthUseCase, final LogoutUseCase logoutUseCase,
      final IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
    // Every argument has a distinct type, so a wrong order here or in get() fails to compile
    // instead of silently swapping two dependencies.
    return new ProfileViewModel(app, analytics, connectivityService, isCartNotEmptyUseCase, getProfileUseCase, updateProfileUseCase, getSocialNetworksUseCase, unbindSocialNetworkUseCase, socialAuthUseCase, logoutUseCase, isUserAuthorizedUseCase);
  }
}
