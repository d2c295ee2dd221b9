/*
 * Supplies HasUserConsent objects built around the UserRepository held by one provider. get reads
 * the provider and forwards the result to newInstance, which calls the constructor.
 */
package ru.ralnotra.android.domain.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasUserConsent_Factory implements Factory<HasUserConsent> {
  private final Provider<UserRepository> userRepoProvider;

  public HasUserConsent_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public HasUserConsent get() {
    return newInstance(userRepoProvider.get());
  }

  public static HasUserConsent_Factory create(Provider<UserRepository> userRepoProvider) {
    return new HasUserConsent_Factory(userRepoProvider);
  }

  public static HasUserConsent newInstance(UserRepository userRepo) {
    return new HasUserConsent(userRepo);
  }
}
