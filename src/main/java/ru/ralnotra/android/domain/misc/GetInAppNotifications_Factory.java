/*
 * Creates GetInAppNotifications objects for Dagger: the factory holds a Provider of
 * MainRepository, and each get() call asks that provider for a repository and passes it to
 * newInstance, which calls the constructor. Nothing is cached here, so each get() yields a fresh
 * object.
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
public final class GetInAppNotifications_Factory implements Factory<GetInAppNotifications> {
  /**
   * Read only inside get(), not when the factory is built, so the repository is requested lazily.
   */
  private final Provider<MainRepository> mainRepositoryProvider;

  public GetInAppNotifications_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public GetInAppNotifications get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static GetInAppNotifications_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new GetInAppNotifications_Factory(mainRepositoryProvider);
  }

  public static GetInAppNotifications newInstance(MainRepository mainRepository) {
    return new GetInAppNotifications(mainRepository);
  }
}
