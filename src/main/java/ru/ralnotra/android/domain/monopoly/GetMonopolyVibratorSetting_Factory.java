/*
 * Builds GetMonopolyVibratorSetting objects for dependency injection around a MonopolyRepository
 * taken from a single stored provider.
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
public final class GetMonopolyVibratorSetting_Factory implements Factory<GetMonopolyVibratorSetting> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetMonopolyVibratorSetting_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetMonopolyVibratorSetting get() {
    // Each call resolves the provider and builds a new object; this factory keeps no reference to
    // what it returns.
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static GetMonopolyVibratorSetting_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetMonopolyVibratorSetting_Factory(monopolyRepositoryProvider);
  }

  /**
   * Constructs the object from a repository the caller already holds, with no provider involved.
   */
  public static GetMonopolyVibratorSetting newInstance(MonopolyRepository monopolyRepository) {
    return new GetMonopolyVibratorSetting(monopolyRepository);
  }
}
