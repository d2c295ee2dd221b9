/*
 * Wraps GetProduct in a new GetProductSuspend on each get(), resolving the GetProduct provider and
 * passing it through newInstance. GetProduct itself is constructed by GetProduct_Factory in this
 * package.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Wrapper for dependencies providing to injectable class.
 *
 * @see GetProductSuspend
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetProductSuspend_Factory implements Factory<GetProductSuspend> {
  /**
   * Resolved on every get(), so sharing of GetProduct across instances depends on the provider.
   */
  private final Provider<GetProduct> getProductProvider;

  public GetProductSuspend_Factory(Provider<GetProduct> getProductProvider) {
    this.getProductProvider = getProductProvider;
  }

  @Override
  public GetProductSuspend get() {
    return newInstance(getProductProvider.get());
  }

  public static GetProductSuspend_Factory create(Provider<GetProduct> getProductProvider) {
    return new GetProductSuspend_Factory(getProductProvider);
  }

  /**
   * Builds GetProductSuspend from an existing GetProduct, without a provider.
   */
  public static GetProductSuspend newInstance(GetProduct getProduct) {
    return new GetProductSuspend(getProduct);
  }
}
