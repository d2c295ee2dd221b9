/*
 * Builds GetMonopolySoundSettingUseCase objects through Dagger's Factory contract from a Provider
 * of MonopolyRepository. The constructor only stores the provider. The repository is asked for
 * only when get() runs, and it is asked for once per use case built.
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
public final class GetMonopolySoundSettingUseCase_Factory implements Factory<GetMonopolySoundSettingUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetMonopolySoundSettingUseCase_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetMonopolySoundSettingUseCase get() {
    // Each call yields a new use case because newInstance always invokes the constructor. Nothing
    // here caches the result.
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static GetMonopolySoundSettingUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetMonopolySoundSettingUseCase_Factory(monopolyRepositoryProvider);
  }

  public static GetMonopolySoundSettingUseCase newInstance(MonopolyRepository monopolyRepository) {
    return new GetMonopolySoundSettingUseCase(monopolyRepository);
  }
}
