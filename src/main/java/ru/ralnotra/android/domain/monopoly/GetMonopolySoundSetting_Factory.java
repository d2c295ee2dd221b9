/*
 * Builds GetMonopolySoundSetting objects for dependency injection, each holding the
 * MonopolyRepository that its stored provider returns.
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
public final class GetMonopolySoundSetting_Factory implements Factory<GetMonopolySoundSetting> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetMonopolySoundSetting_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetMonopolySoundSetting get() {
    // No instance is cached; every call resolves the provider again and constructs a new
    // GetMonopolySoundSetting.
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static GetMonopolySoundSetting_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetMonopolySoundSetting_Factory(monopolyRepositoryProvider);
  }

  /**
   * Builds directly from an already resolved MonopolyRepository, the same path get() takes after
   * resolving the provider.
   */
  public static GetMonopolySoundSetting newInstance(MonopolyRepository monopolyRepository) {
    return new GetMonopolySoundSetting(monopolyRepository);
  }
}
