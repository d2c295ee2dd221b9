/*
 * Builds PhoneResend for Dagger. Each get() takes one AuthRepository from the stored provider and
 * passes it to the PhoneResend constructor.
 */
package ru.ralnotra.android.domain.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneResend_Factory implements Factory<PhoneResend> {
  private final Provider<AuthRepository> authRepoProvider;

  public PhoneResend_Factory(Provider<AuthRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public PhoneResend get() {
    // A new PhoneResend is created on every call. Any reuse of the repository across those objects
    // is decided by the provider.
    return newInstance(authRepoProvider.get());
  }

  public static PhoneResend_Factory create(Provider<AuthRepository> authRepoProvider) {
    return new PhoneResend_Factory(authRepoProvider);
  }

  public static PhoneResend newInstance(AuthRepository authRepo) {
    return new PhoneResend(authRepo);
  }
}
