/*
 * Builds GetLoyaltyExchangeInfoUseCase objects for Dagger from three providers. create wraps the
 * providers in a factory, and get asks each provider for its dependency and hands the results to
 * newInstance, which calls the constructor. The factory keeps no built object, so each get call
 * yields a new use case; whether the dependencies are shared depends on how their providers are
 * bound.
 */
package ru.ralnotra.android.domain.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetBindUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLoyaltyExchangeInfoUseCase_Factory implements Factory<GetLoyaltyExchangeInfoUseCase> {
  // Providers are held unresolved, so nothing is fetched until get runs.
  private final Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsUseCaseProvider;

  private final Provider<GetBindUseCase> getBindInfoProvider;

  private final Provider<GetBoundLoyaltySections> getBoundLoyaltySectionsProvider;

  public GetLoyaltyExchangeInfoUseCase_Factory(Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsUseCaseProvider,
      Provider<GetBindUseCase> getBindInfoProvider,
      Provider<GetBoundLoyaltySections> getBoundLoyaltySectionsProvider) {
    this.getLoyaltyAwardsUseCaseProvider = getLoyaltyAwardsUseCaseProvider;
    this.getBindInfoProvider = getBindInfoProvider;
    this.getBoundLoyaltySectionsProvider = getBoundLoyaltySectionsProvider;
  }

  @Override
  public GetLoyaltyExchangeInfoUseCase get() {
    // Java evaluates arguments left to right, so the awards, bind and sections providers are
    // queried in that order, and an exception from one leaves the later ones unqueried.
    return newInstance(getLoyaltyAwardsUseCaseProvider.get(), getBindInfoProvider.get(), getBoundLoyaltySectionsProvider.get());
  }

  public static GetLoyaltyExchangeInfoUseCase_Factory create(
      Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsUseCaseProvider,
      Provider<GetBindUseCase> getBindInfoProvider,
      Provider<GetBoundLoyaltySections> getBoundLoyaltySectionsProvider) {
    return new GetLoyaltyExchangeInfoUseCase_Factory(getLoyaltyAwardsUseCaseProvider, getBindInfoProvider, getBoundLoyaltySectionsProvider);
  }

  public static GetLoyaltyExchangeInfoUseCase newInstance(
      GetLoyaltyAwardsUseCase getLoyaltyAwardsUseCase, GetBindUseCase getBindInfo,
      GetBoundLoyaltySections getBoundLoyaltySections) {
    return new GetLoyaltyExchangeInfoUseCase(getLoyaltyAwardsUseCase, getBindInfo, getBoundLoyaltySections);
  }
}
