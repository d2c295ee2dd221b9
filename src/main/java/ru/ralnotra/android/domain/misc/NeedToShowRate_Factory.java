/*
 * Builds NeedToShowRate objects for dependency injection by resolving a MainRepository from its
 * provider and passing it to the constructor.
 */
package ru.ralnotra.android.domain.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.repository.main.api.MainRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NeedToShowRate_Factory implements Factory<NeedToShowRate> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public NeedToShowRate_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public NeedToShowRate get() {
    // Creates a new NeedToShowRate on every call. Whether the MainRepository is shared between
    // those objects depends only on the provider passed in.
    return newInstance(mainRepositoryProvider.get());
  }

  public static NeedToShowRate_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new NeedToShowRate_Factory(mainRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a MainRepository.
   */
  public static NeedToShowRate newInstance(MainRepository mainRepository) {
    return new NeedToShowRate(mainRepository);
  }
}
