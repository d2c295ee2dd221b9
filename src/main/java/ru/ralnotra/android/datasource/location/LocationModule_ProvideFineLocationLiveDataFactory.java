/*
 * Supplies the LocationLiveData bound under the FineLocation qualifier by calling
 * LocationModule.provideFineLocationLiveData. The module and Context provider are only stored when
 * the factory is built. get() resolves the Context at call time and forwards both to the static
 * helper, which turns a null module result into an exception.
 */
package ru.ralnotra.android.datasource.location;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.FineLocation")
@DaggerGenerated
public final class LocationModule_ProvideFineLocationLiveDataFactory implements Factory<LocationLiveData> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvideFineLocationLiveDataFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationLiveData get() {
    // No instance is kept, so every call runs the module method again with a newly resolved
    // Context.
    return provideFineLocationLiveData(module, contextProvider.get());
  }

  public static LocationModule_ProvideFineLocationLiveDataFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideFineLocationLiveDataFactory(module, contextProvider);
  }

  public static LocationLiveData provideFineLocationLiveData(LocationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFineLocationLiveData(context));
  }
}
