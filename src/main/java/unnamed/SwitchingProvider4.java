/*
 * Provider that builds a new object on each get: id 0 wraps the factory's AnalyticsTracker in a
 * CheckoutCartTotalTracker, and every other id wraps its PagingDataSource in a
 * PagingSourceWrapper.
 */
package unnamed;

import javax.inject.Provider;

public final class SwitchingProvider4 implements Provider4 {
  public final Provider factory;

  public final int providerId;

  public SwitchingProvider4(Provider factory, int providerId) {
    this.providerId = providerId;
    this.factory = factory;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
        return new CheckoutCartTotalTracker((AnalyticsTracker) factory.get());
      }

      default: {
        return new PagingSourceWrapper((PagingDataSource) ((ProviderBridgeNonNull) factory).get());
      }
    }
  }
}
