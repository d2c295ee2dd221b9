/*
 * Supplies ProductInfoViewModel instances, which take no dependencies, through Dagger's Factory
 * interface. create always hands out one shared factory, while get and newInstance build a new
 * ViewModel on every call.
 */
package ru.ralnotra.android.feature.catalog.product.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductInfoViewModel_Factory implements Factory<ProductInfoViewModel> {
  @Override
  public ProductInfoViewModel get() {
    return newInstance();
  }

  public static ProductInfoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductInfoViewModel newInstance() {
    return new ProductInfoViewModel();
  }

  /**
   * The JVM initialises this holder on first access, so the single INSTANCE is created lazily and
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ProductInfoViewModel_Factory INSTANCE = new ProductInfoViewModel_Factory();
  }
}
