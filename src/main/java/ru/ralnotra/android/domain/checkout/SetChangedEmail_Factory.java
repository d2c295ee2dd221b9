/*
 * Creates SetChangedEmail objects from a CheckoutRepository provider, following the same create,
 * get and newInstance path as the GetChangedEmail factory in this package.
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
public final class SetChangedEmail_Factory implements Factory<SetChangedEmail> {
  private final Provider<CheckoutRepository> repoProvider;

  public SetChangedEmail_Factory(Provider<CheckoutRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SetChangedEmail get() {
    // Each call resolves the CheckoutRepository provider again and returns a new SetChangedEmail.
    // Nothing is stored between calls.
    return newInstance(repoProvider.get());
  }

  public static SetChangedEmail_Factory create(Provider<CheckoutRepository> repoProvider) {
    return new SetChangedEmail_Factory(repoProvider);
  }

  public static SetChangedEmail newInstance(CheckoutRepository repo) {
    return new SetChangedEmail(repo);
  }
}
