/*
 * Builds DeleteSavedCardUseCase objects for the Dagger graph from a CheckoutRepository that a
 * Provider supplies. The static create wraps a provider in a factory, get resolves the repository
 * and hands it to newInstance, and newInstance calls the constructor directly for callers that
 * already hold a repository.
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
public final class DeleteSavedCardUseCase_Factory implements Factory<DeleteSavedCardUseCase> {
  private final Provider<CheckoutRepository> repoProvider;

  public DeleteSavedCardUseCase_Factory(Provider<CheckoutRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DeleteSavedCardUseCase get() {
    // The provider is read again on every call and newInstance always uses new, so each get
    // returns a separate use case object.
    return newInstance(repoProvider.get());
  }

  public static DeleteSavedCardUseCase_Factory create(Provider<CheckoutRepository> repoProvider) {
    return new DeleteSavedCardUseCase_Factory(repoProvider);
  }

  public static DeleteSavedCardUseCase newInstance(CheckoutRepository repo) {
    return new DeleteSavedCardUseCase(repo);
  }
}
