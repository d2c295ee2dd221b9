/*
 * Builds SetMonopolyVibratorSettingUseCase objects for Dagger around the monopoly repository.
 * create and the constructor only store the provider. get fetches the repository from it each time
 * and passes it to newInstance, which runs the use case constructor.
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
public final class SetMonopolyVibratorSettingUseCase_Factory implements Factory<SetMonopolyVibratorSettingUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public SetMonopolyVibratorSettingUseCase_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public SetMonopolyVibratorSettingUseCase get() {
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static SetMonopolyVibratorSettingUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new SetMonopolyVibratorSettingUseCase_Factory(monopolyRepositoryProvider);
  }

  /**
   * Works without any provider: given a repository, it returns a new use case directly, the same
   * step get takes after resolving its provider.
   */
  public static SetMonopolyVibratorSettingUseCase newInstance(
      MonopolyRepository monopolyRepository) {
    return new SetMonopolyVibratorSettingUseCase(monopolyRepository);
  }
}
