/*
 * Builds GetLoyaltyOffer objects for Dagger from a loyalty repository provider and an
 * authorization check provider, making a new instance on every get().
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
public final class GetLoyaltyOffer_Factory implements Factory<GetLoyaltyOffer> {
  /**
   * Named loyaltyRepoProvider, as in the code factory, while other loyalty factories call the same
   * type loyaltyRepositoryProvider.
   */
  private final Provider<LoyaltyRepository> loyaltyRepoProvider;

  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  public GetLoyaltyOffer_Factory(Provider<LoyaltyRepository> loyaltyRepoProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
  }

  @Override
  public GetLoyaltyOffer get() {
    // Both providers are asked again on each call, repository first.
    return newInstance(loyaltyRepoProvider.get(), isUserAuthorizedProvider.get());
  }

  public static GetLoyaltyOffer_Factory create(Provider<LoyaltyRepository> loyaltyRepoProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    return new GetLoyaltyOffer_Factory(loyaltyRepoProvider, isUserAuthorizedProvider);
  }

  public static GetLoyaltyOffer newInstance(LoyaltyRepository loyaltyRepo,
      IsUserAuthorized isUserAuthorized) {
    // Argument order is repository, then authorization, matching the constructor.
    return new GetLoyaltyOffer(loyaltyRepo, isUserAuthorized);
  }
}
