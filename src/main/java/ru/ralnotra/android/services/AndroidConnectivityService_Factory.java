/*
 * Builds AndroidConnectivityService instances for Dagger by passing the Application from its
 * provider to the constructor. get() resolves that provider and delegates to newInstance, so each
 * call constructs a new service; nothing is cached here.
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
public final class AndroidConnectivityService_Factory implements Factory<AndroidConnectivityService> {
  private final Provider<Application> appProvider;

  public AndroidConnectivityService_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AndroidConnectivityService get() {
    // Whether the Application is the same object each time depends on the provider handed in.
    return newInstance(appProvider.get());
  }

  public static AndroidConnectivityService_Factory create(Provider<Application> appProvider) {
    return new AndroidConnectivityService_Factory(appProvider);
  }

  public static AndroidConnectivityService newInstance(Application app) {
    return new AndroidConnectivityService(app);
  }
}
