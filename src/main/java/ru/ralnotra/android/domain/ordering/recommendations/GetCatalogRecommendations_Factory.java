/*
 * Builds GetCatalogRecommendations objects for Dagger by pulling four dependencies from their
 * providers and handing them to the constructor. The providers are stored once at construction.
 * get resolves them on every call and delegates to newInstance, so the factory holds no instance
 * of its own and each get yields a new object. create and the public constructor do the same
 * wiring, and newInstance serves callers that already hold the four dependencies.
 */
package ru.ralnotra.android.domain.ordering.recommendations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.CatalogRepository;
import ru.ralnotra.android.domain.ordering.ResolveRecommendationsIntoProducts;
import ru.ralnotra.android.domain.personalization.PersonalizationRepository;
import ru.ralnotra.android.domain.user.IsUserAuthorized;

/**
 * The metadata annotations carry no scope or qualifier here, which matches the fact that nothing
 * in this class caches the result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCatalogRecommendations_Factory implements Factory<GetCatalogRecommendations> {
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<ResolveRecommendationsIntoProducts> resolveRecommendationsIntoProductsProvider;

  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  public GetCatalogRecommendations_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ResolveRecommendationsIntoProducts> resolveRecommendationsIntoProductsProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.resolveRecommendationsIntoProductsProvider = resolveRecommendationsIntoProductsProvider;
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
  }

  @Override
  public GetCatalogRecommendations get() {
    // Providers are resolved left to right in the constructor's parameter order, and newInstance
    // passes them by position. Reordering the parameters of GetCatalogRecommendations therefore
    // needs the same change here.
    return newInstance(personalizationRepositoryProvider.get(), catalogRepositoryProvider.get(), resolveRecommendationsIntoProductsProvider.get(), isUserAuthorizedProvider.get());
  }

  public static GetCatalogRecommendations_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ResolveRecommendationsIntoProducts> resolveRecommendationsIntoProductsProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    return new GetCatalogRecommendations_Factory(personalizationRepositoryProvider, catalogRepositoryProvider, resolveRecommendationsIntoProductsProvider, isUserAuthorizedProvider);
  }

  /**
   * Bypasses the providers entirely. Any null argument goes straight to the constructor, with no
   * check here.
   */
  public static GetCatalogRecommendations newInstance(
      PersonalizationRepository personalizationRepository, CatalogRepository catalogRepository,
      ResolveRecommendationsIntoProducts resolveRecommendationsIntoProducts,
      IsUserAuthorized isUserAuthorized) {
    return new GetCatalogRecommendations(personalizationRepository, catalogRepository, resolveRecommendationsIntoProducts, isUserAuthorized);
  }
}
