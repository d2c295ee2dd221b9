/*
 * Builds GetLoyaltyBonusIncreaseEvents objects for Dagger from a loyalty repository provider and
 * an authorization check provider. get() resolves both and forwards them to newInstance, so each
 * call yields a new object.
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
public final class GetLoyaltyBonusIncreaseEvents_Factory implements Factory<GetLoyaltyBonusIncreaseEvents> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  /**
   * The authorization dependency is only passed through to the use case; this factory never calls
   * it.
   */
  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  public GetLoyaltyBonusIncreaseEvents_Factory(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
  }

  @Override
  public GetLoyaltyBonusIncreaseEvents get() {
    // Two provider calls per get(), repository first; unscoped bindings make new objects each
    // time.
    return newInstance(loyaltyRepositoryProvider.get(), isUserAuthorizedProvider.get());
  }

  public static GetLoyaltyBonusIncreaseEvents_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    // Stores the providers in a new factory without resolving either one.
    return new GetLoyaltyBonusIncreaseEvents_Factory(loyaltyRepositoryProvider, isUserAuthorizedProvider);
  }

  public static GetLoyaltyBonusIncreaseEvents newInstance(LoyaltyRepository loyaltyRepository,
      IsUserAuthorized isUserAuthorized) {
    // The repository-then-authorization order must stay aligned with the use case constructor.
    return new GetLoyaltyBonusIncreaseEvents(loyaltyRepository, isUserAuthorized);
  }
}
