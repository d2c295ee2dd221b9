/*
 * Supplies GetFullProductCardRecommendations instances to Dagger from three providers: the
 * product-card recommendations use case, the resolver that turns recommendations into products,
 * and the authorization check. get looks up all three providers each time it is called and hands
 * the results to newInstance, which calls the constructor, so no object is reused between calls.
 * create is a static alias for the constructor.
 */
package ru.ralnotra.android.domain.ordering.recommendations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.ResolveRecommendationsIntoProducts;
import ru.ralnotra.android.domain.personalization.GetProductCardRecommendationsUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorized;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFullProductCardRecommendations_Factory implements Factory<GetFullProductCardRecommendations> {
  /**
   * Typed as GetProductCardRecommendationsUseCase, although this field and the newInstance
   * parameter drop the UseCase suffix from the name.
   */
  private final Provider<GetProductCardRecommendationsUseCase> getProductCardRecommendationsProvider;

  private final Provider<ResolveRecommendationsIntoProducts> resolveRecommendationsIntoProductsProvider;

  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  public GetFullProductCardRecommendations_Factory(
      Provider<GetProductCardRecommendationsUseCase> getProductCardRecommendationsProvider,
      Provider<ResolveRecommendationsIntoProducts> resolveRecommendationsIntoProductsProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    this.getProductCardRecommendationsProvider = getProductCardRecommendationsProvider;
    this.resolveRecommendationsIntoProductsProvider = resolveRecommendationsIntoProductsProvider;
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
  }

  @Override
  public GetFullProductCardRecommendations get() {
    // Argument order must match the GetFullProductCardRecommendations constructor: recommendations
    // use case, then resolver, then authorization check.
    return newInstance(getProductCardRecommendationsProvider.get(), resolveRecommendationsIntoProductsProvider.get(), isUserAuthorizedProvider.get());
  }

  public static GetFullProductCardRecommendations_Factory create(
      Provider<GetProductCardRecommendationsUseCase> getProductCardRecommendationsProvider,
      Provider<ResolveRecommendationsIntoProducts> resolveRecommendationsIntoProductsProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    return new GetFullProductCardRecommendations_Factory(getProductCardRecommendationsProvider, resolveRecommendationsIntoProductsProvider, isUserAuthorizedProvider);
  }

  /**
   * Takes ready dependencies instead of providers and only forwards them, so it performs no lookup
   * or validation.
   */
  public static GetFullProductCardRecommendations newInstance(
      GetProductCardRecommendationsUseCase getProductCardRecommendations,
      ResolveRecommendationsIntoProducts resolveRecommendationsIntoProducts,
      IsUserAuthorized isUserAuthorized) {
    return new GetFullProductCardRecommendations(getProductCardRecommendations, resolveRecommendationsIntoProducts, isUserAuthorized);
  }
}
