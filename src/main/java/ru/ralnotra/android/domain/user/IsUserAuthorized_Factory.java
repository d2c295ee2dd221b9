/*
 * Supplies IsUserAuthorized objects from a single UserRepository provider. create wraps the
 * provider, and get forwards the resolved repository to newInstance.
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
public final class IsUserAuthorized_Factory implements Factory<IsUserAuthorized> {
  private final Provider<UserRepository> userRepoProvider;

  public IsUserAuthorized_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public IsUserAuthorized get() {
    return newInstance(userRepoProvider.get());
  }

  public static IsUserAuthorized_Factory create(Provider<UserRepository> userRepoProvider) {
    return new IsUserAuthorized_Factory(userRepoProvider);
  }

  public static IsUserAuthorized newInstance(UserRepository userRepo) {
    return new IsUserAuthorized(userRepo);
  }
}
