/*
 * Supplies GetCartRecommendations instances for dependency injection by combining a
 * recommendations stream use case, the ResolveRecommendationsIntoProducts use case and an
 * authorization check. The three providers are stored at construction. get resolves them in that
 * order and passes them to newInstance, which builds a new use case. The factory keeps no state
 * besides these providers.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.ResolveRecommendationsIntoProducts;
import ru.ralnotra.android.domain.personalization.GetCartRecommendationsStreamUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorized;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCartRecommendations_Factory implements Factory<GetCartRecommendations> {
  private final Provider<GetCartRecommendationsStreamUseCase> getCartRecommendationsStreamProvider;

  private final Provider<ResolveRecommendationsIntoProducts> resolveRecommendationsIntoProductsProvider;

  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  public GetCartRecommendations_Factory(
      Provider<GetCartRecommendationsStreamUseCase> getCartRecommendationsStreamProvider,
      Provider<ResolveRecommendationsIntoProducts> resolveRecommendationsIntoProductsProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    // Storing providers rather than instances delays creating the three collaborators until get
    // runs.
    this.getCartRecommendationsStreamProvider = getCartRecommendationsStreamProvider;
    this.resolveRecommendationsIntoProductsProvider = resolveRecommendationsIntoProductsProvider;
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
  }

  @Override
  public GetCartRecommendations get() {
    // Each call constructs a separate use case; a provider that throws ends the call before the
    // later providers are queried.
    return newInstance(getCartRecommendationsStreamProvider.get(), resolveRecommendationsIntoProductsProvider.get(), isUserAuthorizedProvider.get());
  }

  public static GetCartRecommendations_Factory create(
      Provider<GetCartRecommendationsStreamUseCase> getCartRecommendationsStreamProvider,
      Provider<ResolveRecommendationsIntoProducts> resolveRecommendationsIntoProductsProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    return new GetCartRecommendations_Factory(getCartRecommendationsStreamProvider, resolveRecommendationsIntoProductsProvider, isUserAuthorizedProvider);
  }

  /**
   * Lets callers with collaborators that are already built construct the use case directly, in the
   * same parameter order that get uses.
   */
  public static GetCartRecommendations newInstance(
      GetCartRecommendationsStreamUseCase getCartRecommendationsStream,
      ResolveRecommendationsIntoProducts resolveRecommendationsIntoProducts,
      IsUserAuthorized isUserAuthorized) {
    return new GetCartRecommendations(getCartRecommendationsStream, resolveRecommendationsIntoProducts, isUserAuthorized);
  }
}
