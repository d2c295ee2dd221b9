/*
 * Reports a phone-call state for a collector, built from the AudioManager mode and the last
 * remembered nonzero state. startListening registers a phone-state broadcast receiver only when
 * READ_PHONE_STATE is granted, replacing any earlier one; stopListening and finalize unregister
 * it. getState keeps returning the remembered state for a while after it last saw a call.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.io.Serializable;
import java.util.Date;

public final class PhoneCallStateSource extends Collector2 implements StateSource, LifecycleAware {
    public final Context context;
    /**
     * Last nonzero state that getState returned. getState falls back to it when it sees no call.
     */
    public int callState = 0;
    public PhoneStateReceiver phoneStateReceiver = null;
    /**
     * Time of the last getState call that saw a call; null until then.
     */
    public Date lastCallTime = null;

    public PhoneCallStateSource(Context context) {
        super(zone.bi.mobile.fingerprint.api.c.PhoneCallDirection);
        this.context = context;
    }

    @Override
    public final void startListening() {
        // Without READ_PHONE_STATE nothing is registered, and any receiver already registered is
        // left in place.
        if (MiscUtils.hasPermission(this.context, "android.permission.READ_PHONE_STATE")) {
            // Any existing receiver is unregistered first, so at most one stays registered.
            if (this.phoneStateReceiver != null) {
                stopListening();
            }
            this.phoneStateReceiver = new PhoneStateReceiver(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.PHONE_STATE");
            this.context.registerReceiver(this.phoneStateReceiver, intentFilter);
        }
    }

    @Override
    public final void stopListening() {
        PhoneStateReceiver receiver = this.phoneStateReceiver;
        if (receiver != null) {
            this.context.unregisterReceiver(receiver);
        }
        // Cleared even when no receiver was registered, so a repeated stop does nothing.
        this.phoneStateReceiver = null;
    }

    /**
     * Unregisters the receiver if the object is collected while it is still listening;
     * super.finalize runs even if unregistering throws.
     */
    @Override
    public final void finalize() throws Throwable {
        try {
            stopListening();
        } finally {
            super.finalize();
        }
    }

    @Override
    public final Serializable getState() {
        int i;
        AudioManager audioManager = (AudioManager) this.context.getSystemService("audio");
        if (audioManager != null) {
            // Mode 1 gives state 1. Modes 2 to 6 use callState when the permission is held and
            // callState is nonzero, and 1 otherwise. Any other mode, or no AudioManager, gives 0.
            switch (audioManager.getMode()) {
                case 1:
                    i = 1;
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    if (!MiscUtils.hasPermission(this.context, "android.permission.READ_PHONE_STATE") || (i = this.callState) == 0) {
                        i = 1;
                        break;
                    }
                    break;
                default:
                    i = 0;
                    break;
            }
        } else {
            i = 0;
        }
        // A nonzero result stamps lastCallTime. With no call, callState is still returned while
        // lastCallTime is null or within 900000 ms: a call seen 10 minutes ago keeps its state,
        // one seen 20 minutes ago gives 0.
        if (i != 0) {
            this.lastCallTime = new Date();
        } else if (this.lastCallTime == null || this.lastCallTime.getTime() + 900000L >= System.currentTimeMillis()) {
            // Keep reporting the last known state for 15 minutes after a call
            i = this.callState;
        }
        if (i != 0) {
            this.callState = i;
        }
        return Integer.valueOf(i);
    }

    @Override
    public final void onCreate() {
        throw null;
    }

    @Override
    public final void onStart() {
        throw null;
    }

    @Override
    public final void onResume() {
        throw null;
    }

    @Override
    public final void onPause() {
        throw null;
    }

    @Override
    public final void onStop() {
        throw null;
    }

    @Override
    public final void onDestroy() {
        throw null;
    }
}
