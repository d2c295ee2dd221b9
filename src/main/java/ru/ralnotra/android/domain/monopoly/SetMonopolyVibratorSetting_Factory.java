/*
 * Builds SetMonopolyVibratorSetting objects for dependency injection from a MonopolyRepository
 * resolved through a single stored provider.
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetMonopolyVibratorSetting_Factory implements Factory<SetMonopolyVibratorSetting> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public SetMonopolyVibratorSetting_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public SetMonopolyVibratorSetting get() {
    // Resolves the provider on each call and wraps the result in a new object, so this factory
    // never reuses an instance.
    return newInstance(monopolyRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same provider.
   */
  public static SetMonopolyVibratorSetting_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new SetMonopolyVibratorSetting_Factory(monopolyRepositoryProvider);
  }

  public static SetMonopolyVibratorSetting newInstance(MonopolyRepository monopolyRepository) {
    return new SetMonopolyVibratorSetting(monopolyRepository);
  }
}
