/*
 * Supplies NeedToShowRateUseCase instances through Dagger's Factory interface. The stored
 * MainRepository provider is queried once per get() call, and its result goes to the static
 * newInstance, so no instance is reused between calls.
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
public final class NeedToShowRateUseCase_Factory implements Factory<NeedToShowRateUseCase> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public NeedToShowRateUseCase_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public NeedToShowRateUseCase get() {
    return newInstance(mainRepositoryProvider.get());
  }

  /**
   * Static entry point for generated component code; it only wraps the given provider and does not
   * call it.
   */
  public static NeedToShowRateUseCase_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new NeedToShowRateUseCase_Factory(mainRepositoryProvider);
  }

  public static NeedToShowRateUseCase newInstance(MainRepository mainRepository) {
    return new NeedToShowRateUseCase(mainRepository);
  }
}
