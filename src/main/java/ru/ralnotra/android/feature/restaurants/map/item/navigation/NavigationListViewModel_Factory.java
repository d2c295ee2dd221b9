/*
 * Dagger factory for NavigationListViewModel, which needs no dependencies, so get simply builds a
 * new view model each time it is called.
 */
package ru.ralnotra.android.feature.restaurants.map.item.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationListViewModel_Factory implements Factory<NavigationListViewModel> {
  @Override
  public NavigationListViewModel get() {
    return newInstance();
  }

  public static NavigationListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationListViewModel newInstance() {
    return new NavigationListViewModel();
  }

  /**
   * The holder class is loaded only on the first create call, giving one lazily built shared
   * factory, since the factory keeps no state.
   */
  private static final class InstanceHolder {
    private static final NavigationListViewModel_Factory INSTANCE = new NavigationListViewModel_Factory();
  }
}
