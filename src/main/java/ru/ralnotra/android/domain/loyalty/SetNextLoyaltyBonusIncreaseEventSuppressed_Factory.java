/*
 * Supplies SetNextLoyaltyBonusIncreaseEventSuppressed objects to dependency injection, each built
 * around a LoyaltyRepository taken from the one provider this factory holds.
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
public final class SetNextLoyaltyBonusIncreaseEventSuppressed_Factory implements Factory<SetNextLoyaltyBonusIncreaseEventSuppressed> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public SetNextLoyaltyBonusIncreaseEventSuppressed_Factory(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  @Override
  public SetNextLoyaltyBonusIncreaseEventSuppressed get() {
    // Resolves the repository provider on every call and wraps the result in a fresh object;
    // nothing is cached between calls.
    return newInstance(loyaltyRepositoryProvider.get());
  }

  public static SetNextLoyaltyBonusIncreaseEventSuppressed_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    return new SetNextLoyaltyBonusIncreaseEventSuppressed_Factory(loyaltyRepositoryProvider);
  }

  /**
   * Lets code that already holds a LoyaltyRepository build the object without a provider.
   */
  public static SetNextLoyaltyBonusIncreaseEventSuppressed newInstance(
      LoyaltyRepository loyaltyRepository) {
    return new SetNextLoyaltyBonusIncreaseEventSuppressed(loyaltyRepository);
  }
}
