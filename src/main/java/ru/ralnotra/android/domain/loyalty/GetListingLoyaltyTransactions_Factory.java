/*
 * Creates GetListingLoyaltyTransactions objects for Dagger from a loyalty repository provider and
 * an authorization check provider. get() resolves both and passes them to newInstance, so each
 * call yields a separate use case.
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
public final class GetListingLoyaltyTransactions_Factory implements Factory<GetListingLoyaltyTransactions> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  /**
   * The authorization check is injected here rather than looked up, so any IsUserAuthorized
   * binding the graph supplies will be used.
   */
  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  public GetListingLoyaltyTransactions_Factory(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
  }

  @Override
  public GetListingLoyaltyTransactions get() {
    // The repository is resolved before the authorization check; both are resolved again on every
    // call.
    return newInstance(loyaltyRepositoryProvider.get(), isUserAuthorizedProvider.get());
  }

  public static GetListingLoyaltyTransactions_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new GetListingLoyaltyTransactions_Factory(loyaltyRepositoryProvider, isUserAuthorizedProvider);
  }

  /**
   * Takes the already-resolved objects, so tests or manual wiring can skip the providers.
   */
  public static GetListingLoyaltyTransactions newInstance(LoyaltyRepository loyaltyRepository,
      IsUserAuthorized isUserAuthorized) {
    return new GetListingLoyaltyTransactions(loyaltyRepository, isUserAuthorized);
  }
}
