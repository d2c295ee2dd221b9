/*
 * Produces GetMonopolyVibratorSettingUseCase objects from a MonopolyRepository provider. It
 * follows the same shape as the sound-setting factory: the constructor stores the provider, and
 * get() resolves it and delegates to newInstance.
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
public final class GetMonopolyVibratorSettingUseCase_Factory implements Factory<GetMonopolyVibratorSettingUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetMonopolyVibratorSettingUseCase_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetMonopolyVibratorSettingUseCase get() {
    // The repository is fetched from the provider at this moment rather than at construction. Any
    // scoping the provider applies therefore decides whether repeated calls share one repository.
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static GetMonopolyVibratorSettingUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetMonopolyVibratorSettingUseCase_Factory(monopolyRepositoryProvider);
  }

  public static GetMonopolyVibratorSettingUseCase newInstance(
      MonopolyRepository monopolyRepository) {
    return new GetMonopolyVibratorSettingUseCase(monopolyRepository);
  }
}
