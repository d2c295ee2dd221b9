/*
 * Dagger factory for BuildTypeViewModel: get() asks the Platform provider for an instance and
 * hands it to newInstance, which calls the constructor, so each get() returns a new view model.
 * create() wraps a provider, and newInstance() lets a caller that already holds a Platform skip
 * the provider.
 */
package ru.ralnotra.android.app.core.activity.buildtype;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.common.platform.Platform;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuildTypeViewModel_Factory implements Factory<BuildTypeViewModel> {
  private final Provider<Platform> platformProvider;

  public BuildTypeViewModel_Factory(Provider<Platform> platformProvider) {
    this.platformProvider = platformProvider;
  }

  @Override
  public BuildTypeViewModel get() {
    return newInstance(platformProvider.get());
  }

  public static BuildTypeViewModel_Factory create(Provider<Platform> platformProvider) {
    return new BuildTypeViewModel_Factory(platformProvider);
  }

  public static BuildTypeViewModel newInstance(Platform platform) {
    return new BuildTypeViewModel(platform);
  }
}
