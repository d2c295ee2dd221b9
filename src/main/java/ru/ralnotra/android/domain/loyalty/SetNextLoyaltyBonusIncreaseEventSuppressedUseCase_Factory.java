/*
 * Supplies SetNextLoyaltyBonusIncreaseEventSuppressedUseCase to Dagger from one LoyaltyRepository
 * provider. create wraps the provider, get resolves it, and newInstance passes it to the
 * constructor.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetNextLoyaltyBonusIncreaseEventSuppressedUseCase_Factory
    implements Factory<SetNextLoyaltyBonusIncreaseEventSuppressedUseCase> {
  // This provider is the factory's only state, and it can differ from one caller to the next, so
  // create returns a new factory on every call instead of a shared one.
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public SetNextLoyaltyBonusIncreaseEventSuppressedUseCase_Factory(Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  @Override
  public SetNextLoyaltyBonusIncreaseEventSuppressedUseCase get() {
    // The provider is queried on every call, so each use case gets whatever instance the binding
    // supplies at that moment.
    return newInstance(loyaltyRepositoryProvider.get());
  }

  public static SetNextLoyaltyBonusIncreaseEventSuppressedUseCase_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    return new SetNextLoyaltyBonusIncreaseEventSuppressedUseCase_Factory(loyaltyRepositoryProvider);
  }

  public static SetNextLoyaltyBonusIncreaseEventSuppressedUseCase newInstance(
      LoyaltyRepository loyaltyRepository) {
    return new SetNextLoyaltyBonusIncreaseEventSuppressedUseCase(loyaltyRepository);
  }
}
