/*
 * Creates LoyaltyCodeScannedViewModel, which takes no dependencies, so the factory holds no
 * providers and get simply delegates to newInstance.
 */
package ru.ralnotra.android.feature.loyalty.code.scanned;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyCodeScannedViewModel_Factory implements Factory<LoyaltyCodeScannedViewModel> {
  public LoyaltyCodeScannedViewModel_Factory() {
  }

  @Override
  public LoyaltyCodeScannedViewModel get() {
    // Nothing is cached: two calls return two distinct view models.
    return newInstance();
  }

  public static LoyaltyCodeScannedViewModel_Factory create() {
    return new LoyaltyCodeScannedViewModel_Factory();
  }

  public static LoyaltyCodeScannedViewModel newInstance() {
    return new LoyaltyCodeScannedViewModel();
  }
}
