/*
 * Provides SetMonopolySoundSettingUseCase instances to Dagger, each built from the monopoly
 * repository. The provider is captured at construction and resolved only in get, so creating the
 * factory does no repository work.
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
public final class SetMonopolySoundSettingUseCase_Factory implements Factory<SetMonopolySoundSettingUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public SetMonopolySoundSettingUseCase_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  /**
   * Every call asks the provider again and builds a separate use case through newInstance.
   */
  @Override
  public SetMonopolySoundSettingUseCase get() {
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static SetMonopolySoundSettingUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new SetMonopolySoundSettingUseCase_Factory(monopolyRepositoryProvider);
  }

  public static SetMonopolySoundSettingUseCase newInstance(MonopolyRepository monopolyRepository) {
    return new SetMonopolySoundSettingUseCase(monopolyRepository);
  }
}
