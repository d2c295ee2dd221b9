/*
 * Supplies GetFullProductCardRecommendationsUseCase objects to Dagger from three Providers, for
 * GetProductCardRecommendationsUseCase, ResolveRecommendationsIntoProductsUseCase and
 * IsUserAuthorizedUseCase. The providers stay unresolved in final fields until get() is called, so
 * the factory can be wired before those dependencies can be built. Each get() resolves the three
 * in order and passes them to newInstance, the single point that calls the use case constructor.
 */
package ru.ralnotra.android.domain.ordering.recommendations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.ResolveRecommendationsIntoProductsUseCase;
import ru.ralnotra.android.domain.personalization.GetProductCardRecommendationsUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetFullProductCardRecommendationsUseCase_Factory implements Factory<GetFullProductCardRecommendationsUseCase> {
  private final Provider<GetProductCardRecommendationsUseCase> getProductCardRecommendationsUseCaseProvider;

  private final Provider<ResolveRecommendationsIntoProductsUseCase> resolveRecommendationsIntoProductsUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  /**
   * Only stores the providers; none is called here, so constructing the factory never builds a
   * dependency.
   */
  public GetFullProductCardRecommendationsUseCase_Factory(
      Provider<GetProductCardRecommendationsUseCase> getProductCardRecommendationsUseCaseProvider,
      Provider<ResolveRecommendationsIntoProductsUseCase> resolveRecommendationsIntoProductsUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    this.getProductCardRecommendationsUseCaseProvider = getProductCardRecommendationsUseCaseProvider;
    this.resolveRecommendationsIntoProductsUseCaseProvider = resolveRecommendationsIntoProductsUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
  }

  @Override
  public GetFullProductCardRecommendationsUseCase get() {
    // Each call asks all three providers again and constructs a new use case, so this factory
    // never returns the same object twice; a provider that throws stops construction before
    // newInstance runs.
    return newInstance(getProductCardRecommendationsUseCaseProvider.get(), resolveRecommendationsIntoProductsUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get());
  }

  /**
   * Static alternative to the public constructor, taking the same three providers in the same
   * order.
   */
  public static GetFullProductCardRecommendationsUseCase_Factory create(
      Provider<GetProductCardRecommendationsUseCase> getProductCardRecommendationsUseCaseProvider,
      Provider<ResolveRecommendationsIntoProductsUseCase> resolveRecommendationsIntoProductsUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    return new GetFullProductCardRecommendationsUseCase_Factory(getProductCardRecommendationsUseCaseProvider, resolveRecommendationsIntoProductsUseCaseProvider, isUserAuthorizedUseCaseProvider);
  }

  public static GetFullProductCardRecommendationsUseCase newInstance(
      GetProductCardRecommendationsUseCase getProductCardRecommendationsUseCase,
      ResolveRecommendationsIntoProductsUseCase resolveRecommendationsIntoProductsUseCase,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
    return new GetFullProductCardRecommendationsUseCase(getProductCardRecommendationsUseCase, resolveRecommendationsIntoProductsUseCase, isUserAuthorizedUseCase);
  }
}
