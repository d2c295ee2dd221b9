/*
 * Creates GetChangedEmail objects from a CheckoutRepository provider. get resolves the provider
 * and passes the repository to newInstance, which calls the constructor.
 */
package ru.ralnotra.android.domain.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetChangedEmail_Factory implements Factory<GetChangedEmail> {
  private final Provider<CheckoutRepository> repoProvider;

  public GetChangedEmail_Factory(Provider<CheckoutRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetChangedEmail get() {
    // No object is cached here: each call asks the provider again and returns a new
    // GetChangedEmail built around the resolved repository.
    return newInstance(repoProvider.get());
  }

  public static GetChangedEmail_Factory create(Provider<CheckoutRepository> repoProvider) {
    return new GetChangedEmail_Factory(repoProvider);
  }

  public static GetChangedEmail newInstance(CheckoutRepository repo) {
    return new GetChangedEmail(repo);
  }
}
