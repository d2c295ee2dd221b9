/*
 * Provider whose type selects what get builds. Type 0 makes a ReferralViewModel from a tracker;
 * any other value makes a StringResolver from the context held in an ApplicationHolder.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ServiceProvider2 implements javax.inject.Provider {
  public final int type;
  public final javax.inject.Provider provider;

  public ServiceProvider2(javax.inject.Provider provider3, int i2) {
    this.type = i2;
    this.provider = provider3;
  }

  @Override
  public final Object get() {
    Provider valueProvider = this.provider;
    switch (this.type) {
      case 0:
        return new ReferralViewModel((AnalyticsTracker) valueProvider.get());
      default:
        // For a nonzero type the provider must be an ApplicationHolder whose instance is a
        // Context, or the casts fail.
        return new StringResolver((Context) ((ApplicationHolder) valueProvider).instance);
    }
  }
}
