/*
 * Supplies GetChangedEmailUseCase objects to Dagger from a CheckoutRepository obtained through a
 * Provider. The static create builds the factory, get resolves the provider and delegates to
 * newInstance, and newInstance runs the constructor directly.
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
public final class GetChangedEmailUseCase_Factory implements Factory<GetChangedEmailUseCase> {
  private final Provider<CheckoutRepository> repoProvider;

  public GetChangedEmailUseCase_Factory(Provider<CheckoutRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetChangedEmailUseCase get() {
    // The repository is fetched only at this point, not when the factory is built, and each call
    // constructs a new use case.
    return newInstance(repoProvider.get());
  }

  public static GetChangedEmailUseCase_Factory create(Provider<CheckoutRepository> repoProvider) {
    return new GetChangedEmailUseCase_Factory(repoProvider);
  }

  public static GetChangedEmailUseCase newInstance(CheckoutRepository repo) {
    return new GetChangedEmailUseCase(repo);
  }
}
