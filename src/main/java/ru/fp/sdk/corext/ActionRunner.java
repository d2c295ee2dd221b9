package ru.fp.sdk.corext;

import android.hardware.SensorManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import unnamed.SdkFlowBottomSheetFragment;
import unnamed.ShakeLoggerListener;
import unnamed.UnitValue;

/**
 * Runs one of two actions chosen by actionId; target must be the type that action expects, or the
 * cast throws.
 */
public final class ActionRunner extends Lambda implements Function0 {
   public final int actionId;
   public final Object target;

   public ActionRunner(Object target, int actionId) {
      super(0);
      this.actionId = actionId;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int actionId = this.actionId;
      Object target = this.target;
      switch (actionId) {
      // Queues a session-disable coroutine on the monitor's callbacks.
      case 0:
         NetworkMonitor monitor = (NetworkMonitor) target;
         N04Marker callbacks = monitor.callbacks;
         SessionDisableCoroutine coroutine = new SessionDisableCoroutine(monitor, null);
         ((TaskQueue) callbacks).enqueue(coroutine);
         return UnitValue.instance;
      // Any id other than 0 takes this branch.
      default:
         SdkFlowBottomSheetFragment fragment = (SdkFlowBottomSheetFragment) target;
         SensorManager sensorManager = fragment.sensorManager;
         // With no sensor manager, registration is skipped and nothing fails.
         if (sensorManager != null) {
            // Rate 2 is SensorManager.SENSOR_DELAY_UI.
            sensorManager.registerListener((ShakeLoggerListener) fragment.shakeListener.getValue(), fragment.sensor, 2);
         }

         return UnitValue.instance;
      }
   }
}
