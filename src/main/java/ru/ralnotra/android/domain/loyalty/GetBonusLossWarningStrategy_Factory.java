/*
 * Builds GetBonusLossWarningStrategy objects for Dagger from five providers: loyalty awards, bind,
 * bound loyalty sections, loyalty repository and UTC time. get() resolves them in declaration
 * order and forwards them to newInstance, which calls the constructor with the same order. No
 * instance is kept, so each get() builds a fresh strategy along with whatever its providers
 * create.
 */
package ru.ralnotra.android.domain.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetBindUseCase;
import ru.ralnotra.android.domain.ordering.GetUtcTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBonusLossWarningStrategy_Factory implements Factory<GetBonusLossWarningStrategy> {
  /**
   * Typed as GetLoyaltyAwardsUseCase, which is a different type from the GetLoyaltyAwards class
   * built by its own factory.
   */
  private final Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsProvider;

  /**
   * The field is named getBindUseCaseProvider while its type is GetBindUseCase; the parameter in
   * newInstance carries the type name instead.
   */
  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  /**
   * Supplies the GetBoundLoyaltySections dependency, a type declared in this same package.
   */
  private final Provider<GetBoundLoyaltySections> getBoundLoyaltySectionsProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  /**
   * The time source comes from the ordering package and is injected, not read directly from the
   * system clock.
   */
  private final Provider<GetUtcTime> getUtcTimeProvider;

  public GetBonusLossWarningStrategy_Factory(
      Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsProvider,
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<GetBoundLoyaltySections> getBoundLoyaltySectionsProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<GetUtcTime> getUtcTimeProvider) {
    this.getLoyaltyAwardsProvider = getLoyaltyAwardsProvider;
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.getBoundLoyaltySectionsProvider = getBoundLoyaltySectionsProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.getUtcTimeProvider = getUtcTimeProvider;
  }

  @Override
  public GetBonusLossWarningStrategy get() {
    // All five providers are called on every get(); unscoped ones may create new dependency
    // objects each time.
    return newInstance(getLoyaltyAwardsProvider.get(), getBindUseCaseProvider.get(), getBoundLoyaltySectionsProvider.get(), loyaltyRepositoryProvider.get(), getUtcTimeProvider.get());
  }

  public static GetBonusLossWarningStrategy_Factory create(
      Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsProvider,
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<GetBoundLoyaltySections> getBoundLoyaltySectionsProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<GetUtcTime> getUtcTimeProvider) {
    // Wraps the five providers in a new factory without calling any of them yet.
    return new GetBonusLossWarningStrategy_Factory(getLoyaltyAwardsProvider, getBindUseCaseProvider, getBoundLoyaltySectionsProvider, loyaltyRepositoryProvider, getUtcTimeProvider);
  }

  /**
   * The parameters map one-to-one, by position, onto the constructor arguments at the line below;
   * reordering either side without the other would pass objects of matching types to the wrong
   * slots.
   */
  public static GetBonusLossWarningStrategy newInstance(GetLoyaltyAwardsUseCase getLoyaltyAwards,
      GetBindUseCase getBindUseCase2, GetBoundLoyaltySections getBoundLoyaltySections,
      LoyaltyRepository loyaltyRepository, GetUtcTime getUtcTime) {
    return new GetBonusLossWarningStrategy(getLoyaltyAwards, getBindUseCase2, getBoundLoyaltySections, loyaltyRepository, getUtcTime);
  }
}
