package ru.ralnotra.android.domain.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for GetLoyaltyAward, which depends only on GetLoyaltyAwardsUseCase, not on the
 * repository directly; each get() returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLoyaltyAward_Factory implements Factory<GetLoyaltyAward> {
  private final Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsProvider;

  public GetLoyaltyAward_Factory(Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsProvider) {
    this.getLoyaltyAwardsProvider = getLoyaltyAwardsProvider;
  }

  @Override
  public GetLoyaltyAward get() {
    // Each call also triggers a new GetLoyaltyAwardsUseCase from its provider unless that binding is
    // scoped.
    return newInstance(getLoyaltyAwardsProvider.get());
  }

  public static GetLoyaltyAward_Factory create(
      Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsProvider) {
    return new GetLoyaltyAward_Factory(getLoyaltyAwardsProvider);
  }

  public static GetLoyaltyAward newInstance(GetLoyaltyAwardsUseCase getLoyaltyAwards) {
    return new GetLoyaltyAward(getLoyaltyAwards);
  }
}
