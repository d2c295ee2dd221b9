/*
 * Creates a service from one provider according to kind. Kind 0 builds a feedback sender from a
 * Context, and any other kind wraps an analytics tracker. A new instance is built on every get
 * call.
 */
package unnamed;

import dagger.internal.Provider;

import android.content.Context;

public final class ServiceFactory implements InstanceFactory {
  public final int kind;

  public final Provider provider;

  public ServiceFactory(Provider instanceProvider, int i) {
    this.kind = i;
    this.provider = instanceProvider;
  }

  @Override
  public final Object get() {
    int i = this.kind;
    Provider instanceProvider = this.provider;
    switch (i) {
      case 0:
        return new FeedbackSender((Context) instanceProvider.get());
      default:
        return new TrackerWrapper((AnalyticsTracker) instanceProvider.get());
    }
  }
}
