/*
 * Builds SetMonopolySoundSetting objects for dependency injection, each constructed with the
 * MonopolyRepository that its one stored provider returns.
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for SetMonopolySoundSetting, the write-side counterpart of
 * GetMonopolySoundSettingUseCase over the same repository type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetMonopolySoundSetting_Factory implements Factory<SetMonopolySoundSetting> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  /**
   * Saves the provider without calling it, so getting the repository is put off until get().
   */
  public SetMonopolySoundSetting_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public SetMonopolySoundSetting get() {
    // A new SetMonopolySoundSetting is built on every call; nothing here is cached.
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static SetMonopolySoundSetting_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new SetMonopolySoundSetting_Factory(monopolyRepositoryProvider);
  }

  /**
   * Builds from a resolved repository, the path get() takes after asking the provider.
   */
  public static SetMonopolySoundSetting newInstance(MonopolyRepository monopolyRepository) {
    return new SetMonopolySoundSetting(monopolyRepository);
  }
}
