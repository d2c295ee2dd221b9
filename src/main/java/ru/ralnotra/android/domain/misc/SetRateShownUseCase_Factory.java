/*
 * Dagger factory for SetRateShownUseCase that defers getting its MainRepository until get() is
 * called, then constructs a new use case through newInstance. The factory keeps no other state.
 */
package ru.ralnotra.android.domain.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.repository.main.api.MainRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetRateShownUseCase_Factory implements Factory<SetRateShownUseCase> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public SetRateShownUseCase_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  /**
   * Each call re-queries the provider; whether the same repository comes back depends on how that
   * provider is bound.
   */
  @Override
  public SetRateShownUseCase get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static SetRateShownUseCase_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new SetRateShownUseCase_Factory(mainRepositoryProvider);
  }

  public static SetRateShownUseCase newInstance(MainRepository mainRepository) {
    return new SetRateShownUseCase(mainRepository);
  }
}
