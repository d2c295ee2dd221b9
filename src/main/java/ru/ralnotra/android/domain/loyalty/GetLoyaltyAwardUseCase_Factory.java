/*
 * Supplies GetLoyaltyAwardUseCase objects whose single dependency is GetLoyaltyAwardsUseCase, the
 * plural awards use case built by GetLoyaltyAwardsUseCase_Factory. Each get call resolves that
 * provider and constructs a new instance through newInstance.
 */
package ru.ralnotra.android.domain.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLoyaltyAwardUseCase_Factory implements Factory<GetLoyaltyAwardUseCase> {
  private final Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsUseCaseProvider;

  public GetLoyaltyAwardUseCase_Factory(
      Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsUseCaseProvider) {
    this.getLoyaltyAwardsUseCaseProvider = getLoyaltyAwardsUseCaseProvider;
  }

  @Override
  public GetLoyaltyAwardUseCase get() {
    // Resolving the provider here, not in the constructor, defers building the awards use case and
    // its three dependencies until an award use case is requested.
    return newInstance(getLoyaltyAwardsUseCaseProvider.get());
  }

  public static GetLoyaltyAwardUseCase_Factory create(
      Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsUseCaseProvider) {
    return new GetLoyaltyAwardUseCase_Factory(getLoyaltyAwardsUseCaseProvider);
  }

  public static GetLoyaltyAwardUseCase newInstance(
      GetLoyaltyAwardsUseCase getLoyaltyAwardsUseCase) {
    return new GetLoyaltyAwardUseCase(getLoyaltyAwardsUseCase);
  }
}
