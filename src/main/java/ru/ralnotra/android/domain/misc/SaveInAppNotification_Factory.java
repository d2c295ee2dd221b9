/*
 * Produces SaveInAppNotification objects on demand: get() pulls a MainRepository from the injected
 * provider and hands it to newInstance, which runs the constructor. Each call builds a separate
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
public final class SaveInAppNotification_Factory implements Factory<SaveInAppNotification> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public SaveInAppNotification_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SaveInAppNotification get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static SaveInAppNotification_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new SaveInAppNotification_Factory(mainRepositoryProvider);
  }

  /**
   * Takes the repository directly, so construction can happen without going through a Provider;
   * get() routes through here too.
   */
  public static SaveInAppNotification newInstance(MainRepository mainRepository) {
    return new SaveInAppNotification(mainRepository);
  }
}
