package ru.fp.sdk.corext;

import android.telephony.TelephonyManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import unnamed.UnitValue;

/**
 * Removes the given telephony callback; it must be the same instance that was registered.
 */
public final class TelephonyCallbackUnregister extends Lambda implements Function0 {
   public final TelephonyManager telephony;
   public final PhoneCallbackImpl callback;

   public TelephonyCallbackUnregister(TelephonyManager telephony, PhoneCallbackImpl callback) {
      super(0);
      this.telephony = telephony;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // This TelephonyManager call exists only on Android 12 (API 31) and later.
      this.telephony.unregisterTelephonyCallback(this.callback);
      return UnitValue.instance;
   }
}
