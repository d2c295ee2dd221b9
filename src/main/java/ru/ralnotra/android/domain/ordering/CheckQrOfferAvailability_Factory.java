/*
 * Builds CheckQrOfferAvailability objects from a single GetSimpleProductNodesOrdering dependency.
 * The create() method wraps the provider, and each get() resolves it and hands it through
 * newInstance() to the constructor.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.GetSimpleProductNodesOrdering;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckQrOfferAvailability_Factory implements Factory<CheckQrOfferAvailability> {
  private final Provider<GetSimpleProductNodesOrdering> getSimpleProductNodesProvider;

  public CheckQrOfferAvailability_Factory(
      Provider<GetSimpleProductNodesOrdering> getSimpleProductNodesProvider) {
    this.getSimpleProductNodesProvider = getSimpleProductNodesProvider;
  }

  @Override
  public CheckQrOfferAvailability get() {
    // A new CheckQrOfferAvailability is made per call; the node source it gets is whatever the
    // provider returns at that moment.
    return newInstance(getSimpleProductNodesProvider.get());
  }

  public static CheckQrOfferAvailability_Factory create(
      Provider<GetSimpleProductNodesOrdering> getSimpleProductNodesProvider) {
    return new CheckQrOfferAvailability_Factory(getSimpleProductNodesProvider);
  }

  public static CheckQrOfferAvailability newInstance(
      GetSimpleProductNodesOrdering getSimpleProductNodes) {
    return new CheckQrOfferAvailability(getSimpleProductNodes);
  }
}
