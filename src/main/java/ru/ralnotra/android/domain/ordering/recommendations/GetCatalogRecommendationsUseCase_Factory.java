/*
 * Supplies GetCatalogRecommendationsUseCase objects to Dagger from four Providers:
 * PersonalizationRepository, CatalogRepository, ResolveRecommendationsIntoProductsUseCase and
 * IsUserAuthorizedUseCase. The constructor stores each provider in a final field without resolving
 * it, so dependencies are looked up only when get() runs. Each get() resolves all four in
 * declaration order and forwards them to newInstance, which calls the use case constructor. The
 * static create and newInstance methods need none of the instance state.
 */
package ru.ralnotra.android.domain.ordering.recommendations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.CatalogRepository;
import ru.ralnotra.android.domain.ordering.ResolveRecommendationsIntoProductsUseCase;
import ru.ralnotra.android.domain.personalization.PersonalizationRepository;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

/**
 * The empty qualifier and scope metadata mean the four dependencies are matched by type alone, and
 * the factory keeps no instance between calls.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCatalogRecommendationsUseCase_Factory implements Factory<GetCatalogRecommendationsUseCase> {
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<ResolveRecommendationsIntoProductsUseCase> resolveRecommendationsIntoProductsUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  public GetCatalogRecommendationsUseCase_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ResolveRecommendationsIntoProductsUseCase> resolveRecommendationsIntoProductsUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.resolveRecommendationsIntoProductsUseCaseProvider = resolveRecommendationsIntoProductsUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
  }

  @Override
  public GetCatalogRecommendationsUseCase get() {
    // The argument order must match the newInstance parameter list, since two repositories and two
    // use cases are passed by position; each call yields a new GetCatalogRecommendationsUseCase.
    return newInstance(personalizationRepositoryProvider.get(), catalogRepositoryProvider.get(), resolveRecommendationsIntoProductsUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get());
  }

  public static GetCatalogRecommendationsUseCase_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ResolveRecommendationsIntoProductsUseCase> resolveRecommendationsIntoProductsUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    return new GetCatalogRecommendationsUseCase_Factory(personalizationRepositoryProvider, catalogRepositoryProvider, resolveRecommendationsIntoProductsUseCaseProvider, isUserAuthorizedUseCaseProvider);
  }

  /**
   * Lets code that already holds the four dependencies construct the use case directly, bypassing
   * the providers and any lookup they would do.
   */
  public static GetCatalogRecommendationsUseCase newInstance(
      PersonalizationRepository personalizationRepository, CatalogRepository catalogRepository,
      ResolveRecommendationsIntoProductsUseCase resolveRecommendationsIntoProductsUseCase,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
    return new GetCatalogRecommendationsUseCase(personalizationRepository, catalogRepository, resolveRecommendationsIntoProductsUseCase, isUserAuthorizedUseCase);
  }
}
