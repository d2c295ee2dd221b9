/*
 * Builds SetRateShown objects for dependency injection, each wrapping the MainRepository returned
 * by the stored provider.
 */
package ru.ralnotra.android.domain.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.repository.main.api.MainRepository;

/**
 * Dagger factory for SetRateShown. It shares the MainRepository dependency with NeedToShowRateUseCase,
 * but creates its own instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetRateShown_Factory implements Factory<SetRateShown> {
  private final Provider<MainRepository> mainRepositoryProvider;

  /**
   * Keeps the provider in a final field without calling it, so building the factory does no
   * dependency work.
   */
  public SetRateShown_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SetRateShown get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static SetRateShown_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new SetRateShown_Factory(mainRepositoryProvider);
  }

  /**
   * Skips the provider and constructs the object directly from a MainRepository the caller already
   * has.
   */
  public static SetRateShown newInstance(MainRepository mainRepository) {
    return new SetRateShown(mainRepository);
  }
}
