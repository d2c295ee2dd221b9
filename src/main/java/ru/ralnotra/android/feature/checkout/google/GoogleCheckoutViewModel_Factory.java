/*
 * Creates GoogleCheckoutViewModel instances for Dagger from a provider of the Application. create
 * wraps the provider, get resolves it and calls newInstance, and newInstance invokes the
 * constructor directly.
 */
package ru.ralnotra.android.feature.checkout.google;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleCheckoutViewModel_Factory implements Factory<GoogleCheckoutViewModel> {
  private final Provider<Application> applicationProvider;

  public GoogleCheckoutViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoogleCheckoutViewModel get() {
    // The Application is fetched from the provider on each call, and each call builds a separate
    // view model.
    return newInstance(applicationProvider.get());
  }

  public static GoogleCheckoutViewModel_Factory create(Provider<Application> applicationProvider) {
    return new GoogleCheckoutViewModel_Factory(applicationProvider);
  }

  public static GoogleCheckoutViewModel newInstance(Application application) {
    return new GoogleCheckoutViewModel(application);
  }
}
