/*
 * Supplies the LocationLiveData bound under the CoarseLocation qualifier by delegating to
 * LocationModule.provideCoarseLocationLiveData. The constructor and create() only store the module
 * and the Context provider. get() reads a Context from the provider at call time and passes it,
 * with the stored module, to the static helper, which throws rather than return a null result.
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
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.CoarseLocation")
@DaggerGenerated
public final class LocationModule_ProvideCoarseLocationLiveDataFactory implements Factory<LocationLiveData> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvideCoarseLocationLiveDataFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationLiveData get() {
    // Nothing is cached here, so each call asks the module again with a freshly obtained Context.
    return provideCoarseLocationLiveData(module, contextProvider.get());
  }

  public static LocationModule_ProvideCoarseLocationLiveDataFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideCoarseLocationLiveDataFactory(module, contextProvider);
  }

  public static LocationLiveData provideCoarseLocationLiveData(LocationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoarseLocationLiveData(context));
  }
}
