/*
 * Builds CheckQrOfferAvailabilityUseCase objects from one GetSimpleProductNodesOrderingUseCase,
 * which comes from the catalog package through a Provider. The provider is queried once per get()
 * call, and each call yields a new use case. FilterQrOfferSectionsUseCase_Factory in this package
 * consumes objects of this type.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.GetSimpleProductNodesOrderingUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckQrOfferAvailabilityUseCase_Factory implements Factory<CheckQrOfferAvailabilityUseCase> {
  private final Provider<GetSimpleProductNodesOrderingUseCase> getSimpleProductNodesProvider;

  public CheckQrOfferAvailabilityUseCase_Factory(
      Provider<GetSimpleProductNodesOrderingUseCase> getSimpleProductNodesProvider) {
    this.getSimpleProductNodesProvider = getSimpleProductNodesProvider;
  }

  @Override
  public CheckQrOfferAvailabilityUseCase get() {
    // Nothing is cached here: two get() calls give two distinct use cases, which may share one
    // node source if the provider returns the same object.
    return newInstance(getSimpleProductNodesProvider.get());
  }

  public static CheckQrOfferAvailabilityUseCase_Factory create(
      Provider<GetSimpleProductNodesOrderingUseCase> getSimpleProductNodesProvider) {
    return new CheckQrOfferAvailabilityUseCase_Factory(getSimpleProductNodesProvider);
  }

  public static CheckQrOfferAvailabilityUseCase newInstance(
      GetSimpleProductNodesOrderingUseCase getSimpleProductNodesOrderingUseCase) {
    return new CheckQrOfferAvailabilityUseCase(getSimpleProductNodesOrderingUseCase);
  }
}
