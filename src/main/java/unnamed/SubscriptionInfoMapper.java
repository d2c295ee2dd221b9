/*
 * Adapts a SubscriptionManager call to FunctionWithThrowable by casting the argument and returning
 * what ll.b yields for it.
 */
package unnamed;

import android.telephony.SubscriptionManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

public final class SubscriptionInfoMapper implements FunctionWithThrowable {
    @Override
    public Object apply(Object obj) {
        return io.appmetrica.analytics.impl.ll.b((SubscriptionManager) obj);
    }
}
