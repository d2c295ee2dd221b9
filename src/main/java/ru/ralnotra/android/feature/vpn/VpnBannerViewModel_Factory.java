/*
 * Builds VpnBannerViewModel instances for Dagger. The factory holds a Provider of
 * ConnectivityService, and each get() call asks that provider for a service and passes it to
 * newInstance, which calls the constructor.
 */
package ru.ralnotra.android.feature.vpn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.services.ConnectivityService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VpnBannerViewModel_Factory implements Factory<VpnBannerViewModel> {
  /**
   * A provider is held rather than a resolved service, so each get() call asks it anew.
   */
  private final Provider<ConnectivityService> connectivityServiceProvider;

  public VpnBannerViewModel_Factory(Provider<ConnectivityService> connectivityServiceProvider) {
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public VpnBannerViewModel get() {
    return newInstance(connectivityServiceProvider.get());
  }

  public static VpnBannerViewModel_Factory create(
      Provider<ConnectivityService> connectivityServiceProvider) {
    return new VpnBannerViewModel_Factory(connectivityServiceProvider);
  }

  public static VpnBannerViewModel newInstance(ConnectivityService connectivityService) {
    return new VpnBannerViewModel(connectivityService);
  }
}
