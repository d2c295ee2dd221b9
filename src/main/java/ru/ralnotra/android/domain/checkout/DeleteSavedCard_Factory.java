/*
 * Supplies DeleteSavedCard instances to Dagger, each built from the CheckoutRepository that its
 * provider yields.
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
public final class DeleteSavedCard_Factory implements Factory<DeleteSavedCard> {
  private final Provider<CheckoutRepository> repoProvider;

  public DeleteSavedCard_Factory(Provider<CheckoutRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DeleteSavedCard get() {
    // Each call asks the provider again and returns a new DeleteSavedCard, so whether the
    // repository is shared depends on that provider's scope.
    return newInstance(repoProvider.get());
  }

  public static DeleteSavedCard_Factory create(Provider<CheckoutRepository> repoProvider) {
    return new DeleteSavedCard_Factory(repoProvider);
  }

  /**
   * Direct construction path for when a repository is already available.
   */
  public static DeleteSavedCard newInstance(CheckoutRepository repo) {
    return new DeleteSavedCard(repo);
  }
}
