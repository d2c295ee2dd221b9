/*
 * Supplies OfferCodeScannedViewModel objects through Dagger's Factory interface; the view model
 * needs no dependencies, so get, create and newInstance only call no-argument constructors, and
 * every get returns a new instance.
 */
package ru.ralnotra.android.feature.offers.offer.code.scanned;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferCodeScannedViewModel_Factory implements Factory<OfferCodeScannedViewModel> {
  public OfferCodeScannedViewModel_Factory() {
  }

  @Override
  public OfferCodeScannedViewModel get() {
    return newInstance();
  }

  public static OfferCodeScannedViewModel_Factory create() {
    return new OfferCodeScannedViewModel_Factory();
  }

  public static OfferCodeScannedViewModel newInstance() {
    return new OfferCodeScannedViewModel();
  }
}
