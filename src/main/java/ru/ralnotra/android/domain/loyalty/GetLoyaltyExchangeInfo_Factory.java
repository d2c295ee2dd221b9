/*
 * Assembles GetLoyaltyExchangeInfo objects for Dagger from three providers: loyalty awards, bind
 * and bound loyalty sections. get() resolves each once per call and passes the results to
 * newInstance, so every call returns a distinct object. It takes the same three dependency types
 * as the first three of the bonus-loss strategy factory, in the same order.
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
public final class GetLoyaltyExchangeInfo_Factory implements Factory<GetLoyaltyExchangeInfo> {
  /**
   * Typed as GetLoyaltyAwardsUseCase, like the matching field in the bonus-loss strategy factory.
   */
  private final Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsProvider;

  /**
   * The GetBindUseCase binding is stored here as getBindInfoProvider; the same type appears under
   * other names in sibling factories.
   */
  private final Provider<GetBindUseCase> getBindInfoProvider;

  /**
   * Supplies GetBoundLoyaltySections, also resolved anew on each get().
   */
  private final Provider<GetBoundLoyaltySections> getBoundLoyaltySectionsProvider;

  public GetLoyaltyExchangeInfo_Factory(Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsProvider,
      Provider<GetBindUseCase> getBindInfoProvider,
      Provider<GetBoundLoyaltySections> getBoundLoyaltySectionsProvider) {
    this.getLoyaltyAwardsProvider = getLoyaltyAwardsProvider;
    this.getBindInfoProvider = getBindInfoProvider;
    this.getBoundLoyaltySectionsProvider = getBoundLoyaltySectionsProvider;
  }

  @Override
  public GetLoyaltyExchangeInfo get() {
    // Providers run awards, bind, then sections; an exception from one stops the rest and no
    // object is built.
    return newInstance(getLoyaltyAwardsProvider.get(), getBindInfoProvider.get(), getBoundLoyaltySectionsProvider.get());
  }

  public static GetLoyaltyExchangeInfo_Factory create(
      Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsProvider,
      Provider<GetBindUseCase> getBindInfoProvider,
      Provider<GetBoundLoyaltySections> getBoundLoyaltySectionsProvider) {
    // Each call yields a new factory wrapping the same three providers.
    return new GetLoyaltyExchangeInfo_Factory(getLoyaltyAwardsProvider, getBindInfoProvider, getBoundLoyaltySectionsProvider);
  }

  /**
   * The getBindInfo parameter carries the GetBindUseCase value into the constructor's second slot.
   */
  public static GetLoyaltyExchangeInfo newInstance(GetLoyaltyAwardsUseCase getLoyaltyAwards,
      GetBindUseCase getBindInfo, GetBoundLoyaltySections getBoundLoyaltySections) {
    return new GetLoyaltyExchangeInfo(getLoyaltyAwards, getBindInfo, getBoundLoyaltySections);
  }
}
