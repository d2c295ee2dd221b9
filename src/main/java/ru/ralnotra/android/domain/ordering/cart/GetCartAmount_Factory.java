/*
 * Supplies GetCartAmount instances for dependency injection, wiring in the UTC time source
 * obtained from its single provider; get builds a new instance on each call through newInstance.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.GetUtcTime;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCartAmount_Factory implements Factory<GetCartAmount> {
  private final Provider<GetUtcTime> getUtcTimeProvider;

  public GetCartAmount_Factory(Provider<GetUtcTime> getUtcTimeProvider) {
    this.getUtcTimeProvider = getUtcTimeProvider;
  }

  @Override
  public GetCartAmount get() {
    return newInstance(getUtcTimeProvider.get());
  }

  public static GetCartAmount_Factory create(Provider<GetUtcTime> getUtcTimeProvider) {
    return new GetCartAmount_Factory(getUtcTimeProvider);
  }

  /**
   * Lets code that already holds a GetUtcTime build the use case without going through a provider.
   */
  public static GetCartAmount newInstance(GetUtcTime getUtcTime) {
    return new GetCartAmount(getUtcTime);
  }
}
