/*
 * Provides SetChangedEmailUseCase objects to Dagger, built from a CheckoutRepository supplied
 * through a Provider. The static create builds the factory, get resolves the repository and
 * delegates to newInstance, and newInstance calls the constructor directly.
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
public final class SetChangedEmailUseCase_Factory implements Factory<SetChangedEmailUseCase> {
  private final Provider<CheckoutRepository> repoProvider;

  public SetChangedEmailUseCase_Factory(Provider<CheckoutRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SetChangedEmailUseCase get() {
    // The provider is queried on each call, so every get yields a new use case object.
    return newInstance(repoProvider.get());
  }

  public static SetChangedEmailUseCase_Factory create(Provider<CheckoutRepository> repoProvider) {
    return new SetChangedEmailUseCase_Factory(repoProvider);
  }

  public static SetChangedEmailUseCase newInstance(CheckoutRepository repo) {
    return new SetChangedEmailUseCase(repo);
  }
}
