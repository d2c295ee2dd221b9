/*
 * Builds GetLoyaltyStatus objects for dependency injection. It pulls a LoyaltyRepository and an
 * IsUserAuthorized from their providers and passes both to the constructor through newInstance.
 */
package ru.ralnotra.android.domain.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorized;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLoyaltyStatus_Factory implements Factory<GetLoyaltyStatus> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  public GetLoyaltyStatus_Factory(Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
  }

  @Override
  public GetLoyaltyStatus get() {
    // Nothing is cached, so each call constructs a new GetLoyaltyStatus. Java evaluates the
    // arguments left to right, so the repository provider is asked before the authorization
    // provider.
    return newInstance(loyaltyRepositoryProvider.get(), isUserAuthorizedProvider.get());
  }

  public static GetLoyaltyStatus_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    return new GetLoyaltyStatus_Factory(loyaltyRepositoryProvider, isUserAuthorizedProvider);
  }

  /**
   * Constructs the object directly from dependencies that are already resolved, without using the
   * providers.
   */
  public static GetLoyaltyStatus newInstance(LoyaltyRepository loyaltyRepository,
      IsUserAuthorized isUserAuthorized) {
    return new GetLoyaltyStatus(loyaltyRepository, isUserAuthorized);
  }
}
