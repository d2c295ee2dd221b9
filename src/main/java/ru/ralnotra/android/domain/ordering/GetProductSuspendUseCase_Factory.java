/*
 * Builds GetProductSuspendUseCase around a GetProductUseCase taken from the stored provider. get()
 * resolves that provider and newInstance calls the constructor, so each call returns a new
 * wrapper.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetProductSuspendUseCase_Factory implements Factory<GetProductSuspendUseCase> {
  private final Provider<GetProductUseCase> getProductUseCaseProvider;

  public GetProductSuspendUseCase_Factory(Provider<GetProductUseCase> getProductUseCaseProvider) {
    this.getProductUseCaseProvider = getProductUseCaseProvider;
  }

  @Override
  public GetProductSuspendUseCase get() {
    // If this provider is GetProductUseCase_Factory, this call also resolves the product
    // repository, so one get() here passes through both factories.
    return newInstance(getProductUseCaseProvider.get());
  }

  public static GetProductSuspendUseCase_Factory create(
      Provider<GetProductUseCase> getProductUseCaseProvider) {
    return new GetProductSuspendUseCase_Factory(getProductUseCaseProvider);
  }

  public static GetProductSuspendUseCase newInstance(GetProductUseCase getProductUseCase) {
    return new GetProductSuspendUseCase(getProductUseCase);
  }
}
