/*
 * Signal collector for the SIM subscriber ID. It declares READ_PHONE_STATE as its required
 * permission and reports a fixed size of 28. collect returns the ID from the telephony manager, or
 * throws SignalUnavailableException when the manager or the ID is null.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.Serializable;
import java.util.HashSet;

public final class SubscriberIdPermission extends SignalCollector implements PermissionAware, Sized {
    public final Context context;
    public final TelephonyManager telephonyManager;

    public SubscriberIdPermission(Context context, TelephonyManager telephonyManager) {
        super(zone.bi.mobile.fingerprint.api.c.SIM_ID);
        this.context = context;
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final int getSize() {
        return 28;
    }

    @Override
    public final HashSet getRequiredPermissions() {
        return SetUtils.hashSetOf(new PermissionEntry[]{PermissionEntry.READ_PHONE_STATE});
    }

    @Override
    public final Serializable collect() {
        try {
            TelephonyManager telephonyManager = this.telephonyManager;
            if (telephonyManager != null) {
                String subscriberId = telephonyManager.getSubscriberId();
                if (subscriberId != null) {
                    return subscriberId;
                }
                throw new SignalUnavailableException("subscriberId == null");
            }
            throw new SignalUnavailableException("tel == null");
        } catch (Throwable th) {
            // Every throwable, including a security exception from the system call, is rethrown
            // unchanged without being wrapped.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The generic cast is not checked at run time, so checked exceptions escape undeclared;
        // the return type lets callers write throw.
        throw (T) th;
    }
}
