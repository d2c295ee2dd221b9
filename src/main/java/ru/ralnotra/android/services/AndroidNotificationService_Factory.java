/*
 * Builds AndroidNotificationService instances for Dagger by passing the Application from its
 * provider to the constructor. get() resolves that provider and delegates to newInstance, so each
 * call creates a new service and nothing is cached here.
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
public final class AndroidNotificationService_Factory implements Factory<AndroidNotificationService> {
  private final Provider<Application> contextProvider;

  public AndroidNotificationService_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidNotificationService get() {
    // The provider is queried per call, so the service gets whatever Application it supplies at
    // that moment.
    return newInstance(contextProvider.get());
  }

  public static AndroidNotificationService_Factory create(Provider<Application> contextProvider) {
    return new AndroidNotificationService_Factory(contextProvider);
  }

  public static AndroidNotificationService newInstance(Application context) {
    return new AndroidNotificationService(context);
  }
}
