/*
 * Builds GetCartRecommendationsUseCase from three dependencies: a recommendations stream use case,
 * ResolveRecommendationsIntoProductsUseCase and an authorization check use case. The Providers are
 * stored by the constructor or create and are called only in get(), which forwards the results to
 * newInstance and so to the use case constructor. When the resolve Provider is a
 * ResolveRecommendationsIntoProductsUseCase_Factory, each get() here also resolves all seven of
 * that use case's dependencies.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.ResolveRecommendationsIntoProductsUseCase;
import ru.ralnotra.android.domain.personalization.GetCartRecommendationsStreamUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GetCartRecommendationsUseCase_Factory implements Factory<GetCartRecommendationsUseCase> {
  private final Provider<GetCartRecommendationsStreamUseCase> getCartRecommendationsStreamUseCaseProvider;

  private final Provider<ResolveRecommendationsIntoProductsUseCase> resolveRecommendationsIntoProductsUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  public GetCartRecommendationsUseCase_Factory(
      Provider<GetCartRecommendationsStreamUseCase> getCartRecommendationsStreamUseCaseProvider,
      Provider<ResolveRecommendationsIntoProductsUseCase> resolveRecommendationsIntoProductsUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    this.getCartRecommendationsStreamUseCaseProvider = getCartRecommendationsStreamUseCaseProvider;
    this.resolveRecommendationsIntoProductsUseCaseProvider = resolveRecommendationsIntoProductsUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
  }

  @Override
  public GetCartRecommendationsUseCase get() {
    // Resolves the stream, resolve and authorization dependencies in that order, one call each. No
    // scope is recorded, so two get() calls give two separate use cases.
    return newInstance(getCartRecommendationsStreamUseCaseProvider.get(), resolveRecommendationsIntoProductsUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get());
  }

  public static GetCartRecommendationsUseCase_Factory create(
      Provider<GetCartRecommendationsStreamUseCase> getCartRecommendationsStreamUseCaseProvider,
      Provider<ResolveRecommendationsIntoProductsUseCase> resolveRecommendationsIntoProductsUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    return new GetCartRecommendationsUseCase_Factory(getCartRecommendationsStreamUseCaseProvider, resolveRecommendationsIntoProductsUseCaseProvider, isUserAuthorizedUseCaseProvider);
  }

  /**
   * Direct construction from ready dependencies. The parameter order must stay stream, resolve,
   * authorization to match the use case constructor that it forwards to.
   */
  public static GetCartRecommendationsUseCase newInstance(
      GetCartRecommendationsStreamUseCase getCartRecommendationsStreamUseCase,
      ResolveRecommendationsIntoProductsUseCase resolveRecommendationsIntoProductsUseCase,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
    return new GetCartRecommendationsUseCase(getCartRecommendationsStreamUseCase, resolveRecommendationsIntoProductsUseCase, isUserAuthorizedUseCase);
  }
}
