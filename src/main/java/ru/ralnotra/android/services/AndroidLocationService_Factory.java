/*
 * Builds AndroidLocationService instances for Dagger by passing the Application from its provider
 * to the constructor. get() resolves that provider and delegates to newInstance, so each call
 * constructs a new service; no caching happens in this factory.
 */
package ru.ralnotra.android.services;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidLocationService_Factory implements Factory<AndroidLocationService> {
  private final Provider<Application> appProvider;

  public AndroidLocationService_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AndroidLocationService get() {
    // The Application is read from the provider on every call.
    return newInstance(appProvider.get());
  }

  public static AndroidLocationService_Factory create(Provider<Application> appProvider) {
    return new AndroidLocationService_Factory(appProvider);
  }

  public static AndroidLocationService newInstance(Application app) {
    return new AndroidLocationService(app);
  }
}
